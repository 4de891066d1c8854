package com.galvivex.tianxingshuju.bean

/**
 * The personality text of one birthday, the birthday-personality answer's result.
 */
data class BirResult(
    val content: String
)
