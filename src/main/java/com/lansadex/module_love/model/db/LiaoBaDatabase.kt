/*
 * Room database for the chat-tip and love-test tables, built once per process from a bundled
 * asset. LiaoBaDao is the only access, reached through getInstance.
 */
package com.lansadex.module_love.model.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_love.model.dao.LiaoBaDao
import com.lansadex.module_love.model.entity.LiaoBaDetailEntity
import com.lansadex.module_love.model.entity.LiaoBaEntity
import com.lansadex.module_love.model.entity.LoveTestEntity

@Database(
    entities = [
        LiaoBaEntity::class, LiaoBaDetailEntity::class, LoveTestEntity::class
    ], version = 1, exportSchema = false
)
abstract class LiaoBaDatabase : RoomDatabase() {
    /**
     * The one DAO that reads all tables in this database.
     */
    abstract fun dao(): LiaoBaDao


    // 单例模式
    companion object {
        @Volatile
        private var instance: LiaoBaDatabase? = null

        /**
         * Throws via !! if BaseApplication.application is still null when first called.
         */
        fun getInstance(): LiaoBaDatabase {
            // Double-checked locking: the fast path skips the lock once instance is set, and the
            // inner check blocks a second build.
            return instance ?: synchronized(this) {
                // The database file is copied from the liaoba.db asset on first open; a schema
                // version change with no migration drops it and recreates it.
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!,
                    LiaoBaDatabase::class.java,
                    "liaoba.db"
                ).createFromAsset("liaoba.db").fallbackToDestructiveMigration().build()
                    .also { instance = it }
            }
        }
    }
}
