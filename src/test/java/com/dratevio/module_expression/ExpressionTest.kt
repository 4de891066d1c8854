/*
 * Robolectric UI tests for the expression screens, run against the content server that startServer
 * brings up before every test. Screens are built directly, or from the intent the previous screen
 * started, and TestSupport.waitFor runs the main looper until server-fed lists reach the counts
 * the data in stubs/server/data yields. Image URLs are matched against the still (.png) and gif
 * (.gif) patterns to show which query filled a list.
 */
package com.dratevio.module_expression

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratevio.module_expression.ui.activity.ExpressionInfoActivity
import com.dratevio.module_expression.ui.activity.ExpressionMoreActivity
import com.dratevio.module_expression.ui.activity.SearchActivity
import com.dratevio.module_expression.ui.fragment.ExpressionGIFFragment
import com.dratevio.module_expression.ui.fragment.ExpressionLeYuanFragment
import com.lansadex.baseproject.TestSupport
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarViewModel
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

@RunWith(RobolectricTestRunner::class)
class ExpressionTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() = TestSupport.startServer()

    /**
     * Adds the fragment to a started FragmentActivity's content view; commitNow creates its view
     * before returning, so its binding can be read right away.
     */
    private fun host(fragment: Fragment) {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * Runs pending main-thread work, then measures and lays out in a fixed 1080x8000 box so the
     * children exist without a window. It returns each child's tv_word text, or "null" for a child
     * that has none.
     */
    private fun RecyclerView.shown(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        measure(0, 0)
        layout(0, 0, 1080, 8000)
        return (0 until childCount).map { (getChildAt(it).findViewById<TextView>(R.id.tv_word))?.text.toString() }
    }

    private val still = Regex("https://static.example/meme/p\\d+.png")
    private val gif = Regex("https://static.example/meme/g\\d+.gif")

    /**
     * Reads the adapter's backing list rather than the laid-out rows, so it sees every loaded URL,
     * including ones off screen; the adapter must be a BindingRvAdapter of String.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.urls() = (adapter as com.lansadex.lib_base.adapter.binding.BindingRvAdapter<String, *>).data

    @Test
    fun homeShowsStillMemesAndOpensSearchAndTheTitledLists() {
        val home = ExpressionLeYuanFragment()
        host(home)
        // The list fills from the server off the main thread, so this polls for at most the
        // default ten seconds.
        TestSupport.waitFor { home.binding.rvTj.adapter!!.itemCount == 15 }
        assertTrue(home.binding.rvTj.urls().all { it.matches(still) })
        home.binding.llSearch.performClick()
        // nextStartedActivity removes the intent it returns, so each later click is checked
        // against its own start.
        assertEquals(SearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        listOf(home.binding.ivZx to "最新表情包", home.binding.ivRm to "热门表情包", home.binding.ivJx to "精选表情").forEach { (entry, title) ->
            entry.performClick()
            // Built from the exact intent the click recorded, so the screen reads its title and
            // data from that intent's extras.
            val more = Robolectric.buildActivity(ExpressionMoreActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // Child 1 of the title bar is taken as its title text.
            assertEquals(title, (more.binding.titleBar.getChildAt(1) as TextView).text)
            TestSupport.waitFor { more.binding.rv.adapter!!.itemCount == 39 }
        }
    }

    @Test
    fun gifTabShowsGifMemes() {
        val tab = ExpressionGIFFragment()
        host(tab)
        TestSupport.waitFor { tab.binding.rvTj.adapter!!.itemCount == 30 }
        assertTrue(tab.binding.rvTj.urls().all { it.matches(gif) })
    }

    @Test
    fun searchShowsResultsOrTheEmptyViewAndBackStepsBack() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val words = search.binding.rvSearchWord
        // The suggested words appear in this order, so clicking child 1 searches the second word.
        assertEquals(listOf("可爱", "狗狗", "魔性"), words.shown())
        words.getChildAt(1).performClick()
        TestSupport.waitFor { search.binding.rvSearchResult.urls().size == 8 }
        assertTrue(search.binding.rvSearchResult.urls().all { it.matches(still) })
        assertFalse(words.isShown)

        // Child 0 of the toolbar acts as back; from the results it returns to the word list.
        search.binding.tb.getChildAt(0).performClick()
        assertTrue(words.isShown)
        search.binding.etInput.setText("没有这个")
        search.binding.tvSearch.performClick()
        val results = search.binding.rvSearchResult
        // shown() runs inside the poll so the list is laid out on each pass; a single child
        // holding iv_back is taken as the empty view.
        TestSupport.waitFor {
            results.shown()
            results.childCount == 1 && results.getChildAt(0).findViewById<android.view.View>(R.id.iv_back) != null
        }
        // From the empty result, the first back returns to the word list and the second finishes
        // the activity.
        search.binding.tb.getChildAt(0).performClick()
        search.binding.tb.getChildAt(0).performClick()
        assertTrue(search.isFinishing)
    }

    @Test
    fun detailShowsTheMemeSavesAndSharesIt() {
        val url = "https://static.example/meme/g7.gif"
        val info = Robolectric.buildActivity(
            ExpressionInfoActivity::class.java,
            Intent(app, ExpressionInfoActivity::class.java).putExtra(ExpressionInfoActivity.URL, url)
        ).setup().get()
        TestSupport.waitFor { info.binding.ivImg.drawable != null }
        // Granted before the click so that the save can write to media storage.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        info.binding.ivDownload.performClick()
        val resolver = shadowOf(info.contentResolver)
        TestSupport.waitFor { resolver.insertStatements.isNotEmpty() }
        assertEquals("g7.gif", resolver.insertStatements.last().contentValues.getAsString("_display_name"))

        info.binding.ivShare.performClick()
        lateinit var chooser: Intent
        // Peeks without removing the intent; the also block stores it in chooser once one exists.
        TestSupport.waitFor { shadowOf(info).peekNextStartedActivity()?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared file is the meme as the server holds it, handed over through the app's provider.
        assertEquals("${app.packageName}.fileprovider", stream.authority)
        // The path is relative to the directory the tests run in.
        assertTrue(java.io.File("stubs/server/data/meme/g7.gif").readBytes()
            .contentEquals(app.cacheDir.resolve("share/g7.gif").readBytes()))
    }

    @Test
    fun gifFilterAndTitleMatchFollowTheShippedData() {
        val model = MemeAndAvatarViewModel()
        val found = mutableMapOf<String, List<String>>()
        // Each call reports once through its callback into its own key; waitFor ends when all four
        // keys are in.
        model.getMemeFilterGIFRandom(100) { found["still"] = it }
        model.getGIFMemeRandom(100) { found["gif"] = it }
        model.getMemeFilterGIFFromTitle("狗狗", 60) { found["狗狗"] = it }
        // A blank title makes the pattern '%%', which matches every titled row.
        model.getMemeFilterGIFFromTitle("", 100) { found["blank"] = it }
        TestSupport.waitFor { found.size == 4 }
        // Hidden rows (status 1) never show; the still and GIF sets split the 100 visible images.
        assertEquals(40, found["still"]!!.size)
        assertTrue(found["still"]!!.all { it.matches(still) })
        assertEquals(60, found["gif"]!!.size)
        assertTrue(found["gif"]!!.all { it.matches(gif) })
        // Filtered by title, the GIFs stay filtered out: a blank title gives the same set.
        assertEquals(8, found["狗狗"]!!.size)
        assertTrue(found["狗狗"]!!.all { it.matches(still) })
        assertEquals(found["still"]!!.toSet(), found["blank"]!!.toSet())
    }
}
