// Stands in for com.allen.library's SuperTextView, which no registry serves here: a row holding a
// left text (given by the layout's android:text) and a right text set in code.
package com.allen.library

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class SuperTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val leftText = TextView(context)
    private val rightText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, 0).apply {
            leftText.text = getText(0)
            recycle()
        }
        addView(leftText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setLeftTextIsBold(isBold: Boolean) {
        leftText.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setRightString(text: CharSequence?) {
        rightText.text = text
    }
}
