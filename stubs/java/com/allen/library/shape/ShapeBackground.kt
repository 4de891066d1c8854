// Part of the stand-in for the shape views of com.allen.library, which no registry serves here.
package com.allen.library.shape

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Makes a missing or plain-colour background a [GradientDrawable] of that colour, so callers can
 * set its solid and stroke colours; any other drawable the layout gives is kept.
 */
internal fun View.keepShapeBackground() {
    val given = background
    if (given == null || given is ColorDrawable) {
        background = GradientDrawable().apply { if (given is ColorDrawable) setColor(given.color) }
    }
}
