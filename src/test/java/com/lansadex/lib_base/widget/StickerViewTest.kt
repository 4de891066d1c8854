/*
 * Tests StickerView and TextSticker by drawing them into bitmaps under native graphics and reading
 * pixels back. Each view is measured and laid out at a fixed square size before stickers are
 * added, so placement is exact: a default sticker is centred, TOP puts it at top centre and BOTTOM
 * at bottom centre. Touches go through dispatchTouchEvent as synthetic MotionEvents, and a
 * non-transparent pixel just outside a sticker shows its selection frame.
 */
package com.lansadex.lib_base.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.view.MotionEvent
import android.view.View.MeasureSpec
import androidx.core.view.drawToBitmap
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.sticker.StickerView
import com.lansadex.lib_base.widget.sticker.TextSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerViewTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * setSize gives the GradientDrawable an intrinsic size, and that sets the sticker's size.
     */
    private fun box(color: Int, size: Int) = GradientDrawable().apply { setColor(color); setSize(size, size) }

    /**
     * Down time, event time and meta state are all 0; the result is whether the view handled the
     * event.
     */
    private fun StickerView.touch(action: Int, x: Float, y: Float) =
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /**
     * The whole view is drawn again for each read, so each check sees the current state.
     */
    private fun StickerView.pixel(x: Int, y: Int) = drawToBitmap().getPixel(x, y)

    @Test
    fun aTouchSelectsTheTopmostStickerUnderItDragsItAndClearsOnEmptySpace() {
        val view = StickerView(context)
        val spec = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        view.layout(0, 0, 400, 400)
        view.addSticker(DrawableSticker(box(Color.RED, 100)))          // centre: 150..250 both ways
        view.addSticker(DrawableSticker(box(Color.BLUE, 200)), StickerView.TOP) // x 100..300, y 0..200
        // At y 175 both stickers overlap and blue, added last, covers red; at y 225 only red is
        // there.
        assertEquals(Color.BLUE, view.pixel(200, 175))
        assertEquals(Color.RED, view.pixel(200, 225))

        assertTrue(view.touch(MotionEvent.ACTION_DOWN, 200f, 225f))   // only the red one is there
        // A 25 px move in y shifts the selected sticker by the same 25 px.
        view.touch(MotionEvent.ACTION_MOVE, 200f, 250f)
        view.touch(MotionEvent.ACTION_UP, 200f, 250f)
        assertEquals(Color.RED, view.pixel(200, 270))                   // red now y 175..275
        assertEquals(Color.BLUE, view.pixel(200, 190))
        assertNotEquals(0, view.pixel(200, 276))                        // its frame just below it

        assertTrue(view.touch(MotionEvent.ACTION_DOWN, 200f, 190f))   // both there: blue is on top
        // Moving 50 px right shifts blue from x 100..300; no ACTION_UP is sent, yet the move still
        // takes effect.
        view.touch(MotionEvent.ACTION_MOVE, 250f, 190f)
        assertEquals(Color.BLUE, view.pixel(340, 100))                  // blue now x 150..350
        assertEquals(Color.RED, view.pixel(200, 270))
        // Red lost its frame when blue was selected, so the pixel below it is empty again.
        assertEquals(0, view.pixel(200, 276))
        // Blue's frame now sits just right of its new right edge.
        assertNotEquals(0, view.pixel(351, 100))

        assertFalse(view.touch(MotionEvent.ACTION_DOWN, 20f, 380f))   // empty space
        // Touching empty space clears the selection, so blue's frame is gone.
        assertEquals(0, view.pixel(351, 100))
        // With nothing selected, the move leaves blue where it was.
        view.touch(MotionEvent.ACTION_MOVE, 60f, 380f)
        assertEquals(Color.BLUE, view.pixel(340, 100))
    }

    @Test
    fun clearSelectLeavesTheDrawnPictureWithoutFrame() {
        val view = StickerView(context)
        val spec = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        view.layout(0, 0, 200, 200)
        // In a 200 px view, BOTTOM puts the 100 px box at x 50..150, y 100..200, so y 99 lies on
        // its frame.
        view.addSticker(DrawableSticker(box(Color.RED, 100)), StickerView.BOTTOM)
        assertNotEquals(0, view.pixel(100, 99))
        // Removes the frame, so the picture taken next holds only the stickers.
        view.clearSelect()
        val picture = view.drawToBitmap()
        assertEquals(0, picture.getPixel(100, 99))
        assertEquals(Color.RED, picture.getPixel(100, 150))
    }

    @Test
    fun resizeTextFitsTheTextToItsDrawable() {
        // setSize(300, 100) replaces the 300x300 from box, and those bounds are the area the text
        // has to fit.
        val sticker = TextSticker(context).setDrawable(box(Color.TRANSPARENT, 300).apply { setSize(300, 100) })
            .setText("DIY WALLPAPER TEXT").setTextColor(Color.BLACK).setTextAlign(Layout.Alignment.ALIGN_CENTER)
            .resizeText()
        // The bitmap is twice as wide and three times as tall as the text area, so any ink outside
        // 300x100 would show.
        val bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)
        sticker.draw(Canvas(bitmap))
        // Every pixel of the 600x300 bitmap that is not fully transparent.
        val inked = (0 until 600).flatMap { x -> (0 until 300).map { y -> x to y } }
            .filter { (x, y) -> bitmap.getPixel(x, y) != 0 }
        assertTrue(inked.all { (x, y) -> x < 300 && y < 100 })
        // Ink in both the top and bottom quarters shows the text was sized to the 100 px height,
        // not only to the width.
        assertTrue(inked.any { it.second < 25 } && inked.any { it.second > 75 })   // fills its height
        // At least one pixel must be pure black; edge pixels may be blended.
        assertTrue(inked.any { bitmap.getPixel(it.first, it.second) == Color.BLACK })
    }
}
