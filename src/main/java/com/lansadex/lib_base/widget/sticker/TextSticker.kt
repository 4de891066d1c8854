package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue

/**
 * A sticker that writes its text over its drawable (which gives its size), in the chosen colour,
 * typeface and alignment, vertically centred; [resizeText] fits the text to the drawable.
 */
class TextSticker(context: Context) : Sticker() {

    /**
     * setDrawable must come before anything reads width or height, or the lateinit access throws.
     */
    override lateinit var drawable: Drawable
        private set

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
    }
    private var text = ""
    private var align = Layout.Alignment.ALIGN_NORMAL

    /** The text wrapped to the drawable's width at the current size. */
    @Suppress("DEPRECATION")
    private val layout get() = StaticLayout(text, paint, width, align, 1f, 0f, false)

    fun setDrawable(drawable: Drawable) = apply { this.drawable = drawable }

    fun setText(text: String) = apply { this.text = text }

    fun setTextColor(color: Int) = apply { paint.color = color }

    fun setTypeface(typeface: Typeface?) = apply { paint.typeface = typeface }

    fun setTextAlign(align: Layout.Alignment) = apply { this.align = align }

    /** Sets the largest whole text size (at least 1px) at which the wrapped text fits the drawable's height. */
    fun resizeText() = apply {
        paint.textSize = height.toFloat()
        // Steps down 1px at a time from the drawable's height, rebuilding the layout each time.
        // E.g. a 100px box tries 100, 99 and so on until the text fits or 1px is reached.
        while (paint.textSize > 1f && layout.height > height) paint.textSize -= 1f
    }

    override fun drawContent(canvas: Canvas) {
        // Built once here, since each read of layout makes a new StaticLayout.
        val layout = layout
        canvas.translate(0f, (height - layout.height) / 2f)
        layout.draw(canvas)
    }
}
