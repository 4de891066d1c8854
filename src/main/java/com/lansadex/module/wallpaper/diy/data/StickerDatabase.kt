/*
 * Gives one process-wide sticker database, copied from a bundled asset file on first creation and
 * rebuilt destructively on a version change with no migration.
 */
package com.lansadex.module.wallpaper.diy.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [StickerEntity::class], version = 3, exportSchema = false)
abstract class StickerDatabase : RoomDatabase() {

    abstract fun stickerDao(): StickerDao

    companion object {
        @Volatile
        private var instance: StickerDatabase? = null

        fun getInstance(context: Context): StickerDatabase {
            // The second null check inside synchronized stops two threads from each building a
            // database, and @Volatile makes the stored instance visible to other threads.
            return instance ?: synchronized(this) {
                // Prepopulated from the bundled asset database
                instance ?: Room.databaseBuilder(context, StickerDatabase::class.java, "sticker.db")
                    .createFromAsset("tiezhi2.db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }

}
