// Stands in for com.allen.library's ShapeConstraintLayout, which no registry serves here: a
// ConstraintLayout whose background is a GradientDrawable, so its solid and stroke colours can be set.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        keepShapeBackground()
    }
}
