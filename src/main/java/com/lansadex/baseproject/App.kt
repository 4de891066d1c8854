package com.lansadex.baseproject

import com.lansadex.lib_base.app.BaseApplication

/** The app shell's Application: the start-up that the modules rely on. */
class App : BaseApplication()
