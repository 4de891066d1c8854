package com.lansadex.lib_base.widget.sticker

import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** One item of a [StickerView]: a drawable of its intrinsic size, placed with its left-top at ([x], [y]). */
abstract class Sticker {

    /** Left edge in the view's coordinates. */
    var x = 0f

    /** Top edge in the view's coordinates. */
    var y = 0f

    protected abstract val drawable: Drawable

    /**
     * Intrinsic size, which is -1 for drawables that have none.
     */
    val width get() = drawable.intrinsicWidth

    val height get() = drawable.intrinsicHeight

    /** Where the sticker lies in the view. */
    val bounds get() = RectF(x, y, x + width, y + height)

    /** Draws the sticker at its place. */
    fun draw(canvas: Canvas) {
        // save and restore keep the translation from reaching the next sticker, while drawContent
        // works in the sticker's own coordinates.
        canvas.save()
        canvas.translate(x, y)
        // Bounds are set on every draw, so a changed size is picked up.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        drawContent(canvas)
        canvas.restore()
    }

    /** Draws what lies over the drawable, with the sticker's left-top at (0, 0). */
    protected open fun drawContent(canvas: Canvas) {}

    /** Whether the view point ([px], [py]) falls on the sticker. */
    fun contains(px: Float, py: Float) = bounds.contains(px, py)
}
