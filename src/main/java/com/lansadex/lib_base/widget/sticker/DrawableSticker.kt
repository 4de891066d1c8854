package com.lansadex.lib_base.widget.sticker

import android.graphics.drawable.Drawable

/** A sticker that shows [drawable] at its intrinsic size; a null drawable is refused. */
class DrawableSticker(drawable: Drawable?) : Sticker() {

    /**
     * Fails at construction, so drawable is never null afterwards.
     */
    override val drawable: Drawable = requireNotNull(drawable) { "A sticker needs a drawable" }
}
