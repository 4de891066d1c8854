/*
 * Tests the meme and avatar tabs, their More screens, the detail screen, random avatar pairs and
 * the database singleton, against the TestSupport server. A hosting helper adds a fragment to a
 * bare activity, and firstPage polls a fragment list until the first page of a given type shows a
 * set number of rows. tapRow lays out a list, taps a row and returns the intent the application
 * started. The detail screen asks for image permission before saving to the media store, and its
 * grid size follows the title. The last test clears the singleton and calls getInstance from two
 * threads at once.
 */
package com.lansadex.module_meme_avatar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lansadex.baseproject.TestSupport
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarInfoActivity
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarViewModel
import com.lansadex.module_meme_avatar.ui.avatar.AvatarFragment
import com.lansadex.module_meme_avatar.ui.avatar.AvatarMore2Activity
import com.lansadex.module_meme_avatar.ui.avatar.AvatarMoreActivity
import com.lansadex.module_meme_avatar.ui.avatar.AvatarPage
import com.lansadex.module_meme_avatar.ui.meme.MemeFragment
import com.lansadex.module_meme_avatar.ui.meme.MemeMoreActivity
import com.lansadex.module_meme_avatar.ui.meme.MemePage
import com.lansadex.module_meme_avatar.model.db.AvatarEntity
import com.lansadex.module_meme_avatar.model.db.MemeAndAvatarDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CyclicBarrier
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MemeAvatarTest {

    @Before
    fun startServer() = TestSupport.startServer()

    /**
     * Hosts the fragment in a plain FragmentActivity; commitNow makes its view exist on return.
     */
    private fun host(fragment: Fragment): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /**
     * Each tab's text is read from its custom view, which must be a TextView.
     */
    private fun TabLayout.titles() = (0 until tabCount).map { (getTabAt(it)!!.customView as TextView).text.toString() }

    /** The list of the first page of that type in [fragments], once it has [count] rows. */
    private inline fun <reified P : Fragment> firstPage(crossinline fragments: () -> List<Fragment>, count: Int): RecyclerView {
        // The condition assigns page as a side effect, since the list and the row count are
        // checked together.
        lateinit var page: RecyclerView
        TestSupport.waitFor {
            val list = fragments().filterIsInstance<P>().firstOrNull()?.view as RecyclerView?
            list?.adapter?.itemCount == count && list.also { page = it } != null
        }
        return page
    }

    private fun RecyclerView.tapRow(i: Int): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring and laying out at 1080 by 4000 creates the child views that getChildAt needs.
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        getChildAt(i).performClick()
        // The detail screen is started through the application, so its shadow holds the intent.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun avatarTabMoreAndListOpenTheDetail() {
        val tab = AvatarFragment()
        host(tab)
        assertEquals(listOf("精选", "热门", "上新", "经典"), tab.binding.tabLayout.titles())
        // The tab's first page shows 16 rows.
        val preview = firstPage<AvatarPage>({ tab.childFragmentManager.fragments }, 16)
        val detail = preview.tapRow(0)
        assertEquals(MemeAndAvatarInfoActivity::class.java.name, detail.component!!.className)
        // The detail gets the tapped avatar's image URL, one numbered PNG per row.
        assertTrue(detail.getStringExtra("url")!!.matches(Regex("https://static.example/avatar/l\\d+.png")))

        tab.binding.tvMore.performClick()
        val more = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val moreScreen = Robolectric.buildActivity(AvatarMore2Activity::class.java, more).setup().get()
        assertEquals(4, moreScreen.binding.tabLayout.tabCount)
        // The More screen's first page is longer, with 40 rows.
        firstPage<AvatarPage>({ moreScreen.supportFragmentManager.fragments }, 40)

        val list = Robolectric.buildActivity(AvatarMoreActivity::class.java).setup().get()
        TestSupport.waitFor { list.binding.rv.adapter!!.itemCount == 40 }
        // Tapping the last of the 40 rows also opens the detail screen.
        assertEquals(MemeAndAvatarInfoActivity::class.java.name, list.binding.rv.tapRow(39).component!!.className)
    }

    @Test
    fun memeTabShowsATabATitleAndMoreShowsLongerPages() {
        val tab = MemeFragment()
        host(tab)
        // Meme tabs are waited for, not read at once as on the avatar tab.
        TestSupport.waitFor { tab.binding.tabLayout.tabCount == 5 }
        assertEquals(listOf("可爱", "狗狗", "魔性", "猫咪", "搞笑"), tab.binding.tabLayout.titles())
        val preview = firstPage<MemePage>({ tab.childFragmentManager.fragments }, 16)
        val detail = preview.tapRow(0)
        // A meme row opens the detail with the meme title.
        assertEquals("表情包", detail.getStringExtra("title"))

        tab.binding.tvMore.performClick()
        val more = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val moreScreen = Robolectric.buildActivity(MemeMoreActivity::class.java, more).setup().get()
        TestSupport.waitFor { moreScreen.binding.tabLayout.tabCount == 5 }
        // The More screen's first meme page has 20 rows.
        firstPage<MemePage>({ moreScreen.supportFragmentManager.fragments }, 20)
    }

    /**
     * Starts the detail screen straight from an intent carrying a title and an image URL.
     */
    private fun detail(title: String, url: String): MemeAndAvatarInfoActivity = Robolectric.buildActivity(
        MemeAndAvatarInfoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MemeAndAvatarInfoActivity::class.java)
            .putExtra("title", title).putExtra("url", url)
    ).setup().get()

    @Test
    fun detailShowsTheImageSavesItAndPicksTheGridByTitle() {
        val avatar = detail("头像", "https://static.example/avatar/l3.png")
        TestSupport.waitFor { avatar.binding.img.drawable != null }
        TestSupport.waitFor { avatar.binding.rv.adapter?.itemCount == 16 }
        // The title bar's second child shows the title.
        assertEquals("头像", (avatar.binding.titleBar.getChildAt(1) as TextView).text)

        avatar.binding.download.performClick()
        // Without the permission, the first tap only asks for READ_MEDIA_IMAGES.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(avatar).lastRequestedPermission.requestedPermissions[0])
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // With the permission granted, the second tap saves the image.
        avatar.binding.download.performClick()
        val resolver = shadowOf(avatar.contentResolver)
        TestSupport.waitFor { resolver.insertStatements.isNotEmpty() }
        val saved = resolver.insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        // The saved entry is named after the URL's last path segment, here l3.png.
        assertEquals("l3.png", saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))

        val meme = detail("表情包", "https://static.example/meme/p1.png")
        // The meme title picks a grid of 9 items, where the avatar title gave 16.
        TestSupport.waitFor { meme.binding.rv.adapter?.itemCount == 9 }
    }

    @Test
    fun randomPairsAreNeighbouringAvatarsThatDoNotRepeat() {
        val pairs = mutableListOf<AvatarEntity>()
        // Asks for 20 groups.
        MemeAndAvatarViewModel().getRandomAvatarGroups(20) { pairs += it }
        TestSupport.waitFor { pairs.isNotEmpty() }
        // 40 avatars give 20 pairs: each one a row and the next, every avatar once.
        assertEquals(40, pairs.size)
        // Each chunk of two is destructured into a row and the row after it.
        pairs.chunked(2).forEach { (a, b) -> assertEquals(a.idx + 1, b.idx) }
        assertEquals(40, pairs.map { it.idx }.toSet().size)
    }

    @Test
    fun twoFirstCallsAtOnceShareOneDatabase() {
        // Resets the private singleton field so that both calls below find no instance yet.
        MemeAndAvatarDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The barrier releases both threads together, so their first calls overlap.
        val together = CyclicBarrier(2)
        val found = java.util.Collections.synchronizedList(mutableListOf<MemeAndAvatarDatabase>())
        List(2) { thread { together.await(); found += MemeAndAvatarDatabase.getInstance() } }.forEach { it.join() }
        // Both threads must get the very same object.
        assertTrue(found[0] === found[1])
    }
}
