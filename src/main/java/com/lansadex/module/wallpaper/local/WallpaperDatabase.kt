/*
 * Opens wallpaper.db, which holds both the static and live wallpaper tables, as one instance per
 * process, seeded from the mobilebizhi.db asset.
 */
package com.lansadex.module.wallpaper.local

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [WallpaperEntity::class, WallpaperLiveEntity::class], version = 1, exportSchema = false)
abstract class WallpaperDatabase : RoomDatabase() {
    abstract fun dao(): WallpaperDao

    companion object {
        @Volatile private lateinit var instance: WallpaperDatabase
        fun getInstance(): WallpaperDatabase {
            // Checked again under the lock, so two threads that both see it uninitialized build
            // one database.
            if (!this::instance.isInitialized) synchronized(this) {
                if (this::instance.isInitialized) return instance
                // createFromAsset copies the asset only when wallpaper.db does not exist yet, and
                // does so on first open rather than here; Room then checks the copied tables
                // against these entities.
                instance = Room.databaseBuilder(
                    BaseApplication.application!!,
                    WallpaperDatabase::class.java,
                    "wallpaper.db"
                ).createFromAsset("mobilebizhi.db").build()
            }
            return instance
        }
    }
}
