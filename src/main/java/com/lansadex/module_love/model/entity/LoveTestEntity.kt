/*
 * Immutable record holding one question with four option strings a through d and an image.
 */
package com.lansadex.module_love.model.entity

data class LoveTestEntity(
    val id: Int,
    val title: String,
    val time: String,
    val description: String,
    val question: String,
    val a: String,
    val b: String,
    val c: String,
    val d: String,
    val img: String
)
