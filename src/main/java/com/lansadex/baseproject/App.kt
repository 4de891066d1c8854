package com.lansadex.baseproject

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.kongzue.dialogx.DialogX
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module_love.HuaShuUtil
import stub.route.registerStandInPages
import java.io.InputStream

/** The app shell's Application: the start-up that the modules rely on. */
class App : BaseApplication() {

    override fun onCreate() {
        // This runs first because the base class stores this instance as application, which the
        // start-up below may read.
        super.onCreate()
        // DialogX is set up before any screen can show a WaitDialog through showLoading.
        DialogX.init(this)
        // utilcodex starts itself through a provider of its own manifest, which this build doesn't merge.
        Utils.init(this)
        // ARouter is initialised before the pages are registered.
        ARouter.init(this)
        registerStandInPages()
        // The 话术 lists that the tag grids and the search read.
        HuaShuUtil.initHuaShuData {}
        // The wallpapers' image base URL, which every wallpaper screen's getImageUrl waits for.
        WallpaperUtils.init("https://cdn.example/android/ShiPinYinYue1/config.json")
        // Images load through the app's one HTTP client.
        Glide.get(this).registry.replace(
            GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(RetrofitClient.okHttpClient)
        )
    }
}
