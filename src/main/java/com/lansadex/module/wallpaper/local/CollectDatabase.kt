/*
 * Keeps collect_table in collect.db, built once per process on the first getInstance call; callers
 * then run collect queries through dao().
 */
package com.lansadex.module.wallpaper.local

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [CollectEntity::class], version = 1, exportSchema = false)
abstract class CollectDatabase : RoomDatabase() {

    abstract fun dao(): CollectDao

    companion object {
        @Volatile private lateinit var instance: CollectDatabase
        /**
         * The !! throws if BaseApplication.application is still null when the first call arrives;
         * once the instance is built, the unlocked check lets later calls skip the lock.
         */
        fun getInstance(): CollectDatabase {
            // Checked again under the lock, so two threads that both see it uninitialized build
            // one database.
            if (!this::instance.isInitialized) synchronized(this) {
                if (this::instance.isInitialized) return instance
                instance = Room.databaseBuilder(
                    BaseApplication.application!!,
                    CollectDatabase::class.java,
                    "collect.db"
                ).build()
            }
            return instance
        }
    }
}
