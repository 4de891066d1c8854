/*
 * Checks the lucky wheel fragment and the picture puzzle screen by advancing main-looper time
 * instead of waiting. The wheel test hosts the fragment, spins it and compares the shown label
 * with the rotation it stopped at. With twelve labels each sector is 30°, and after eighteen items
 * are set each is 20°. The puzzle test reads the activity's private tile lists by reflection. It
 * swaps tapped tiles until they match the solved order, then taps the completion dialog's button
 * and checks that a new, shuffled picture appears.
 */
package com.lansadex.module_luck

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lansadex.module_luck.view.ui.lunpan.LunPanFragment
import com.lansadex.module_luck.view.ui.pintu.PinTuActivty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WheelAndPuzzleTest {

    /**
     * A getter, so each use fetches the shadow of the main looper afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun wheelShowsTheWaitingTextThenTheLabelItStoppedOn() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LunPanFragment()
        // commitNow attaches the fragment at once, so its view can be looked up on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val result = fragment.requireView().requireViewById<TextView>(R.id.result)
        val wheel = fragment.binding.luckPan
        looper.idle()
        fragment.requireView().requireViewById<View>(R.id.start).performClick()
        assertEquals("等待结果...", result.text.toString())
        // Seven seconds of main-looper time let the spin run to its end.
        looper.idleFor(Duration.ofSeconds(7))
        // The labels in sector order; twelve of them give 30° each, so a stop on "PASS", index 4,
        // means a rotation of -120° mod 360.
        val labels = listOf("加一杯", "异性喝", "随意喝", "找人喝酒", "PASS", "下家喝完", "对家喝完", "喝一半",
            "女士喝", "男士喝", "喝三杯", "指定喝完")
        val stop = labels.indexOf(result.text.toString())
        assertTrue(stop >= 0)
        // The wheel stopped turned back by whole turns and the shown label's sector.
        assertEquals(30f * stop, (-wheel.rotation) % 360, 0.01f)
        // Items set on the laid-out wheel take their own sectors, here 18 of 20°.
        wheel.setItems(labels + labels.take(6))
        // Drawing onto a bitmap of the wheel's size runs a draw pass with the eighteen items
        // before the spin.
        wheel.draw(Canvas(Bitmap.createBitmap(wheel.width, wheel.height, Bitmap.Config.ARGB_8888)))
        // Sector 15 of 20° each makes the stop angle 300°.
        wheel.setLuckNumber(15)
        wheel.startAnim()
        looper.idleFor(Duration.ofSeconds(7))
        assertEquals(20f * 15, (-wheel.rotation) % 360, 0.01f)
    }

    @Suppress("UNCHECKED_CAST")
    private fun PinTuActivty.tiles(name: String) =
        PinTuActivty::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as List<Bitmap>

    @Test
    fun puzzleSwapsTappedTilesAndOffersANewPictureOnceSolved() {
        val puzzle = Robolectric.buildActivity(PinTuActivty::class.java).setup().get()
        val solved = puzzle.tiles("images")
        val shown = puzzle.tiles("shuffledImages")
        val first = shown[0]
        val second = shown[1]
        // Tapping two tiles swaps them once 400 ms of looper time has passed.
        puzzle.views[0].performClick()
        puzzle.views[1].performClick()
        looper.idleFor(Duration.ofMillis(400))
        assertEquals(listOf(second, first), puzzle.tiles("shuffledImages").take(2))
        // Put each tile in its place, two taps a swap.
        for (i in solved.indices) {
            // Where solved tile i sits now; tapping i and that position swaps it into place, so
            // the loop needs at most one swap per tile.
            val at = puzzle.tiles("shuffledImages").indexOf(solved[i])
            if (at != i) {
                puzzle.views[i].performClick()
                puzzle.views[at].performClick()
                looper.idleFor(Duration.ofMillis(400))
            }
        }
        assertEquals(solved, puzzle.tiles("shuffledImages"))
        looper.idle()
        // The completion dialog shows on the screen, with its button for the next picture.
        puzzle.window.decorView.requireViewById<View>(R.id.btn).performClick()
        looper.idle()
        // The button replaces the images list with a new object.
        assertNotSame(solved, puzzle.tiles("images"))
        // The new picture's tiles are shown in an order other than the solved one.
        assertTrue(puzzle.tiles("shuffledImages") != puzzle.tiles("images"))
    }
}
