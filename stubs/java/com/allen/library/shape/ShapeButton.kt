// Stands in for com.allen.library's ShapeButton, which no registry serves here: a button whose
// background is a GradientDrawable, so its solid and stroke colours can be set.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatButton

class ShapeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        keepShapeBackground()
    }
}
