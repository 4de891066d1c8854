/*
 * Robolectric tests that drive the love module's home fragments, case lists, essay and test
 * screens and image grid against a stub server that is started before each test. Fragments are
 * hosted in a bare FragmentActivity. A tap records the intent it starts, and the test checks that
 * intent's target class and extras, then often builds the next screen from that same intent. Lists
 * fill asynchronously, so each step waits on item counts with TestSupport.waitFor. settle also
 * moves the main looper clock forward so that animations and delayed refresh finishes can
 * complete.
 */
package com.lansadex.module_love

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.TestSupport
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_love.love.ui.fragment.HomeFragment2
import com.lansadex.module_love.love.ui.fragment.HomeFragment3
import com.lansadex.module_love.model.entity.AvatarEntity
import com.lansadex.module_love.ui.common.CaseActivity
import com.lansadex.module_love.ui.common.EssayActivity
import com.lansadex.module_love.ui.common.SearchActivity
import com.lansadex.module_love.ui.common.TestActivity
import com.lansadex.module_love.ui.common.chat.ChatActivity
import com.lansadex.module_love.ui.home.HomeFragment
import com.lansadex.module_love.ui.home.image.ImageActivity
import com.lansadex.module_love.ui.home.image.ImageInfoActivity
import com.lansadex.module_love.utils.LiaoBaRepository.CaseData
import com.scwang.smart.refresh.layout.constant.RefreshState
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
import java.time.Duration
import com.scwang.smart.refresh.footer.classics.R as FooterR

@RunWith(RobolectricTestRunner::class)
class LoveHomeTest {

    /**
     * A getter, so the application is read each time it is used rather than once when the test
     * class is constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every list and image below loads from this server, so it has to run before any screen is
     * built.
     */
    @Before
    fun startServer() = TestSupport.startServer()

    /**
     * commitNow adds the fragment synchronously, so the fragment's binding exists as soon as this
     * returns; callers use it through also(::host) and keep the fragment.
     */
    private fun host(fragment: Fragment) = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

    /**
     * setup() takes the activity through create, start and resume, so its binding and first loads
     * have begun when this returns.
     */
    private inline fun <reified A : Activity> open(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /**
     * Pops the next activity start that the shadow application recorded, so each tap consumes
     * exactly one started intent.
     */
    private fun View.tap(): Intent = performClick().let { shadowOf(app).nextStartedActivity }

    /**
     * measure(0, 0) passes unspecified specs, and the fixed 1080x4000 layout then creates the rows
     * that fit. Child i is adapter position i only because the list has not scrolled.
     */
    private fun RecyclerView.row(i: Int): View = measure(0, 0).let { layout(0, 0, 1080, 4000); getChildAt(i) }

    private fun RecyclerView.count() = adapter!!.itemCount

    /**
     * toList copies the adapter's data, so a list taken before a refresh keeps its items after the
     * adapter changes; the refresh test depends on this when it compares pages.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.items() = (adapter as BaseRvAdapter<T>).data.toList()

    private fun Intent.opens(type: Class<*>, vararg extras: Pair<String, Any?>) {
        // Compares class names, so the intent must carry an explicit component.
        assertEquals(type.name, component!!.className)
        // The key is the failure message. An expected null also passes when the extra is absent,
        // which is how "mode" to null is checked.
        extras.forEach { (key, value) -> assertEquals(key, value, this.extras?.get(key)) }
    }

    /**
     * Depth-first, in child order. Unlike the StarSignTest helper, it also collects text from
     * hidden views.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Lets animations and delayed finishes run (the clock moves on) until [done]. */
    private fun settle(done: () -> Boolean) = TestSupport.waitFor {
        // Each poll advances the paused main looper by 50 ms and runs the tasks that fall due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /**
     * Looks the resource up by name at runtime, so names built from numbers such as home_text_12
     * can be resolved.
     */
    private fun string(name: String) = app.getString(app.resources.getIdentifier(name, "string", app.packageName))

    @Test
    fun home1ShowsAvatarsMemesAndCasesAndItsShortcutsOpenTheirScreens() {
        val b = HomeFragment().also(::host).binding
        // The stub data gives 8 avatars, 4 memes and 10 cases; shortcuts are tapped only after all
        // three lists have filled.
        TestSupport.waitFor { b.rvAvatar.count() == 8 && b.rvMeme.count() == 4 && b.rvCase.count() == 10 }
        b.tv1QingGanAnLi.tap().opens(CaseActivity::class.java, "title" to "情感案例")
        b.tv7LianAiCeShi.tap().opens(CaseActivity::class.java, "title" to "恋爱测试")
        b.tv8TuWeiQingHua.tap().opens(ChatActivity::class.java, "mode" to null)
        // Each essay shortcut sends a 话术 title and the content of the same entry (home_text_N, home_content_N).
        val essays = mapOf(b.tv2YaoYue to "邀约", b.tv3DaShan to "搭讪后互动", b.tv4YaoZhaoPian to "要照片",
            b.tv5KaiChangBai to "开场白", b.tv6PengYouQuanHuDong to "朋友圈互动")
            .map { (button, title) -> button.tap().also { it.opens(EssayActivity::class.java, "title" to title) } }
        // For each intent, finds the first N from 1 to 46 whose home_text_N equals the "label"
        // extra (first throws if none matches), then requires "content" to be home_content_N of
        // the same N.
        essays.forEach { intent ->
            val n = (1..46).first { string("home_text_$it") == intent.getStringExtra("label") }
            assertEquals(string("home_content_$n"), intent.getStringExtra("content"))
        }
        // essays[3] is the 开场白 shortcut's intent; the opened screen must show entry 2 of
        // ModuleConstants.titles3 and content3.
        val essay = open<EssayActivity>(essays[3]).binding
        assertEquals(listOf(ModuleConstants.titles3[2], ModuleConstants.content3[2]), listOf(essay.label.text, essay.content.text).map { it.toString() })

        // An avatar row sends its entity's video_url as "url".
        val avatar = b.rvAvatar.items<AvatarEntity>()[0].video_url
        b.rvAvatar.row(0).tap().opens(ImageInfoActivity::class.java, "url" to avatar, "isMeme" to false)
        // Meme rows send the image string itself and set isMeme to true, whereas avatar rows set
        // it to false.
        b.rvMeme.row(3).tap().opens(ImageInfoActivity::class.java, "url" to b.rvMeme.items<String>()[3], "isMeme" to true)
        // the recommended memes come from the first rows by id
        assertEquals((1..4).map { "https://static.example/meme/p$it.png" }, b.rvMeme.items<String>())
    }

    @Test
    fun homes2And3ListCasesAndOpenTheSearchImagesChatModesAndCases() {
        // HomeFragment2 loads its own case list, so the test waits for its 10 rows before tapping.
        val h2 = HomeFragment2().also(::host).binding
        TestSupport.waitFor { h2.rvCase.count() == 10 }
        h2.searchLayout.etInput.setText("约会")
        // The search icon sends the typed text as "key".
        h2.searchLayout.ivSearch.tap().opens(SearchActivity::class.java, "key" to "约会")
        h2.iv1.tap().opens(CaseActivity::class.java, "title" to "情感案例")
        h2.iv2.tap().opens(ImageActivity::class.java, "isMeme" to false)
        h2.iv3.tap().opens(ChatActivity::class.java, "mode" to null)
        h2.iv4.tap().opens(ImageActivity::class.java, "isMeme" to true)
        val case2 = h2.rvCase.items<CaseData>()[1]
        // The second Home2 row sends its case's title and content as "title" and "content".
        h2.rvCase.row(1).tap().opens(EssayActivity::class.java, "title" to case2.title, "content" to case2.content)

        val h3 = HomeFragment3().also(::host).binding
        TestSupport.waitFor { h3.rvCase.count() == 10 }
        // Home3's three icons start the chat screen with mode "random", then "pyq", then no mode.
        h3.iv1.tap().opens(ChatActivity::class.java, "mode" to "random")
        h3.iv2.tap().opens(ChatActivity::class.java, "mode" to "pyq")
        h3.iv3.tap().opens(ChatActivity::class.java, "mode" to null)
        h3.tvMore.tap().opens(CaseActivity::class.java, "title" to "情感案例")
        val case3 = h3.rvCase.items<CaseData>()[0]
        // Unlike Home2, a Home3 row passes the case title under "label" rather than "title".
        h3.rvCase.row(0).tap().opens(EssayActivity::class.java, "label" to case3.title, "content" to case3.content)
    }

    /**
     * The "title" extra chooses which list CaseActivity shows: 情感案例, 聊天话题 or 恋爱测试.
     */
    private fun cases(title: String) = open<CaseActivity>(Intent(app, CaseActivity::class.java).putExtra("title", title))

    @Test
    fun aCaseOpensItsEssayAndALoveTestShowsItsAnswer() {
        val list = cases("情感案例").binding.rv
        TestSupport.waitFor { list.count() == 10 }
        // The row's tap intent is opened directly, so the essay's content must equal the first
        // case's content.
        val essay = open<EssayActivity>(list.row(0).tap()).binding
        assertEquals(list.items<CaseData>()[0].content, essay.content.text.toString())

        val tests = cases("恋爱测试").binding.rv
        TestSupport.waitFor { tests.count() == 10 }
        // In the 恋爱测试 list, rows open TestActivity rather than EssayActivity.
        val test = open<TestActivity>(tests.row(0).tap())
        assertEquals("你最看重恋人的哪一点", test.binding.label.text.toString())
        // The title bar's third child brings up the answer; it appears only after looper time
        // passes, hence settle.
        test.binding.titleBar.getChildAt(2).performClick()
        settle { "测试答案" in test.window.decorView.texts() }
        // One text in the window must start with 选A and also contain 选D.
        assertTrue(test.window.decorView.texts().any { it.startsWith("选A") && "选D" in it })
    }

    @Test
    fun eachCaseListPagesTenThenTenThenTheRestThenReportsNoMore() {
        // Each list is checked the same way on a fresh CaseActivity: 10 rows, then 20, then 25,
        // then an empty load.
        for (title in listOf("情感案例", "聊天话题", "恋爱测试")) {
            val screen = cases(title).binding
            val layout = screen.refreshLayout
            TestSupport.waitFor { screen.rv.count() == 10 }
            for (expected in listOf(20, 25)) {
                // autoLoadMore returns true when it starts a load; the load has finished once the
                // state is back to None.
                assertTrue(layout.autoLoadMore())
                settle { screen.rv.count() == expected && layout.state == RefreshState.None }
            }
            // Nothing left: the next load adds an empty slice and the footer says there is no more.
            assertTrue(layout.autoLoadMore())
            // The fourth load brings nothing, and the footer then shows the library's "nothing
            // more" string.
            settle { app.getString(FooterR.string.srl_footer_nothing) in layout.refreshFooter!!.view.texts() && layout.state == RefreshState.None }
            // After the no-more state, autoLoadMore refuses to start another load and returns
            // false.
            assertFalse(layout.autoLoadMore())
            settle { layout.state == RefreshState.None }
            // Set size 25 means no page repeated an item, compared by equals.
            assertEquals(title, 25, screen.rv.items<Any>().toSet().size)
            // Only 聊天话题 shows llBg with tvRefresh hidden; for the other two titles that
            // combination must be false.
            assertEquals(title == "聊天话题", screen.llBg.isShown && !screen.tvRefresh.isShown)
        }
    }

    @Test
    fun theImageGridOpensADetailThatSavesThePicture() {
        val grid = open<ImageActivity>(Intent(app, ImageActivity::class.java).putExtra("isMeme", true))
        // The first page holds 32 images in a 4-column grid.
        TestSupport.waitFor { grid.binding.rv.count() == 32 }
        assertEquals(4, (grid.binding.rv.layoutManager as GridLayoutManager).spanCount)
        val url = grid.binding.rv.items<String>()[0]
        // The grid row sends its own image string as "url"; the detail screen is built from that
        // same intent.
        val info = open<ImageInfoActivity>(grid.binding.rv.row(0).tap().also { it.opens(ImageInfoActivity::class.java, "url" to url) })
        // The title bar's second child is its title, 表情包 when isMeme is true.
        assertEquals("表情包", (info.binding.titleBar.getChildAt(1) as TextView).text)
        TestSupport.waitFor { info.binding.img.drawable != null }

        // The title bar's third child saves the image. The first click only requests
        // READ_MEDIA_IMAGES; the second click, after the grant, writes to MediaStore.
        val download = info.binding.titleBar.getChildAt(2)
        download.performClick()
        TestSupport.waitFor { shadowOf(info).lastRequestedPermission != null }
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(info).lastRequestedPermission.requestedPermissions[0])
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        download.performClick()
        val resolver = shadowOf(info.contentResolver)
        TestSupport.waitFor { resolver.insertStatements.isNotEmpty() }
        // DISPLAY_NAME is the URL's last path segment, so a URL ending in /p1.png is saved as
        // p1.png.
        assertEquals(url.substringAfterLast("/"), resolver.insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
    }

    @Test
    fun refreshShowsTheNext32AndWrapsToTheStart() {
        // 40 avatars page as 32, 8, 32...; 48 memes as 32, 16, 32...
        for ((isMeme, total) in listOf(false to 40, true to 48)) {
            // Each refresh shows the next 32 items, or whatever remains, and then wraps to the
            // start.
            val screen = open<ImageActivity>(Intent(app, ImageActivity::class.java).putExtra("isMeme", isMeme)).binding
            TestSupport.waitFor { screen.rv.count() == 32 }
            val pages = mutableListOf(screen.rv.items<Any>())
            repeat(3) {
                assertTrue(screen.refreshLayout.autoRefresh())
                // The wait ends only when the list differs from the last page, so a refresh that
                // returns the same page never satisfies it.
                settle { screen.rv.items<Any>() != pages.last() && screen.refreshLayout.state == RefreshState.None }
                pages += screen.rv.items<Any>()
            }
            // For 40 avatars the sizes are 32, 8, 32, 8; for 48 memes they are 32, 16, 32, 16.
            assertEquals(listOf(32, total - 32, 32, total - 32), pages.map { it.size })
            // The first two pages together hold every item exactly once.
            assertEquals(total, (pages[0] + pages[1]).toSet().size)
            // Pages three and four repeat pages one and two, which shows the wrap back to the
            // start.
            assertEquals(pages.subList(0, 2), pages.subList(2, 4))
        }
    }
}
