/*
 * Walks the four browse layouts, base1 to base4, reached through MainActivity pages 15 to 20. It
 * checks that the tabbed screens show the five categories in cats. It checks that each section or
 * page lists only its own category, with the expected count or id range. It checks that a tapped
 * row opens WallpaperInfoActivity with that very entity. Helpers poll with TestSupport.waitFor,
 * read an adapter's data whichever base class it has, find pages by their fragment arguments, and
 * force a layout before tapping so the row views exist. Started intents are consumed in order, one
 * per navigation.
 */
package com.lansadex.module.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.R
import com.lansadex.baseproject.TestSupport
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module.wallpaper.base.base1.*
import com.lansadex.module.wallpaper.base.base2.*
import com.lansadex.module.wallpaper.base.base3.*
import com.lansadex.module.wallpaper.base.base4.*
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen: base4's pages need its height
class WallpaperBrowseTest {

    companion object {
        // Before the App starts, so that its WallpaperUtils.init reaches the content server.
        @BeforeClass @JvmStatic
        fun startServer() = TestSupport.startServer()
    }

    /**
     * The category titles each tabbed screen must show, in this order.
     */
    private val cats = listOf("风景", "动漫", "萌宠", "城市", "情侣")

    /**
     * Removes and returns the oldest started intent.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Polls until get returns a non-null value and returns that same value, so the caller gets
     * exactly what the condition saw.
     */
    private fun <T : Any> await(get: () -> T?): T {
        var value: T? = null
        TestSupport.waitFor { get().also { value = it } != null }
        return value!!
    }

    /** MainActivity turned to its [n]-th tab, and the entry fragment that tab shows. */
    private inline fun <reified F : Fragment> tab(n: Int): F {
        // A fresh MainActivity on each call. Only a fragment of type F that already has a view is
        // accepted.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<ViewPager2>(R.id.view_pager).setCurrentItem(n, false)
        return await { main.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null } }
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Each tab shows a custom TextView, and its text is the title.
     */
    private fun TabLayout.titles() = (0 until tabCount).map { (getTabAt(it)!!.customView as TextView).text.toString() }

    /**
     * Waits for the tab count first, then checks the titles and their order.
     */
    private fun TabLayout.awaitTitles(titles: List<String>) = TestSupport.waitFor { tabCount == titles.size }
        .also { assertEquals(titles, titles()) }

    /**
     * Both adapter bases expose data. Any other adapter counts as empty.
     */
    private fun RecyclerView.items(): List<Any?> = when (val a = adapter) {
        is BaseRvAdapter<*> -> a.data
        is BindingRvAdapter<*, *> -> a.data
        else -> emptyList()
    }

    private fun RecyclerView.awaitItems(count: Int) = apply { TestSupport.waitFor { items().size == count } }

    /**
     * Items are either live or static entities. Anything else fails the cast.
     */
    private fun Any?.id() = if (this is WallpaperLiveEntity) id else (this as WallpaperEntity).id
    private fun Any?.classify() = if (this is WallpaperLiveEntity) classFy else (this as WallpaperEntity).classFy
    private fun RecyclerView.ids() = items().map { it.id() }

    /** The list of the page of type [P] among [fragments] whose argument [key] is [value]. */
    private inline fun <reified P : Fragment> page(crossinline fragments: () -> List<Fragment>, key: String, value: Any): RecyclerView =
        await { fragments().filterIsInstance<P>().firstOrNull { it.view != null && it.requireArguments().get(key) == value }?.view as RecyclerView? }

    private fun RecyclerView.tapRow(i: Int): Intent {
        // Idles the main looper, then measures and lays out into a 1080x4000 box so that
        // getChildAt(i) finds an attached row.
        shadowOf(Looper.getMainLooper()).idle()
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        getChildAt(i).performClick()
        return started()
    }

    /** Row [i] opens the detail with its own wallpaper: a static one as an image, a live one as a video. */
    private fun RecyclerView.opensDetail(i: Int = 0) {
        val item = items()[i]
        assertEquals(WallpaperInfoActivity::class.java.name, tapRow(i).component!!.className)
        // assertSame shows the detail receives the tapped object itself through its static entity
        // or liveEntity field.
        assertSame(item, if (item is WallpaperLiveEntity) WallpaperInfoActivity.liveEntity else WallpaperInfoActivity.entity)
    }

    @Test
    fun base1StaticAndLiveTabsShowThreeSectionsOfFourWhoseMoreListsOpenTheDetail() {
        val static = tab<WallpaperFragment>(15)
        // Selecting tab 2 turns only that tab's title white: the expected list is false, false,
        // true, false, false.
        static.binding.tlTitle.awaitTitles(cats)
        static.binding.tlTitle.getTabAt(2)!!.select()
        val white = (0 until 5).map { (static.binding.tlTitle.getTabAt(it)!!.customView as TextView).currentTextColor == Color.WHITE }
        assertEquals(listOf(false, false, true, false, false), white)
        // The pages live in the parent manager and are found by title.
        val page = await { static.parentFragmentManager.fragments.filterIsInstance<WallpaperBase1Page>().firstOrNull { it.title == "萌宠" } }
        // Three sections of four rows each, all of 萌宠.
        val sections = with(page.binding) { listOf(rv1, rv2, rv3) }.onEach { it.awaitItems(4) }
        assertEquals(setOf("萌宠"), sections.flatMap { it.items() }.map { it.classify() }.toSet())
        sections[2].opensDetail(3)
        page.binding.tvMore2.performClick()
        // tvMore2 opens 53 rows, a third of the category's 160, cut as in
        // moreListsTakeTheThirdsOfTheirCategory.
        open(WallpaperBase1MoreActivity::class.java, started()).binding.rvWallpaper.awaitItems(53).opensDetail()
        // A category of fewer than twelve (美女, which the data lacks) shows what it has.
        val short = WallpaperBase1Page().putData { putString(WallpaperBase1Page.STATIC_TITLE, "美女") }
        // Added by hand into the activity's content view. commitNow creates its view at once.
        static.requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, short).commitNow()
        assertEquals(0, await { short.binding.rv1.adapter }.itemCount)

        val live = tab<WallpaperDynamicFragment>(16)
        live.binding.tlTitle.awaitTitles(cats)
        val livePage = await { live.parentFragmentManager.fragments.filterIsInstance<WallpaperDynamicPage>().firstOrNull { it.title == "风景" } }
        // Three live sections of four rows. Only the first one is tapped.
        with(livePage.binding) { listOf(rv1, rv2, rv3) }.onEach { it.awaitItems(4) }[0].opensDetail()
        livePage.binding.tvMore3.performClick()
        open(WallpaperDynamicMoreActivity::class.java, started()).binding.rvWallpaper.awaitItems(8).opensDetail(7)
    }

    @Test
    fun base2TabsPreviewTheirCategoryAndMoreOpensTheTabbedFullLists() {
        val static = tab<WallpaperBase2Fragment>(17)
        static.binding.tabLayout.awaitTitles(cats)
        // The 动漫 preview page sits in the child manager and shows 6 rows.
        val preview = page<WallpaperBase2Page>({ static.childFragmentManager.fragments }, "title", "动漫").awaitItems(6)
        assertEquals(setOf("动漫"), preview.items().map { it.classify() }.toSet())
        preview.opensDetail()
        static.binding.tvMore.performClick()
        val all = open(WallpaperBase2MoreActivity::class.java, started())
        all.binding.tabLayout.awaitTitles(cats)
        // The full 城市 page holds 60 rows.
        page<WallpaperBase2Page>({ all.supportFragmentManager.fragments }, "title", "城市").awaitItems(60).opensDetail()

        val live = tab<WallpaperLiveBase2Fragment>(18)
        live.binding.tabLayout.awaitTitles(cats)
        // Every live tab previews 6 rows of its own category.
        for (cat in cats) {
            val list = page<WallpaperLiveBase2Page>({ live.childFragmentManager.fragments }, "title", cat).awaitItems(6)
            assertEquals(setOf(cat), list.items().map { it.classify() }.toSet())
        }
        live.binding.tvMore.performClick()
        val liveAll = open(WallpaperBase2MoreActivity::class.java, started())
        // The live more screen shows its own titles rather than cats.
        liveAll.binding.tabLayout.awaitTitles(WallpaperBase2MoreActivity.titles)
        // The four tabs are the four blocks of 40 of the live 情侣 rows (ids 97-256).
        val blocks = (0..3).map { page<WallpaperLiveBase2Page>({ liveAll.supportFragmentManager.fragments }, "index", it).awaitItems(40) }
        // Four blocks of 40 give 160 ids, running from 97 to 256 in order.
        assertEquals((97..256).toList(), blocks.flatMap { it.ids() })
        blocks[3].opensDetail(5)
    }

    @Test
    fun base3RowsOpenTheDetailAndEachMoreOpensTabsOfItsOwnKind() {
        val screen = tab<WallpaperBase3Fragment>(19)
        // Two rows of six items: live first, then static, as the class of each first item shows.
        val rows = with(screen.binding) { listOf(rvDynamic, rvStatic) }.onEach { it.awaitItems(6) }
        assertEquals(listOf(WallpaperLiveEntity::class.java, WallpaperEntity::class.java), rows.map { it.items()[0]!!.javaClass })
        assertEquals(setOf("风景"), rows.flatMap { it.items() }.map { it.classify() }.toSet())
        rows.forEach { it.opensDetail() }

        screen.binding.tvMoreDynamic.performClick()
        val live = open(WallpaperBase3MoreActivity::class.java, started())
        live.binding.tabLayout.awaitTitles(cats)
        // The live 萌宠 tab lists 24 rows, ids 49 to 72.
        val liveList = page<WallpaperLiveBase3Page>({ live.supportFragmentManager.fragments }, "title", "萌宠").awaitItems(24)
        assertEquals((49..72).toList(), liveList.ids())
        liveList.opensDetail()
        screen.binding.tvMoreStatic.performClick()
        val static = open(WallpaperBase3MoreActivity::class.java, started())
        static.binding.tabLayout.awaitTitles(cats)
        // The static 萌宠 tab lists 60 rows.
        page<WallpaperBase3Page>({ static.supportFragmentManager.fragments }, "title", "萌宠").awaitItems(60).opensDetail()
    }

    @Test
    fun base4TabsAndTheFeaturedRowWhoseBlocksOpenTheirForty() {
        val screen = tab<WallpaperBase4Fragment>(20)
        screen.binding.tabLayout.awaitTitles(cats)
        // The 风景 page shows 30 rows.
        page<WallpaperBase4Page>({ screen.childFragmentManager.fragments }, "title", "风景").awaitItems(30).opensDetail()
        val featured = screen.binding.rvTj
        // The first wallpaper of each block of 40 of the tab's category: 风景 is 1-160, 动漫 161-320.
        TestSupport.waitFor { featured.items().map { (it as Pair<*, *>).first.id() } == listOf(1, 41, 81, 121) }
        // Each featured item is a Pair of an entity and a label. The labels keep this order
        // whichever tab is selected.
        assertEquals(listOf("热门", "精选", "最新", "经典"), featured.items().map { (it as Pair<*, *>).second })
        screen.binding.tabLayout.getTabAt(1)!!.select()
        // Selecting 动漫 moves the first ids to 161, 201, 241 and 281, the start of each block of
        // 40.
        TestSupport.waitFor { featured.items().map { (it as Pair<*, *>).first.id() } == listOf(161, 201, 241, 281) }
        // Row 2 is the 最新 block. Its intent carries both the label and the category.
        val block = open(WallpaperBase4MoreActivity::class.java, featured.tapRow(2))
        assertEquals("最新" to "动漫", block.intent.getStringExtra("classify") to block.intent.getStringExtra("title"))
        // That block lists the 40 rows that start at 241.
        assertEquals((241..280).toList(), block.binding.rv.awaitItems(40).ids())
        block.binding.rv.opensDetail(5)
    }

    @Test
    fun moreListsTakeTheThirdsOfTheirCategory() {
        // Opens one screen per more_type value, passing the category under the given extra. It
        // returns the ids each screen's list shows once its adapter is attached.
        fun thirds(type: Class<out FragmentActivity>, title: Pair<String, String>, list: (FragmentActivity) -> RecyclerView) =
            listOf("热门", "精选", "上新").map { more ->
                val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra(title.first, title.second).putExtra("more_type", more)
                val screen = Robolectric.buildActivity(type, intent).setup().get()
                await { list(screen).takeIf { it.adapter != null } }.ids()
            }
        // Static 城市 is 481-640: 160 rows cut at 53 and 106, each third under the cap of 60.
        assertEquals(listOf(481..533, 534..586, 587..640).map { it.toList() },
            thirds(WallpaperBase1MoreActivity::class.java, "static_title" to "城市") { (it as WallpaperBase1MoreActivity).binding.rvWallpaper })
        // Live 情侣 is 97-256: thirds of 53, 53 and 54, each cut to its first 32.
        assertEquals(listOf(97..128, 150..181, 203..234).map { it.toList() },
            thirds(WallpaperDynamicMoreActivity::class.java, "dynamic_title" to "情侣") { (it as WallpaperDynamicMoreActivity).binding.rvWallpaper })
    }
}
