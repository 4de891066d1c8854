package com.galvivex.tianxingshuju.bean

/**
 * Result payload with four text fields and a title.
 */
data class ZodiacResult(
    val fcontent: String,
    val fcontent1: String,
    val mcontent: String,
    val mcontent1: String,
    val title: String  //抬头
)
