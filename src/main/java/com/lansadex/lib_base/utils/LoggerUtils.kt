package com.lansadex.lib_base.utils

import com.orhanobut.logger.Logger

/** The app's log calls, printed through Logger. */
object LoggerUtils {

    fun d(msg: Any?) {
        Logger.d(msg)
    }

    fun e(throwable: Throwable?, msg: String) {
        Logger.e(throwable, msg)
    }

    /**
     * msg is a format pattern whose placeholders args fill.
     */
    fun e(msg: String, vararg args: Any?) {
        Logger.e(msg, *args)
    }
}
