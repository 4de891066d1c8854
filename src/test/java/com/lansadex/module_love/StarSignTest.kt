/*
 * Robolectric tests for the chat tab's shortcuts, the two star-sign pickers (a wheel dialog and a
 * grid dialog), the pairing result screen and RequestAPIUtil's coroutine calls, all against a stub
 * server. A picker's intent is fed to result(), which builds XingZuoResultActivity and waits until
 * either the answer text appears or a 请求失败 toast is shown. Expected answers are read from the stub
 * files under stubs/server/data/api and matched by containment. Dialog views are looked up in the
 * activity's window once they are shown.
 */
package com.lansadex.module_love

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.TestSupport
import com.lansadex.module_love.ui.chat.ChatFragment
import com.lansadex.module_love.ui.chat.xinzuo.XingZuoActivity
import com.lansadex.module_love.ui.chat.xinzuo.XingZuoResultActivity
import com.lansadex.module_love.ui.chat.xinzuo2.XingZuoActivity2
import com.lansadex.module_love.ui.chat.xinzuo2.XingzuopeiduiFragment
import com.lansadex.module_love.ui.common.CaseActivity
import com.lansadex.module_love.ui.common.TestActivity
import com.lansadex.module_love.ui.common.chat.ChatActivity
import com.lansadex.module_love.utils.RequestAPIUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class StarSignTest {

    @Before
    fun startServer() = TestSupport.startServer()

    /**
     * Pops the next recorded activity start; each call consumes one.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Views that are not shown, and everything under them, contribute no text, so hidden
     * placeholders do not count.
     */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun RecyclerView.tapRow(i: Int) {
        // Runs pending main-thread work so the adapter's rows are bound before layout.
        shadowOf(Looper.getMainLooper()).idle()
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        getChildAt(i).performClick()
    }

    /** The dialog's view of [id], once the dialog shows on [screen]. */
    private fun <V : View> Activity.dialogView(id: Int): V {
        // Waits until a view with this id is present and shown anywhere in the activity's window.
        TestSupport.waitFor { window.decorView.findViewById<V>(id)?.isShown == true }
        return window.decorView.findViewById(id)!!
    }

    /** The result screen for [intent], once its answer or failure has come. */
    private fun result(intent: Intent): XingZuoResultActivity {
        // Checks the target before building the screen, so a wrong intent fails here rather than
        // inside Robolectric.
        assertEquals(XingZuoResultActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(XingZuoResultActivity::class.java, intent).setup().get()
        // A missing pair produces no text, only the toast, so the wait accepts either outcome.
        TestSupport.waitFor { screen.binding.result.text.isNotEmpty() || ShadowToast.getTextOfLatestToast() == "请求失败" }
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * Two sign names followed by the four index lines, in this order.
     */
    private fun XingZuoResultActivity.shown() = with(binding) {
        listOf(xingZuo1, xingZuo2, aiQingZhiShu, youQingZhiShu, hunYingZhiShu, qinQingZhiShu).map { it.text.toString() }
    }

    /**
     * The stub answer is keyed as "me-he", for example 白羊座-狮子座.json.
     */
    private fun answer(pair: String) = File("stubs/server/data/api/xingzuo/$pair.json").readText()

    @Test
    fun chatTabOpensPyqTopicsPairingAndTenLoveTests() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = ChatFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.binding.img1.performClick()
        // img1 opens the chat screen in pyq mode, and img2 opens the 聊天话题 case list.
        started().let { assertEquals(ChatActivity::class.java.name, it.component!!.className); assertEquals("pyq", it.getStringExtra("mode")) }
        tab.binding.img2.performClick()
        started().let { assertEquals(CaseActivity::class.java.name, it.component!!.className); assertEquals("聊天话题", it.getStringExtra("title")) }
        tab.binding.img3.performClick()
        assertEquals(XingZuoActivity2::class.java.name, started().component!!.className)
        // The ten love tests load asynchronously; row 3 is tapped only once all ten are in.
        TestSupport.waitFor { tab.binding.rv.adapter?.itemCount == 10 }
        tab.binding.rv.tapRow(3)
        val test = started()
        assertEquals(TestActivity::class.java.name, test.component!!.className)
        assertTrue(test.hasExtra("data"))
    }

    @Test
    fun wheelsPickTwoSignsAndEachPairShowsItsOwnAnswer() {
        // The controller is kept so that a later return to this screen can be simulated.
        val controller = Robolectric.buildActivity(XingZuoActivity::class.java).setup()
        val screen = controller.get()
        // Ok at once keeps the signs the wheels start on.
        screen.binding.pop1.performClick()
        screen.dialogView<View>(R.id.ok).performClick()
        // The dialog counts as closed once wheel1 is no longer shown.
        TestSupport.waitFor { screen.window.decorView.findViewById<View>(R.id.wheel1)?.isShown != true }
        assertEquals("水瓶座", screen.binding.pop2.text.toString())
        screen.binding.request.performClick()
        val first = result(started())
        // The initial signs give 水瓶座 for both people and these four indices.
        assertEquals(listOf("水瓶座", "水瓶座", "爱情指数:60%", "友情指数:80%", "婚姻指数:60%", "亲情指数:80%"), first.shown())
        assertTrue(answer("水瓶座-水瓶座").contains(first.binding.result.text))

        // Back from the result: the picker is on top again.
        first.finish()
        // pause and resume bring the picker back to the foreground after the result screen
        // finishes.
        controller.pause().resume()
        screen.binding.pop2.performClick()
        // Each wheel's first child holds its rows, and a click on a row selects it.
        val rows = { id: Int -> (screen.dialogView<ViewGroup>(id).getChildAt(0) as ViewGroup) }
        rows(R.id.wheel1).getChildAt(2).performClick()
        rows(R.id.wheel2).getChildAt(6).performClick()
        screen.dialogView<View>(R.id.ok).performClick()
        screen.binding.request.performClick()
        val second = result(started())
        // Picking wheel1 row 2 and wheel2 row 6 must show 白羊座 and 狮子座 along with that pair's
        // indices.
        assertEquals(listOf("白羊座", "狮子座", "爱情指数:100%", "友情指数:80%", "婚姻指数:80%", "亲情指数:60%"), second.shown())
        assertTrue(answer("白羊座-狮子座").contains(second.binding.result.text))
    }

    @Test
    fun pairingPagePicksHisAndHerSignsInTheGridThenStarts() {
        val screen = Robolectric.buildActivity(XingZuoActivity2::class.java).setup().get()
        val page = screen.supportFragmentManager.fragments.single() as XingzuopeiduiFragment
        page.binding.start.performClick()
        // Starting before both signs are chosen only shows a toast.
        assertEquals("请选择您和TA的星座后继续", ShadowToast.getTextOfLatestToast())
        page.binding.ivNan.performClick()
        // Grid row 11 for him and row 3 for her must give 摩蝎座 and 金牛座.
        screen.dialogView<RecyclerView>(R.id.rv).tapRow(11)
        screen.dialogView<View>(R.id.ok).performClick()
        TestSupport.waitFor { screen.window.decorView.findViewById<View>(R.id.rv)?.isShown != true }
        page.binding.ivNv.performClick()
        screen.dialogView<RecyclerView>(R.id.rv).tapRow(3)
        screen.dialogView<View>(R.id.ok).performClick()
        assertEquals(listOf("摩蝎座", "金牛座"), listOf(page.binding.tvNan.text.toString(), page.binding.tvNv.text.toString()))
        page.binding.start.performClick()
        val shown = result(started())
        // The grid sends Capricorn as the wheels do and the data is keyed.
        assertEquals(listOf("摩蝎座", "金牛座", "爱情指数:80%", "友情指数:80%", "婚姻指数:100%", "亲情指数:80%"), shown.shown())
        assertTrue(answer("摩蝎座-金牛座").contains(shown.binding.result.text))
    }

    /**
     * Skips the pickers and sends the two signs straight as "me" and "he".
     */
    private fun resultFor(me: String, he: String) = result(
        Intent(RuntimeEnvironment.getApplication(), XingZuoResultActivity::class.java).putExtra("me", me).putExtra("he", he)
    )

    @Test
    fun gradeGivesEachFigureByItsLabelAndAPairWithoutAnswerSaysSo() {
        // The grade names 亲情 first and has empty ☆ stars: each label takes its own part, ★ alone counts.
        assertEquals(listOf("爱情指数:100%", "友情指数:80%", "婚姻指数:60%", "亲情指数:0%"), resultFor("双鱼座", "巨蟹座").shown().drop(2))
        // No answer exists for this pair, so the toast appears, the screen stays open and no
        // visible text reads 配对中....
        val none = resultFor("天蝎座", "处女座")
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast())
        assertFalse(none.isFinishing)
        assertFalse(none.window.decorView.texts().contains("配对中..."))
    }

    @Test
    fun companionCallsHandEachAnswerOrFailureToTheirCallbacksOnTheMainThread() {
        // A plain Job scope, which is never cancelled here.
        val scope = CoroutineScope(Job())
        val got = mutableMapOf<String, MutableList<String>>()
        fun hand(call: String, s: String) {
            // Every callback must arrive on the main looper.
            assertEquals(Looper.getMainLooper(), Looper.myLooper())
            got.getOrPut(call) { mutableListOf() } += s
        }
        // Month 2, day 14 has a stub file and yields one content; day 30 must reach the failure
        // callback.
        RequestAPIUtil.getBirPersonalityBeans(scope, 2, 14, { hand("bir", it.content) }, { hand("bir", "fail") })
        RequestAPIUtil.getBirPersonalityBeans(scope, 2, 30, { hand("none", it.content) }, { hand("none", "fail") })
        // These two calls pass a list and an index; two answers are expected from each, indexed 1
        // and 2.
        RequestAPIUtil.getFriendCircleWords(scope, 2, { r, i -> hand("pyq", "$i ${r.content}") }, { hand("pyq", "fail $it") })
        RequestAPIUtil.getRainbowPiWords(scope, 2, { r, i -> hand("pi", "$i ${r.content}") }, { hand("pi", "fail $it") })
        // 1 birthday answer + 1 failure + 2 pyq + 2 pi gives 6 callbacks in total.
        TestSupport.waitFor { got.values.sumOf { it.size } == 6 }
        // A directory's files are joined into one text; for a plain file, listFiles returns null
        // and the file itself is read.
        val data = { path: String -> File("stubs/server/data/api/$path").let { f -> f.listFiles()?.joinToString { it.readText() } ?: f.readText() } }
        assertTrue(data("birthdaypersonality/2-14.json").contains(got["bir"]!!.single()))
        assertEquals(listOf("fail"), got["none"])
        for ((call, dir) in listOf("pyq" to "pyqwenan", "pi" to "caihongpi")) {
            // The prefix before the space is the index passed back, and the rest must appear in
            // one of that directory's files.
            assertEquals(listOf("1", "2"), got[call]!!.map { it.substringBefore(' ') })
            got[call]!!.forEach { assertTrue(data(dir).contains(it.substringAfter(' '))) }
        }
    }
}
