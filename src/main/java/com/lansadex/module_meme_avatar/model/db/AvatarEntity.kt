/*
 * Maps each row of the avatar table to an object keyed by idx; only dir_name may be null.
 */
package com.lansadex.module_meme_avatar.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatar")
data class AvatarEntity(
    @PrimaryKey()
    val idx: Int,
    val title: Int,
    val size: String,
    val duration: String,
    val video_url: String,
    val img_url: String,
    val classify: String,
    val dir_name: Int?,
)
