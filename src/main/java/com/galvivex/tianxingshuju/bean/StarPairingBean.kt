package com.galvivex.tianxingshuju.bean

/**
 * The star-sign pairing answer: code 200 with the pair's result, another code when there is none.
 */
data class StarPairingBean(
    val code: Int,
    val result: StarPairingResult
)
