package com.lansadex.lib_base.app

import android.app.Application

/**
 * The app's Application base: keeps the running instance for the modules that need a Context
 * outside any screen.
 */
open class BaseApplication : Application() {

    companion object {
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        // application is null until this line. Content providers start before onCreate and see
        // null.
        application = this
    }
}
