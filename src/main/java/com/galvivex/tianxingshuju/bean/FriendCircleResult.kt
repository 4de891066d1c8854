package com.galvivex.tianxingshuju.bean

/**
 * One friend-circle line of the friend-circle words answer.
 */
data class FriendCircleResult(
    val content: String
)
