package com.galvivex.tianxingshuju.bean

/**
 * The rainbow-pi words answer: code 200 with one line, another code when there is none.
 */
data class RainbowPiBean(
    val code: Int,
    val result: RainbowPiResult
)
