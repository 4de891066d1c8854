/*
 * Drives the DIY wallpaper feature under Robolectric, using native graphics and a fixed 360x640dp
 * xhdpi screen. It covers the DIY tab of MainActivity, the editor that paints a card and saves it
 * as a PNG row, the full list of saved wallpapers, the detail screen that exports and deletes, and
 * DIYWallpaperVM on its own. Each test starts from an emptied CustomWallpaperDatabase. Helpers
 * write solid-colour PNGs into the cache, add rows through the dao, read the table from flowAll's
 * first emission, and tap list children once they are laid out. Started intents are taken off the
 * shadow queue in order, so each check reads the intent its own click queued.
 */
package com.lansadex.module.wallpaper

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.TestSupport
import com.lansadex.baseproject.TestSupport.waitFor
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperDiyItemFontBinding
import com.lansadex.module.wallpaper.diy.activity.DIYWallpaperActivity
import com.lansadex.module.wallpaper.diy.activity.DetailCustomWallpaperActivity
import com.lansadex.module.wallpaper.diy.activity.MoreCustomWallpaperActivity
import com.lansadex.module.wallpaper.diy.adapter.StickerAdapter
import com.lansadex.module.wallpaper.diy.data.CustomWallpaperDatabase
import com.lansadex.module.wallpaper.diy.data.CustomWallpaperEntity
import com.lansadex.module.wallpaper.diy.fragment.DIYWallpaperFragment
import com.lansadex.module.wallpaper.diy.model.DIYWallpaperVM
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiyWallpaperTest {

    /**
     * A getter, so each access asks Robolectric for the current application instead of holding one
     * from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter, read through the database singleton on every use.
     */
    private val dao get() = CustomWallpaperDatabase.instance.dao

    @Before
    fun emptyStart() {
        TestSupport.startServer()
        // Room refuses clearAllTables on the main thread, and under Robolectric the test thread is
        // the main thread. Joining makes sure the tables are empty before the test body runs.
        thread { CustomWallpaperDatabase.instance.clearAllTables() }.join()
    }

    /**
     * Writes a 90x160 bitmap of one colour as a lossless PNG, named uniquely by nanoTime, and
     * returns its path. Lossless storage keeps the colour exact, so pixel checks can compare
     * against Color constants.
     */
    private fun png(color: Int) = File(app.cacheDir, "${System.nanoTime()}.png").apply {
        outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /**
     * Adds one row per colour in argument order, then returns the whole table from flowAll's first
     * emission. Tests index this list, so they depend on the order the dao returns.
     */
    private fun save(vararg colors: Int) = runBlocking { colors.forEach { dao.add(CustomWallpaperEntity(png(it))) }; dao.flowAll().first() }

    private fun rows() = runBlocking { dao.flowAll().first() }

    /**
     * Removes and returns the oldest queued intent, so successive calls see successive
     * navigations.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Waits until child i is laid out, because the adapters fill asynchronously. It then peeks,
     * leaving the intent queued for a later next(). The result is null when the click started
     * nothing.
     */
    private fun RecyclerView.tap(i: Int): Intent? {
        waitFor { childCount > i }
        getChildAt(i).performClick()
        return shadowOf(app).peekNextStartedActivity()
    }

    /**
     * Copies every pixel row by row as ARGB ints, for membership checks with in.
     */
    private fun Bitmap.pixels() = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }

    @Test
    fun diyTabShowsTheEmptyViewThenFourPreviewsAndOpensEditorListAndDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 22 of the pager hosts DIYWallpaperFragment. Turning without smooth scrolling
        // creates it directly.
        main.requireViewById<ViewPager2>(com.lansadex.baseproject.R.id.view_pager).setCurrentItem(22, false)
        lateinit var tab: DIYWallpaperFragment
        // Keeps the fragment only once its view exists, since its binding is usable only from then
        // on.
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<DIYWallpaperFragment>().firstOrNull()?.also { tab = it }?.view != null }
        val list = tab.binding.rvDiy
        // An empty table shows one item, the empty view, whose second child holds the empty text.
        waitFor { list.childCount == 1 }
        assertEquals(app.getString(R.string.wp_diy_empty), ((list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text)

        // Five rows are saved, but the tab previews only four.
        val saved = save(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN)
        waitFor { list.adapter!!.itemCount == 4 && list.childCount == 4 }
        list.tap(2)
        // Child 2 carries saved[2], so the preview keeps the dao's order. The detail gets the
        // entity as Gson JSON.
        assertEquals(GsonUtils.toJson(saved[2]), next().getStringExtra(DetailCustomWallpaperActivity.CUSTOM_WALLPAPER))
        // ivTop opens the editor and tvMore opens the full list. Each next() consumes the intent
        // its click queued.
        tab.binding.ivTop.performClick()
        assertEquals(DIYWallpaperActivity::class.java.name, next().component!!.className)
        tab.binding.tvMore.performClick()
        assertEquals(MoreCustomWallpaperActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun editorPaintsTheBackgroundAddsATextAndAnImageStickerAndSavesTheCardAsPng() {
        val b = Robolectric.buildActivity(DIYWallpaperActivity::class.java).setup().get().binding
        // Colour item 3 paints the card background #F0145E.
        b.rvColor.tap(3)
        assertEquals(Color.parseColor("#F0145E"), (b.ivBg.background as ColorDrawable).color)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker drops taps in its first 600 ms
        b.tvChoosePhoto.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, next().component!!.className)
        // Calls the picker's result listener directly with one GREEN image, as a real pick would.
        // The editor then loads it into ivBg.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = png(Color.GREEN) }))
        waitFor { b.ivBg.drawable != null }

        // Text that is only spaces is refused with a toast, and the sticker layer stays fully
        // transparent (every pixel 0).
        b.etv.setText("  ")
        b.ivAdd.performClick()
        assertEquals("请先输入文本内容", ShadowToast.getTextOfLatestToast())
        assertTrue(b.stickerView.drawToBitmap().pixels().all { it == 0 })
        // Tab 1 lists fonts. Choosing item 2 selects its ivSelection.
        b.tabLayout.getTabAt(1)!!.select()
        b.rvFont.tap(2)
        waitFor { ModuleWallpaperDiyItemFontBinding.bind(b.rvFont.getChildAt(2)).ivSelection.isSelected }
        // With tab 2 selected, colour item 6 sets the text colour, which later shows as #FFD124
        // among the sticker pixels.
        b.tabLayout.getTabAt(2)!!.select()
        b.rvColor.tap(6)
        b.etv.setText("你好 DIY")
        b.ivAdd.performClick()
        // Adding a text sticker clears the input.
        assertEquals("", b.etv.text.toString())
        assertTrue(Color.parseColor("#FFD124") in b.stickerView.drawToBitmap().pixels())

        b.tabLayout.getTabAt(3)!!.select()
        val stickers = b.rvSticker.adapter as StickerAdapter
        // Waits for the 12 stickers of the list to load.
        waitFor { stickers.itemCount == 12 }
        b.rvSticker.tap(0)
        // Decodes the same sticker art from the local data folder to learn the pixel expected at
        // the sticker's centre.
        val art = BitmapFactory.decodeFile("stubs/server/data/ios-web/resource/common/tiezhi2/" + stickers.data[0].img)
        val artMiddle = art.getPixel(art.width / 2, art.height / 2)
        // The image sticker is placed centred, so once it has loaded, the view's middle pixel
        // equals the art's middle pixel.
        waitFor { b.stickerView.drawToBitmap().run { getPixel(width / 2, height / 2) } == artMiddle }
        // The frame colour drawn around the active sticker. It must appear on screen but not in
        // the saved card.
        val frame = 0xFF1997FC.toInt()
        assertTrue(frame in b.stickerView.drawToBitmap().pixels())

        (b.tb.getChildAt(2) as TextView).performClick()
        // Saving runs asynchronously, so the test waits for the row to appear.
        waitFor { rows().size == 1 }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val card = BitmapFactory.decodeFile(rows()[0].path)
        // The saved PNG is the cv view at its own width. Its corner pixel (2, 2) is the GREEN
        // photo, its centre is the sticker art, and the text colour appears somewhere in it.
        assertEquals(b.cv.width, card.width)
        assertEquals(Color.GREEN, card.getPixel(2, 2))
        assertEquals(artMiddle, card.getPixel(card.width / 2, card.height / 2))
        assertTrue(Color.parseColor("#FFD124") in card.pixels())
        assertTrue((0 until card.height).all { card.getPixel(0, it) == Color.GREEN && card.getPixel(card.width - 1, it) == Color.GREEN }) // the text fits the card
        // No frame pixel in the card shows that the card is saved without the selection frame.
        assertFalse(frame in card.pixels())
    }

    @Test
    fun listShowsEverySavedWallpaperAndATapOpensItsDetail() {
        // The full list shows all five rows, and tapping the last one passes saved[4] to the
        // detail.
        val saved = save(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN)
        val list = Robolectric.buildActivity(MoreCustomWallpaperActivity::class.java).setup().get().binding.rvDiy
        waitFor { list.adapter!!.itemCount == 5 }
        val detail = list.tap(4)!!
        assertEquals(DetailCustomWallpaperActivity::class.java.name, detail.component!!.className)
        assertEquals(GsonUtils.toJson(saved[4]), detail.getStringExtra(DetailCustomWallpaperActivity.CUSTOM_WALLPAPER))
    }

    @Test
    fun detailShowsThePictureSavesItToPicturesAndDeleteTakesItOffTheList() {
        val saved = save(Color.RED, Color.BLUE)
        val list = Robolectric.buildActivity(MoreCustomWallpaperActivity::class.java).setup().get().binding.rvDiy
        waitFor { list.adapter!!.itemCount == 2 }
        val intent = Intent(app, DetailCustomWallpaperActivity::class.java)
            .putExtra(DetailCustomWallpaperActivity.CUSTOM_WALLPAPER, GsonUtils.toJson(saved[1]))
        // Builds the detail straight from a JSON intent for saved[1], the BLUE image, while the
        // list stays open to watch the delete.
        val detail = Robolectric.buildActivity(DetailCustomWallpaperActivity::class.java, intent).setup().get()
        assertEquals(Color.BLUE, (detail.binding.img.drawable as BitmapDrawable).bitmap.getPixel(5, 5))

        // The gallery save inserts into MediaStore with RELATIVE_PATH set to Pictures. The success
        // toast marks when the insert is done.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        detail.binding.tvSave.performClick()
        val resolver = shadowOf(detail.contentResolver)
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功！可前往相册查看" }
        assertEquals("Pictures", resolver.insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))

        // Delete finishes the detail and removes only that row. The open list follows the database
        // down to one item.
        detail.binding.tvDelete.performClick()
        assertTrue(detail.isFinishing)
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(saved[0]), rows())

        // An entity whose file does not exist makes the save end with the failure toast.
        val gone = Intent(app, DetailCustomWallpaperActivity::class.java)
            .putExtra(DetailCustomWallpaperActivity.CUSTOM_WALLPAPER, GsonUtils.toJson(CustomWallpaperEntity(File(app.cacheDir, "gone.png").path)))
        Robolectric.buildActivity(DetailCustomWallpaperActivity::class.java, gone).setup().get().binding.tvSave.performClick()
        assertEquals("保存失败，请稍后再试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun everySaveIsANewRowAndDeleteRemovesOnlyThatOne() {
        // Uses the view model directly. getAllCustomWallpaper calls back with the whole list after
        // each change, and seen holds the latest.
        val model = DIYWallpaperVM()
        var seen = emptyList<CustomWallpaperEntity>()
        model.getAllCustomWallpaper { seen = it }
        val path = png(Color.RED)
        model.insertCustomWallpaper(CustomWallpaperEntity(path))
        // The same path saved twice still gives two rows with distinct ids, so rows are not keyed
        // by path.
        model.insertCustomWallpaper(CustomWallpaperEntity(path))
        waitFor { seen.size == 2 }
        assertNotEquals(seen[0].id, seen[1].id)
        val kept = seen[1]
        // Deleting seen[0] leaves only the row that was kept.
        model.deleteCustomWallpaper(seen[0])
        waitFor { seen.size == 1 }
        assertEquals(listOf(kept), seen)
    }
}
