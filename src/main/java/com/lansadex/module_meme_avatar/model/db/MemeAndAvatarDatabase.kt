/*
 * Holds one process-wide Room database for the memes and avatar tables and exposes their queries
 * through dao(). The first getInstance call builds it from the bundled meme.db asset, and later
 * calls reuse that instance.
 */
package com.lansadex.module_meme_avatar.model.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.lansadex.lib_base.app.BaseApplication

@Database(
    entities = [MemeEntity::class, AvatarEntity::class],
    version = 1,
)
@TypeConverters(
    ImageListTypeConverter::class
)
abstract class MemeAndAvatarDatabase : RoomDatabase() {

    abstract fun dao(): MemeAndAvatarDao

    companion object {
        @Volatile
        private var instance: MemeAndAvatarDatabase? = null

        fun getInstance(): MemeAndAvatarDatabase {
            // The volatile field lets other threads see the built instance, and the second check
            // inside synchronized stops two threads from both building it.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!,
                    MemeAndAvatarDatabase::class.java, "meme.db"
                )
                    .createFromAsset("meme.db")
                    .fallbackToDestructiveMigration()
                    .build().also { instance = it }
            }
        }
    }

}
