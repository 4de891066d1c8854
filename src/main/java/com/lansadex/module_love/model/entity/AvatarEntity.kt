/*
 * Immutable record of an item's video and image URLs; only dir_name accepts null.
 */
package com.lansadex.module_love.model.entity

data class AvatarEntity(
    val idx: Int,
    val title: String,
    val size: String,
    val duration: String,
    val video_url: String,
    val img_url: String,
    val classify: String,
    val dir_name: String?,
)
