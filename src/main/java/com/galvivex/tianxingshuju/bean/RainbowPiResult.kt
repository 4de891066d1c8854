package com.galvivex.tianxingshuju.bean

/**
 * One rainbow-pi (彩虹屁) line of the rainbow-pi words answer.
 */
data class RainbowPiResult(
    val content: String
)
