package com.lansadex.lib_base.utils

import android.content.Context
import com.lansadex.lib_base.app.BaseApplication

/**
 * Small key-value store of the app. MMKV's native library can't load on the JVM, so the values
 * are kept in the application's SharedPreferences.
 */
object MMKVUtils {

    /**
     * Fetched on each use, and it throws before the application is set.
     */
    private val prefs
        get() = BaseApplication.application!!.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    /**
     * Reading a key as a type other than the one saved throws ClassCastException.
     */
    fun get(key: String, default: Int): Int = prefs.getInt(key, default)

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    /**
     * apply writes to disk in the background, but reads see the new value at once.
     */
    fun save(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun save(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
