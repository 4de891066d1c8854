package com.lansadex.lib_base.widget.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A board of stickers, drawn in the order they were added. A finger selects the topmost sticker
 * under it and drags it; the selected sticker is outlined by a frame, which [clearSelect] drops.
 */
class StickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        /** Places of [addSticker], each centred horizontally: top edge, middle, bottom edge. */
        const val TOP = 1
        const val CENTER = 2
        const val BOTTOM = 3
    }

    private val stickers = mutableListOf<Sticker>()
    private var selected: Sticker? = null
    private var lastX = 0f
    private var lastY = 0f
    private val frame = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = 0xFF1997FC.toInt()
    }

    /** Adds [sticker] on top of the others at [position] ([TOP], [CENTER] or [BOTTOM]) and selects it. */
    fun addSticker(sticker: Sticker, position: Int = CENTER) {
        // Uses the view's size, which is 0 before layout, so a sticker added earlier lands
        // off-centre.
        sticker.x = (width - sticker.width) / 2f
        sticker.y = when (position) {
            TOP -> 0f
            BOTTOM -> (height - sticker.height).toFloat()
            else -> (height - sticker.height) / 2f
        }
        stickers += sticker
        selected = sticker
        invalidate()
    }

    /** Drops the selection, so that the board draws no frame. */
    fun clearSelect() {
        selected = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        stickers.forEach { it.draw(canvas) }
        selected?.let {
            val half = frame.strokeWidth / 2
            // bounds is a new RectF, so the inset leaves the sticker alone; pushed out by half the
            // stroke, the frame lies just outside the sticker.
            canvas.drawRect(it.bounds.apply { inset(-half, -half) }, frame)
        }
    }

    /** A touch on no sticker drops the selection and passes on to the views below. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // lastOrNull finds the topmost, since later stickers draw over earlier ones.
                selected = stickers.lastOrNull { it.contains(event.x, event.y) }
                invalidate()
                // Returning false when nothing is hit gives up the rest of the gesture.
                if (selected == null) return false
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> selected?.let {
                it.x += event.x - lastX
                it.y += event.y - lastY
                invalidate()
            }
        }
        // Saved on every event, so each move adds only the step since the previous one.
        lastX = event.x
        lastY = event.y
        return true
    }
}
