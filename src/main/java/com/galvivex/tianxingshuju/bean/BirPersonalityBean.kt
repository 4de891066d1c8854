package com.galvivex.tianxingshuju.bean

/**
 * The birthday-personality answer: code 200 with its result, another code when there is none.
 */
data class BirPersonalityBean(
    val code: Int,
    val result: BirResult
)
