package com.lansadex.lib_base.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.lansadex.lib_base.recycler.getDp

/** Recolours the shape views: their background is worked on as a GradientDrawable. */
object ShapeViewUtils {

    /** Outlines [view] in [color], 2dp wide. */
    fun setStroke(view: View, color: Int) {
        // The background is mutated first, so other views that share the same drawable keep their
        // look.
        shapeOf(view).setStroke(2.getDp(), color)
    }

    /** Fills [view] with [color]. */
    fun setBackground(view: View, color: Int) {
        // A background that isn't a GradientDrawable is replaced and lost.
        shapeOf(view).setColor(color)
    }

    /** The view's own shape background, or a new one put in its place if it has none. */
    private fun shapeOf(view: View): GradientDrawable =
        view.background?.mutate() as? GradientDrawable ?: GradientDrawable().also { view.background = it }
}
