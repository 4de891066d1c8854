/*
 * Robolectric tests for the 话术 lists in HuaShuUtil and their search, the search history, the chat
 * and TuWeiQingHua line screens, ChatViewModel paging, the classify tiles, and the settings and
 * mine rows. Each test starts the stub server first. servedHuaShu reloads the 话术 lists until their
 * sizes match served, so the tests that read HuaShuUtil call it first. Taps are checked through
 * the intents they start, which started() pops one at a time. rows() forces a layout large enough
 * for every row to be created before one is clicked.
 */
package com.lansadex.module_love

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lansadex.baseproject.TestSupport
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.widget.TitleBar
import com.lansadex.module_love.databinding.ItemChatBinding
import com.lansadex.module_love.databinding.ItemHuashuBinding
import com.lansadex.module_love.databinding.LoveItemClassifyBinding
import com.lansadex.module_love.love.ui.activity.TuWeiQingHuaActivity
import com.lansadex.module_love.love.ui.fragment.ClassifyFragment2
import com.lansadex.module_love.love.ui.fragment.MineFragment
import com.lansadex.module_love.pyq.PengYouQuanEntity
import com.lansadex.module_love.ui.classify.ClassifyFragment
import com.lansadex.module_love.ui.common.EssayActivity
import com.lansadex.module_love.ui.common.SearchActivity
import com.lansadex.module_love.ui.common.WebView2Activity
import com.lansadex.module_love.ui.common.chat.ChatActivity
import com.lansadex.module_love.ui.common.chat.ChatViewModel
import com.lansadex.module_love.ui.huashu.HuaShuActivity
import com.lansadex.module_love.ui.huashu.HuaShuFragment
import com.lansadex.module_love.ui.setting.SettingFragment
import com.lansadex.module_love.utils.LoveChatRepository
import org.junit.Assert.assertEquals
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
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class LoveTalkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Sizes of titles1..titles4, then content1..content4, once the server's lists are loaded. The
     * groups sum to 10 + 13 + 8 + 15 = 46 entries, one for each home_text_N.
     */
    private val served = listOf(10, 13, 8, 15, 10, 13, 8, 15)

    @Before
    fun startServer() = TestSupport.startServer()

    /**
     * Returns the host activity, not Unit, so the settings test can search the host window for its
     * dialog.
     */
    private fun host(fragment: Fragment) = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

    /**
     * By default the intent targets A with no extras; SearchActivity opened this way has no key.
     */
    private inline fun <reified A : Activity> open(intent: Intent = Intent(app, A::class.java)): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    private fun started(): Intent = shadowOf(app).nextStartedActivity
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Resolves the resource by name at runtime, for names built from a number.
     */
    private fun string(name: String) = app.getString(app.resources.getIdentifier(name, "string", app.packageName))
    /**
     * The title bar's second child is the title text.
     */
    private fun TitleBar.title() = (getChildAt(1) as TextView).text.toString()
    /**
     * Throws through the !! operators if nothing has been copied yet.
     */
    private fun clip() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
    /**
     * Parses the pengyouquan.json asset and keeps the texts of one classify, or every text when
     * classify is null, in file order.
     */
    private fun lines(classify: String?) = Gson().fromJson(app.assets.open("pengyouquan.json").reader(), Array<PengYouQuanEntity>::class.java)
        .filter { classify == null || it.classify == classify }.map { it.text }

    private fun RecyclerView.rows(): List<View> {
        // Runs the pending main-thread work first, so adapter changes are applied before layout.
        idle()
        // Exact 1080x20000 specs make the list tall enough to create all of its rows, and nested
        // lists get laid out as well.
        measure(1080 or MeasureSpec.EXACTLY, 20000 or MeasureSpec.EXACTLY)
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly; returns null
     * when none matches.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /**
     * Same order as served, so the two lists can be compared directly.
     */
    private fun huaShuSizes() = HuaShuUtil.run { listOf(titles1, titles2, titles3, titles4, content1, content2, content3, content4).map { it.size } }

    /** Loads the 话术 lists again from the server, which starts after the App's own load. */
    private fun servedHuaShu() {
        // Tries up to five times. After the callback it pauses 300 ms, then checks the sizes, so
        // any later write to the lists is counted. If no round matches it returns quietly and
        // leaves the failure to the callers' asserts.
        repeat(5) {
            val done = AtomicBoolean()
            HuaShuUtil.initHuaShuData { done.set(true) }
            TestSupport.waitFor { done.get() }
            Thread.sleep(300)
            if (huaShuSizes() == served) return
        }
    }

    @Test
    fun huaShuTagsAndSearchOpenTheTextPairedWithTheTitle() {
        servedHuaShu()
        val groups = HuaShuFragment().also { host(it) }.binding.rv.rows().map { ItemHuashuBinding.bind(it) }
        // Each row binds as ItemHuashuBinding, and the group titles must equal
        // ModuleConstants.titles.
        assertEquals(ModuleConstants.titles, groups.map { it.title.text.toString() })
        // group 3's fifth tag and group 4's first
        for ((group, tag, n) in listOf(Triple(2, 4, 28), Triple(3, 0, 32))) {
            groups[group].rv.rows()[tag].performClick()
            assertEquals(string("home_content_$n"), open<EssayActivity>(started()).binding.content.text.toString())
        }

        val screen = open<HuaShuActivity>().binding
        screen.etSearch.setText("约会")
        screen.ivSearch.performClick()
        val results = open<SearchActivity>(started()).binding.resultLayout.rv
        // Searching 约会 matches these four titles, in this order.
        assertEquals(listOf("第一次约会邀约", "约会见面开场白", "约会地点怎么选", "约会后的关心"), (results.adapter as BaseRvAdapter<*>).data)
        results.rows()[3].performClick()
        // The fourth result, 约会后的关心, carries the same content as entry 32.
        assertEquals(string("home_content_32"), started().getStringExtra("content"))

        // Opened with no key, the search screen only shows a toast.
        open<SearchActivity>()
        assertEquals("请输入您要搜索的关键词", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun huaShuSplitsTheServedXmlInFourGroupsPairingEachTitleWithItsText() {
        servedHuaShu()
        assertEquals(served, huaShuSizes())
        val titles = HuaShuUtil.run { titles1 + titles2 + titles3 + titles4 }
        val contents = HuaShuUtil.run { content1 + content2 + content3 + content4 }
        // Entry n of the concatenated groups pairs home_text_n with home_content_n, for all 46
        // entries.
        for (n in 1..46) assertEquals(string("home_text_$n") to string("home_content_$n"), titles[n - 1] to contents[n - 1])
    }

    @Test
    fun searchHistoryKeepsTheLatestOfEachWordAndClears() {
        val search = open<SearchActivity>(Intent(app, SearchActivity::class.java).putExtra("key", "约会")).binding.searchLayout
        // The screen opens with key 约会; 开场 is searched next and 约会 again after it.
        for (word in listOf("开场", "约会")) {
            search.etInput.setText(word)
            search.ivSearch.performClick()
        }
        // A fresh screen lists each word once, oldest first, so the history outlives the screen.
        val again = open<SearchActivity>().binding.optionsLayout
        idle()
        assertEquals(listOf("开场", "约会"), (again.rvSearchHistory.adapter as BindingRvAdapter<*, *>).data)
        // Clearing hides the history block. A new screen keeps it hidden too, so the clear is not
        // limited to this screen.
        again.ivClear.performClick()
        idle()
        assertEquals(View.GONE, again.clHistory.visibility)
        assertEquals(View.GONE, open<SearchActivity>().binding.optionsLayout.clHistory.visibility)
    }

    @Test
    fun chatAndTuWeiQingHuaShowCopyAndShareTheirLines() {
        val chat = open<ChatActivity>()
        // The first dialogue has loaded once the title shows 刚加上好友.
        TestSupport.waitFor { chat.binding.titleBar.title() == "刚加上好友" }
        val line = ItemChatBinding.bind(chat.binding.rv.rows()[0])
        // The right bubble's copy button puts its line on the clipboard.
        line.itemRight.copy.performClick()
        assertEquals("我是那个想认识你很久的人。", clip())
        line.itemLeft.share.performClick()
        // The left bubble's share button starts a chooser; the shared text sits in the inner
        // intent under EXTRA_INTENT.
        assertEquals("你好，你是？", started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        chat.binding.next.performClick()
        assertEquals("她问你为什么加她", chat.binding.titleBar.title())

        // Each mode sets its own title. Next is tapped until it becomes disabled, and every line
        // shown along the way is collected.
        for ((mode, title) in listOf("pyq" to "朋友圈文案", "random" to "随机文案")) {
            val screen = open<ChatActivity>(Intent(app, ChatActivity::class.java).putExtra("mode", mode)).binding
            assertEquals(title, screen.titleBar.title())
            val text = screen.layoutLeft.layoutContent
            TestSupport.waitFor { text.text.toString() != "加载中..." }
            val shown = mutableListOf(text.text.toString())
            while (screen.next.isEnabled) shown += screen.next.performClick().let { text.text.toString() }
            // pyq: the file's order; random: all lines, any order
            val order = { l: List<String> -> if (mode == "pyq") l else l.sorted() }
            // pyq lines are those whose classify is 朋友圈文案 and must come in file order; random mode
            // must show every line of the file, compared after sorting.
            assertEquals(order(lines(if (mode == "pyq") title else null)), order(shown))
        }

        val words = lines("土味情话")
        // created only, so its lines have not come yet: a tap on 换一换 does nothing
        val tuWei = Robolectric.buildActivity(TuWeiQingHuaActivity::class.java).create().get().binding.apply { tvReplace.performClick() }
        // The first 土味情话 line appears once the load finishes, even though the screen was only
        // created.
        TestSupport.waitFor { tuWei.tvShow.text.toString() == words[0] }
        tuWei.tvReplace.performClick()
        tuWei.tvCopy.performClick()
        // 换一换 moves to the second line, and copy takes whichever line is shown.
        assertEquals(words[1], clip())
    }

    @Test
    fun chatPagesThroughEveryDialogueOfEveryCategoryAndBack() {
        // Dialogue titles from the six stub category files, in this file order, make up the full
        // path the view model must page through.
        val titles = listOf(101, 102, 201, 202, 301, 302).flatMap { id ->
            Gson().fromJson(File("stubs/server/data/resource/love/${id}_en.json").reader(), LoveChatRepository.LoveChatData::class.java).data.map { it.title }
        }
        val chat = ChatViewModel().apply { initData() }
        fun at(i: Int) {
            TestSupport.waitFor { chat.currentData?.title == titles[i] }
            // hasPrevious must be false only at the first title and hasNext false only at the
            // last.
            assertEquals((i > 0) to (i < titles.size - 1), chat.hasPrevious() to chat.hasNext())
        }
        // Pages forward to the last title, then back to the first, checking both flags at each
        // step.
        titles.indices.forEach { at(it); if (chat.hasNext()) chat.moveToNext() }
        titles.indices.reversed().forEach { at(it); if (chat.hasPrevious()) chat.moveToPrevious() }
    }

    @Test
    fun classifyTilesOpenTheirPageInTheWebView() {
        val one = ClassifyFragment().also { host(it) }.binding
        // The second tile of rv2 sends its title and a page URL to the web screen.
        one.rv2.rows()[1].performClick()
        val page = started()
        assertEquals("暧昧期", page.getStringExtra("title"))
        val url = "https://static.example/ios-web/resource/huashu/html/热恋期.html"
        assertEquals(url, page.getStringExtra("url"))
        // The content root's first child holds the page; its second child is the WebView, which
        // must have loaded the same URL.
        val web = open<WebView2Activity>(page).requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(url, shadowOf(web.getChildAt(1) as WebView).lastLoadedUrl)

        val two = ClassifyFragment2().also { host(it) }.binding
        // Rows follow the selected tab: the first row of tab 1 opens 陌生期, and after reselecting
        // tab 0 the first row reads 被拒绝了.
        two.tlTitle.getTabAt(1)!!.select()
        two.rv.rows()[0].performClick()
        assertEquals("陌生期", started().getStringExtra("title"))
        two.tlTitle.getTabAt(0)!!.select()
        assertEquals("被拒绝了", LoveItemClassifyBinding.bind(two.rv.rows()[0]).itemTitle.text.toString())
    }

    @Test
    fun settingsShowAndClearTheCacheAndOpenTheirPages() {
        // A 1 MB file in cacheDir makes the size row read exactly 1.00 MB.
        val cached = File(app.cacheDir, "img.png").apply { writeBytes(ByteArray(1024 * 1024)) }
        val setting = SettingFragment()
        val dialogs = host(setting).window.decorView
        val size = setting.binding.stHuanCun.getChildAt(1) as TextView
        assertEquals("1.00 MB", size.text.toString())
        setting.binding.stHuanCun.performClick()
        idle()
        // The confirmation dialog lives in the host activity's window, so its 确定 button is found
        // there by text.
        dialogs.withText("确定")!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After two seconds of looper time the file is gone and the row reads 0.01 MB rather than
        // zero.
        assertEquals("0.01 MB" to false, size.text.toString() to cached.exists())

        // ARouter starts pages from the Application of its one init: an earlier test's in this JVM
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // The settings fragment and the mine fragment route their four rows to the same stub
        // pages.
        for (rows in listOf(setting.binding, MineFragment().also { host(it) }.binding)) {
            for ((row, page) in mapOf(rows.stGuanYu to "AboutUs", rows.stYiJian to "Feedback", rows.stYinSi to "PrivacySetting", rows.stAD to "PersonalAd")) {
                row.performClick()
                val intent = started()
                assertEquals("stub.route.${page}Page", intent.component!!.className)
                // The feedback row must pass position 0; the -1 default tells an absent extra
                // apart from 0.
                if (row == rows.stYiJian) assertEquals(0, intent.getIntExtra("position", -1))
            }
        }
    }
}
