package com.lansadex.module_love.model.entity

/**
 * Listed among LiaoBaDatabase's entities; no query reads it, so it has no table.
 */
data class LiaoBaDetailEntity(
    val id: Int,
    val title: String,
    val content: String
)
