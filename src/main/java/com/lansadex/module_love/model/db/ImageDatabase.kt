/*
 * Room database holding the avatar and meme tables, created once per process from a prepackaged
 * asset file. Its DAOs are reached through the single instance from getInstance.
 */
package com.lansadex.module_love.model.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_love.model.dao.AvatarDao
import com.lansadex.module_love.model.dao.MemeDao
import com.lansadex.module_love.model.entity.AvatarEntity
import com.lansadex.module_love.model.entity.MemeEntity

@Database(
    entities = [AvatarEntity::class,MemeEntity::class],
    version = 1,
    exportSchema = false
)
abstract class ImageDatabase : RoomDatabase() {

    abstract fun avatarDao(): AvatarDao
    abstract fun memeDao(): MemeDao

    companion object {
        /**
         * Volatile makes a finished instance visible to other threads without locking.
         */
        @Volatile
        private var instance: ImageDatabase? = null

        /**
         * Requires BaseApplication.application to be set, or the !! throws.
         */
        fun getInstance(): ImageDatabase {
            // The second null check inside synchronized stops two threads that both saw null from
            // building two databases.
            return instance ?: synchronized(this) {
                // The asset is copied in only when the database file does not exist yet; a version
                // mismatch with no migration wipes and rebuilds it.
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!, ImageDatabase::class.java, "memeAndAvatar.db"
                )
                    .createFromAsset("memeAndAvatar.db")
                    .fallbackToDestructiveMigration()
                    .build().also { instance = it }
            }
        }
    }

}
