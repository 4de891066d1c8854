package com.galvivex.tianxingshuju.bean

/**
 * One star-sign pair's answer: the text, and grade, space-separated parts such as "爱情：★★★☆☆".
 */
data class StarPairingResult(
    val content: String,
    val grade: String
)
