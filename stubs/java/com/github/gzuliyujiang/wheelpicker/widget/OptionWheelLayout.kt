// Stands in for the wheelpicker library's OptionWheelLayout, which no registry serves here: a
// scrolling list of options where a tap picks one, marks it and reports its position and item.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/** Told the position and item of the option picked. */
fun interface OnOptionSelectedListener {
    fun onOptionSelected(position: Int, item: Any?)
}

class OptionWheelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var selected = -1
    private var listener: OnOptionSelectedListener? = null

    /** The options, one row each, shown by their text. */
    var data: List<*> = emptyList<Any>()
        set(value) {
            field = value
            rows.removeAllViews()
            value.forEachIndexed { i, item ->
                rows.addView(TextView(context).apply {
                    text = item.toString()
                    gravity = Gravity.CENTER
                    setOnClickListener { select(i); listener?.onOptionSelected(i, item) }
                }, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (40 * resources.displayMetrics.density).toInt()))
            }
            select(selected)
        }

    init {
        addView(rows)
    }

    /** Marks [value]'s row, if it is one of the options, and scrolls it into view. */
    fun setDefaultValue(value: Any) {
        select(data.indexOf(value))
        post { rows.getChildAt(selected)?.let { scrollTo(0, it.top - (height - it.height) / 2) } }
    }

    fun setOnOptionSelectedListener(listener: OnOptionSelectedListener) {
        this.listener = listener
    }

    private fun select(position: Int) {
        selected = position
        for (i in 0 until rows.childCount) (rows.getChildAt(i) as TextView).apply {
            setTextColor(if (i == position) Color.BLACK else Color.GRAY)
            setTypeface(null, if (i == position) Typeface.BOLD else Typeface.NORMAL)
            setBackgroundColor(if (i == position) 0xFFEDEDED.toInt() else Color.TRANSPARENT)
        }
    }
}
