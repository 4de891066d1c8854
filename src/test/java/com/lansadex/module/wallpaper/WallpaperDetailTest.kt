/*
 * Exercises WallpaperInfoActivity for static and live wallpapers, the WallpaperService engine,
 * WallpaperModel's queries and collect state, and the dao's column mapping, all against the data
 * under stubs/server/data. The job and rule prefixes set the order under NAME_ASCENDING: job5
 * through job8 run first, then the rule tests. The helpers turn the screen's asynchronous results
 * into values. started waits for an intent and takes it. save walks the permission request through
 * to the scanned file. answer blocks on a callback-style model method until it replies.
 */
package com.lansadex.module.wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.SurfaceView
import com.lansadex.baseproject.TestSupport
import com.lansadex.module.wallpaper.local.WallpaperDatabase
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.module.wallpaper.service.WallpaperService
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The detail screens, the live wallpaper service and the model's queries. WallpaperUtils keeps the
 * folders of the first Application it meets and FileProvider the roots of the first share, so the
 * class gets a sandbox of its own (native graphics, which also give the pixels that "set" hands
 * on) and the static detail, which shares, runs first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class WallpaperDetailTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = TestSupport.startServer()
    }

    /**
     * Data paths are relative to the directory the tests run in.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val dao by lazy { WallpaperDatabase.getInstance().dao() }
    private val data = File("stubs/server/data")
    /**
     * The bytes of live clip 1, compared with both the saved video and the downloaded live
     * wallpaper.
     */
    private val clip = File(data, "wallpaper/live/1.mp4").readBytes()

    /**
     * Waits until an intent is queued, then takes it off the queue.
     */
    private fun started(): Intent? {
        TestSupport.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Builds the detail from the intent that WallpaperInfoActivity.start queued, so start must be
     * called first.
     */
    private fun open() = Robolectric.buildActivity(WallpaperInfoActivity::class.java, started()).setup().get()

    /** Taps save, grants the storage permission it asks for, and gives the file saved. */
    private fun save(screen: WallpaperInfoActivity): File {
        screen.binding.save.performClick()
        // The save asks for exactly one permission, MANAGE_EXTERNAL_STORAGE. Answering granted
        // lets the save continue.
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals("android.permission.MANAGE_EXTERNAL_STORAGE", request.requestedPermissions.single())
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The scanner's saved path marks the end of the save.
        TestSupport.waitFor { ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        // Drains any intents the save started, so the next started() sees only later navigations.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return File(ShadowMediaScannerConnection.getSavedPaths().single())
    }

    /**
     * Hands the method a callback that stores its value, then polls until a value arrives. A null
     * reply never ends the wait.
     */
    private fun <T> answer(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        TestSupport.waitFor { result != null }
        return result!!
    }

    @Test
    fun job5StaticDetailShowsCollectsSavesSharesAndSets() {
        // The third 萌宠 row: id 323, image static/pets/3.png.
        val entity = runBlocking { dao.getDataByClassify("萌宠") }[2]
        WallpaperInfoActivity.start(app, entity)
        val screen = open()
        TestSupport.waitFor { screen.binding.img.drawable != null }
        val model = WallpaperModel()

        // Collect toggles. The first tap stores the entity, and the second tap removes it.
        screen.binding.collect.performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals(listOf(entity), answer(model::getAllCollect))
        screen.binding.collect.performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "取消收藏成功" }
        assertEquals(emptyList<WallpaperEntity>(), answer(model::getAllCollect))

        val picture = save(screen)
        // The file is saved under Pictures/BaseProject in the external files with the image's own
        // name, and its bytes equal the source file's.
        assertEquals("Pictures/BaseProject/3.png", picture.path.substringAfterLast("external-files/"))
        assertTrue(File(data, "wallpaper/static/pets/3.png").readBytes().contentEquals(picture.readBytes()))

        screen.binding.share.performClick()
        // The share goes through a chooser, whose EXTRA_INTENT holds the ACTION_SEND intent.
        val share = started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "image/*", share.action to share.type)
        // The stream is a FileProvider uri for the cached copy under cache/wallpaper.
        assertEquals("content://${app.packageName}.fileprovider/cache/wallpaper/3.png",
            share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())

        screen.binding.setup.performClick()
        val manager = shadowOf(WallpaperManager.getInstance(app))
        TestSupport.waitFor { manager.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        val set = manager.getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        // The system wallpaper's centre pixel equals pixel (0, 0) of the saved picture.
        assertEquals(picture.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(0, 0), set.getPixel(set.width / 2, set.height / 2))
    }

    @Test
    fun job6LiveDetailPlaysSavesAndSetsThroughTheChooser() {
        val entity = runBlocking { dao.getLiveDataByClassify("情侣") }[0]
        WallpaperInfoActivity.start(app, entity)
        val screen = open()
        TestSupport.waitFor { screen.binding.video.isPlaying }
        assertEquals("https://cdn.example/wallpaper/live/1.mp4", screen.binding.video.url)
        assertTrue(screen.binding.video.isLooping)

        val video = save(screen)
        // Videos are saved under Movies/BaseProject, byte for byte equal to the clip.
        assertEquals("Movies/BaseProject/1.mp4", video.path.substringAfterLast("external-files/"))
        assertTrue(clip.contentEquals(video.readBytes()))

        // Set downloads the clip to files/wallpaper.mp4 in the data dir. It then opens the live
        // wallpaper chooser pointed at WallpaperService.
        screen.binding.setup.performClick()
        val chooser = started()!!
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(app, WallpaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertEquals("files/wallpaper.mp4", WallpaperUtils.LIVE_WALLPAPER_FILE.path.substringAfterLast("dataDir/"))
        assertTrue(clip.contentEquals(WallpaperUtils.LIVE_WALLPAPER_FILE.readBytes()))
    }

    @Test
    fun job6LiveSetWithAFailedDownloadOpensNoChooser() {
        val entity = runBlocking { dao.getLiveDataByClassify("情侣") }[0]
        // A videoUrl the data lacks makes the download fail.
        WallpaperInfoActivity.start(app, entity.copy(videoUrl = "live/missing.mp4"))
        val screen = open()
        TestSupport.waitFor { screen.binding.video.isPlaying }
        screen.binding.setup.performClick()
        // Gives the download about a second of main-looper turns. No chooser may start during it.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun job7ServicePlaysTheDownloadedClipLoopingWhileVisible() {
        var player: MediaPlayer? = null
        // Captures the MediaPlayer that the engine creates.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        val source = DataSource.toDataSource(WallpaperUtils.LIVE_WALLPAPER_FILE.path)
        // Registers a 2000 ms clip with no preparation delay for the file's data source, so the
        // shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(2000, 0))
        val engine = Robolectric.buildService(WallpaperService::class.java).create().get().onCreateEngine()
        // Creating the surface starts playback from LIVE_WALLPAPER_FILE, looping.
        engine.onSurfaceCreated(SurfaceView(app).holder)
        val shadow = shadowOf(player!!)
        assertEquals(source, shadow.dataSource)
        assertTrue(player!!.isLooping && player!!.isPlaying)
        // Hiding the wallpaper pauses the player, and showing it again resumes.
        engine.onVisibilityChanged(false)
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.state)
        engine.onVisibilityChanged(true)
        assertTrue(player!!.isPlaying)
    }

    @Test
    fun job8ModelQueriesAnswerFromTheShippedData() {
        val model = WallpaperModel()
        // The shipped data holds 800 static and 256 live rows.
        assertEquals(800, answer(model::getAllWallpaper).size)
        assertEquals(256, answer(model::getLiveAllWallpaper).size)
        // The first n tag values are returned with repeats kept, so 风景 appears twice.
        assertEquals(listOf("风景", "高清", "风景", "简约"), answer<List<String>> { model.getAllTag(4, it) })
        assertEquals(listOf("风景", "动感"), answer<List<String>> { model.getLiveAllTag(2, it) })
        val tagged = answer<List<WallpaperEntity>> { model.getDataByTag("治愈", it) }
        assertEquals(265, tagged.size)
        // 265 static rows and 128 live rows carry 治愈, and on every static one it is the last tag.
        assertTrue(tagged.all { it.tags!!.endsWith("|治愈") })
        assertEquals(128, answer<List<WallpaperLiveEntity>> { model.getLiveDataByTag("治愈", it) }.size)
        // The random picks have distinct ids.
        assertEquals(10, answer<List<WallpaperEntity>> { model.getRandom(10, it) }.map { it.id }.distinct().size)
        assertEquals(10, answer<List<WallpaperLiveEntity>> { model.getLiveRandom(10, it) }.map { it.id }.distinct().size)

        // The first argument chooses live (true) or static (false). Each collect answers true.
        assertTrue(answer<Boolean> { model.collect(false, 1, it) } && answer { model.collect(false, 2, it) })
        assertTrue(answer { model.collect(true, 3, it) })
        assertEquals(listOf(1, 2), answer(model::getAllCollect).map { it.id })
        assertEquals(listOf(3), answer(model::getLiveAllCollect).map { it.id })
        // unCollect takes a list of ids and clears them, leaving both collect lists empty for the
        // tests after this one.
        assertTrue(answer { model.unCollect(false, listOf(1, 2), it) } && answer { model.unCollect(true, listOf(3), it) })
        assertEquals(0, answer(model::getAllCollect).size + answer(model::getLiveAllCollect).size)
    }

    @Test
    fun ruleQueriesMapTheirColumnsOntoTheEntities() = runBlocking {
        // Both queries return an entity equal to this one, field for field.
        val expected = WallpaperEntity(323, null, "萌宠", null, null, "萌宠|治愈", "static/pets/3.png", "static/pets/3.png", null, null)
        assertEquals(expected, dao.getDataByClassify("萌宠")[2])
        assertEquals(expected, dao.getDataByIds(listOf(323)).single())
        val live = dao.getLiveDataByIds(listOf(26)).single()
        assertEquals(listOf(26, "动漫", "动漫|治愈", "live/2.mp4", "live/2.mp4"),
            listOf(live.id, live.classFy, live.tags, live.thumbUrl, live.videoUrl))
    }

    @Test
    fun ruleDetailOutlivesAFailedConfigFetchAnEarlyTapAndALostStart() {
        val crashes = mutableListOf<Throwable>()
        // Records any uncaught exception from any thread instead of letting it crash the run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // Reflects into WallpaperUtils' static isGetNewUrl flag.
        val ready = WallpaperUtils::class.java.getDeclaredField("isGetNewUrl").apply { isAccessible = true }
        TestSupport.waitFor { ready.getBoolean(null) } // the App's own fetch, then as if it had not answered yet
        ready.set(null, false)
        // Re-inits with a config address the data lacks, so the fetch fails and the flag stays
        // false.
        WallpaperUtils.init("https://cdn.example/android/missing/config.json")
        WallpaperInfoActivity.start(app, runBlocking { dao.getDataByIds(listOf(1)) }.single())
        val screen = open()
        // Taps share before any config has arrived. After a second, no thread may have thrown.
        screen.binding.share.performClick()
        Thread.sleep(1000)
        assertEquals(emptyList<Throwable>(), crashes)
        ready.set(null, true)
        WallpaperInfoActivity::class.java.getDeclaredField("mode").apply { isAccessible = true }.set(null, null) // a new process
        // With mode cleared, a detail built without start finishes itself at once.
        assertTrue(Robolectric.buildActivity(WallpaperInfoActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun ruleCollectStateShowsOnTheDetailAndFollowsUncollect() {
        val model = WallpaperModel()
        // Collects static 7 and live 5, and checks both are stored before the screen opens.
        answer<Boolean> { model.collect(false, 7, it) }
        assertTrue(answer { model.isCollect(false, 7, it) })
        answer<Boolean> { model.collect(true, 5, it) }
        assertTrue(answer { model.isCollect(true, 5, it) })
        val entity = runBlocking { dao.getLiveDataByIds(listOf(5)) }.single()
        WallpaperInfoActivity.start(app, entity)
        val screen = open()
        // The detail marks live 5 as collected by selecting the collect button.
        TestSupport.waitFor { screen.binding.collect.isSelected }
        screen.binding.collect.performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "取消收藏成功" }
        // Tapping collect on the screen uncollects it in the model too.
        assertEquals(false, answer { model.isCollect(true, 5, it) })
    }

    @Test
    fun ruleImageUrlsAreTheConfigBaseUrlAndThePath() {
        val config = JSONObject(File(data, "android/ShiPinYinYue1/config.json").readText())
        // The image URL is the config's baseurl with the path appended.
        assertEquals(config.getString("baseurl") + "live/2.mp4", answer<String> { WallpaperUtils.getImageUrl("live/2.mp4", it) })
    }
}
