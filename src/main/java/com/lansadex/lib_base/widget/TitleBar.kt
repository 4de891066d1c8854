/*
 * Builds its three children in code inside a FrameLayout at least 48dp tall, placed by gravity:
 * the back icon at the start, the title centred across the whole bar and the action text at the
 * end. The title and action text are read from XML attributes once, at construction.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lansadex.baseproject.R

/**
 * A screen's title bar: a back icon on the left (it closes the screen unless told otherwise),
 * the title in the middle (from `android:title` or [setTitle]) and a text button on the right
 * (from `android:text`, shown when it has text).
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val left = ImageView(context)
    private val titleView = TextView(context)
    private val right = TextView(context)

    init {
        // 48dp also sizes the square back icon and the action text's height; at density 2.75 it is
        // 132 px.
        val height = dp(48)
        minimumHeight = height
        left.setImageResource(R.drawable.abc_ic_ab_back_material)
        left.scaleType = ImageView.ScaleType.CENTER
        // This is the default action until setLeftIconClick replaces it; with no Activity in the
        // context chain, a tap does nothing.
        left.setOnClickListener { activity()?.finish() }
        addView(left, LayoutParams(height, height, Gravity.START or Gravity.CENTER_VERTICAL))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        titleView.setTextColor(0xFF222222.toInt())
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        right.setTextColor(0xFF222222.toInt())
        right.gravity = Gravity.CENTER
        right.setPadding(dp(16), 0, dp(16), 0)
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END or Gravity.CENTER_VERTICAL))
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title, android.R.attr.text))
        titleView.text = a.getText(0)
        right.text = a.getText(1)
        a.recycle()
        // Visibility is decided only here, from the XML text.
        right.visibility = if (right.text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setLeftIconClick(listener: () -> Unit) = left.setOnClickListener { listener() }

    fun setRightTextClick(listener: () -> Unit) = right.setOnClickListener { listener() }

    /**
     * Truncates: 16dp at density 1.33 gives 21.28, so 21 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun activity(): Activity? {
        var c = context
        // A view's context may be a wrapper around its Activity, so wrappers are peeled off until
        // an Activity is found or the chain ends.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
