package com.lansadex.module_meme_avatar.ui

import kotlinx.coroutines.CoroutineScope

// Hands the loaded list to the callback inside the launched coroutine.
internal class MemeAndAvatarViewModelGetMemeTitleClosure1x1(
    private val block: (List<String>) -> Unit,
    private val data1: List<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so the callback runs on the launching dispatcher with the list
     * captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block(data1)
    }
}
