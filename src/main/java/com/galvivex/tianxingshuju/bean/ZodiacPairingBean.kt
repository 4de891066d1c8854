package com.galvivex.tianxingshuju.bean

/**
 * Response wrapper holding a status code, a message and one result.
 */
data class ZodiacPairingBean(
    val code: Int,
    val msg: String,
    val result: ZodiacResult
)
