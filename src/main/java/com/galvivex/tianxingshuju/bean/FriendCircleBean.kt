package com.galvivex.tianxingshuju.bean

/**
 * The friend-circle words answer: code 200 with one line, another code when there is none.
 */
data class FriendCircleBean(
    val code: Int,
    val result: FriendCircleResult
)
