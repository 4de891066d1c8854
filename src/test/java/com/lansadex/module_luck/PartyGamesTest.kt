/*
 * Tests the truth-or-dare screens from the player entry screen to a question shown after a spin. A
 * helper fills the add screen, taps OK and starts the game screen from the intent that screen
 * sent. Another helper spins twice and checks that one player is picked, that the question is a
 * line of the type's question file, and that name states change only on the test's own thread. The
 * other tests check the OK button's checks and the JSON it sends, a sixteen-player list passed
 * straight in, and question loading from one or more modes, where a missing file must not crash a
 * thread.
 */
package com.lansadex.module_luck

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansadex.baseproject.TestSupport
import com.lansadex.module_luck.model.PlayerData
import com.lansadex.module_luck.view.ui.damaoxian.DaMaoXianActivity
import com.lansadex.module_luck.view.ui.damaoxian.DaMaoXianAddActivity
import com.lansadex.module_luck.view.ui.zhenxinhua.ZhenXinHuaActivity
import com.lansadex.module_luck.view.ui.zhenxinhua.ZhenXinHuaAddActivity
import com.lansadex.module_luck.viewmodel.TruthAndDareModel
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class PartyGamesTest {

    @Before
    fun startServer() = TestSupport.startServer()

    /**
     * Reads the server's question file for "truth" or "dare" as the list of lines a shown question
     * must come from.
     */
    private fun questions(type: String) =
        File("stubs/server/data/resource/真心话大冒险2/Chinese/Classic ${type}_en.txt").readLines()

    /**
     * Idling the main looper first lets queued adapter and layout work run, so the rows are
     * current when the list is read.
     */
    private fun Activity.rows(): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        return requireViewById(R.id.rv)
    }

    /**
     * Indexes the laid-out child views, so it only reaches rows that are attached.
     */
    private fun RecyclerView.row(i: Int) = getChildAt(i)

    /** Enters the players on the add screen, taps OK and returns the game screen it opens. */
    private fun <A : Activity, G : Activity> enterPlayers(add: Class<A>, game: Class<G>, names: List<String>): G {
        val screen = Robolectric.buildActivity(add).setup().get()
        val rows = screen.rows()
        names.forEachIndexed { i, name ->
            if (i >= rows.childCount) {
                screen.requireViewById<TextView>(R.id.add).performClick()
                screen.rows()
            }
            rows.row(i).requireViewById<EditText>(R.id.item_input).setText(name)
            // Even indexes tap item_nan and odd ones item_nv, so the genders alternate down the
            // list.
            rows.row(i).requireViewById<TextView>(if (i % 2 == 0) R.id.item_nan else R.id.item_nv).performClick()
        }
        screen.requireViewById<TextView>(R.id.ok).performClick()
        // The add screen only sends an intent, so the test takes it and builds the game screen
        // from it, extras and all.
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(game.name, started.component!!.className)
        return Robolectric.buildActivity(game, started).setup().get()
    }

    /**
     * Start runs the highlight over the players, Start again stops it on one and shows a question.
     * The players' names change state on the main thread alone.
     */
    private fun spin(game: Activity, type: String) {
        val result = game.requireViewById<TextView>(R.id.result)
        val start = game.requireViewById<TextView>(R.id.start)
        val rows = game.rows()
        // Synchronized, because onStateChange records whichever thread changes a name's state.
        val threads = Collections.synchronizedSet(mutableSetOf<Thread>())
        // Each name gets a stateful drawable, so every selection change calls onStateChange and
        // logs its thread.
        for (i in 0 until rows.childCount) rows.row(i).requireViewById<TextView>(R.id.item_name).background = object : ColorDrawable() {
            override fun isStateful() = true
            override fun onStateChange(state: IntArray) = super.onStateChange(state).also { threads += Thread.currentThread() }
        }
        start.performClick()
        TestSupport.waitFor { result.text == "等待选中玩家" }
        // 300 ms of main-looper time lets the highlight move before the second tap stops it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        start.performClick()
        TestSupport.waitFor { result.text.toString() in questions(type) }
        // Exactly one name is left selected once the spin stops.
        val picked = (0 until rows.childCount).count { rows.row(it).requireViewById<TextView>(R.id.item_name).isSelected }
        assertEquals(1, picked)
        // The only thread that changed any state is the test's own, which runs the main looper.
        assertEquals(setOf(Thread.currentThread()), threads.toSet())
    }

    @Test
    fun dareFromThePlayersToADareLine() {
        val game = enterPlayers(DaMaoXianAddActivity::class.java, DaMaoXianActivity::class.java, listOf("小明", "小红", "小刚"))
        val rows = game.rows()
        assertEquals(listOf("小明", "小红", "小刚"), (0 until rows.childCount).map {
            rows.row(it).requireViewById<TextView>(R.id.item_name).text.toString()
        })
        spin(game, "dare")
    }

    @Test
    fun everyPlayerOfALongListTakesPartInTheSpin() {
        // Sixteen players go in as JSON under "data", the same extra the add screen sends.
        val players = Gson().toJson(List(16) { PlayerData("玩家$it", "男") })
        val app = RuntimeEnvironment.getApplication()
        val game = Robolectric.buildActivity(DaMaoXianActivity::class.java,
            Intent(app, DaMaoXianActivity::class.java).putExtra("data", players)).setup().get()
        // All 16 players are laid out as rows, so each one can take part in the spin.
        assertEquals(16, game.rows().childCount)
        spin(game, "dare")
    }

    @Test
    fun truthFromThePlayersToATruthLine() {
        val game = enterPlayers(ZhenXinHuaAddActivity::class.java, ZhenXinHuaActivity::class.java, listOf("甲", "乙"))
        spin(game, "truth")
    }

    @Test
    fun okNeedsEveryNameAndTwoPlayers() {
        val screen = Robolectric.buildActivity(DaMaoXianAddActivity::class.java).setup().get()
        val rows = screen.rows()
        // The add screen opens with two empty rows.
        assertEquals(2, rows.childCount)
        val ok = screen.requireViewById<TextView>(R.id.ok)
        rows.row(0).requireViewById<EditText>(R.id.item_input).setText("小明")
        // The second name is still empty, so OK is refused with a toast.
        ok.performClick()
        assertEquals("请确保所有的选项都不为空!", ShadowToast.getTextOfLatestToast())
        // Deleting the empty row leaves one player, below the two that OK needs.
        rows.row(1).requireViewById<View>(R.id.item_delete).performClick()
        screen.rows()
        assertEquals(1, rows.childCount)
        ok.performClick()
        assertEquals("请确保至少有两名玩家!", ShadowToast.getTextOfLatestToast())
        screen.requireViewById<TextView>(R.id.add).performClick()
        screen.rows()
        rows.row(1).requireViewById<EditText>(R.id.item_input).setText("小红")
        // Only the second row gets a gender tap, so the first player's gender stays empty, as the
        // JSON below shows.
        rows.row(1).requireViewById<TextView>(R.id.item_nv).performClick()
        ok.performClick()
        val players: List<PlayerData> = Gson().fromJson(
            shadowOf(screen).nextStartedActivity.getStringExtra("data"),
            object : TypeToken<List<PlayerData>>() {}.type
        )
        assertEquals(listOf(PlayerData("小明", ""), PlayerData("小红", "女")), players)
    }

    @Test
    fun questionsComeOneALineFromEachModeFile() {
        val lines = mutableListOf<String>()
        // "Classic|Classic" names two modes, and their lines arrive in mode order, so the same
        // file appears twice.
        TruthAndDareModel().getQuestions("truth", "Classic|Classic") { lines += it }
        TestSupport.waitFor { lines.isNotEmpty() }
        assertEquals(questions("truth") + questions("truth"), lines)
        // A file the server lacks fails the download, and the failure goes no further.
        val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
        // The default handler is swapped for one that collects uncaught exceptions and is restored
        // once the work is done.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val model = TruthAndDareModel()
        model.getQuestions("truth", "Missing") {}
        // Joining every child job of the view model's scope lets any download failure surface
        // before the handler is put back.
        runBlocking { model.viewModelScope.coroutineContext.job.children.toList().joinAll() }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }
}
