/*
 * Immutable record of title, content, two kind fields, a status and string timestamps.
 */
package com.lansadex.module_love.model.entity

data class LiaoBaEntity(
    val id: Int,
    val create_time: String,
    val status: Int,
    val update_time: String,
    val kind_fst: String,
    val kind_scd: String,
    val title: String,
    val content: String
)
