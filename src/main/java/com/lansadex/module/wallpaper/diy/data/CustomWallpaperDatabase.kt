/*
 * Holds the single Room database for custom wallpapers, built lazily from the application context
 * on the first read of instance.
 */
package com.lansadex.module.wallpaper.diy.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [CustomWallpaperEntity::class], version = 1, exportSchema = false)
abstract class CustomWallpaperDatabase : RoomDatabase() {

    abstract val dao: CustomWallpaperDao

    companion object {
        val instance by lazy {
            synchronized(this) {
                // BaseApplication.application!! throws if the application is still null when
                // instance is first read.
                Room.databaseBuilder(
                    BaseApplication.application!!,
                    CustomWallpaperDatabase::class.java,
                    "custom_wallpaper.db"
                ).build()
            }
        }
    }

}
