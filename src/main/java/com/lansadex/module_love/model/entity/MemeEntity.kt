/*
 * Immutable record whose label and image lists are each held as a single string.
 */
package com.lansadex.module_love.model.entity

data class MemeEntity(
    val bianhao: Int,
    val status: Int,
    val biaoti: String,
    val labelList: String,
    val imageList: String,
)
