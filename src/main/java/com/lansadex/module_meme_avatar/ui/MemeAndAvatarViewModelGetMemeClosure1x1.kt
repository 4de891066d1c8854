package com.lansadex.module_meme_avatar.ui

import kotlinx.coroutines.CoroutineScope

// Hands the loaded memes to the callback.
internal class MemeAndAvatarViewModelGetMemeClosure1x1 internal constructor(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the callback runs on the invoking coroutine's dispatcher with the
     * captured list.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(data)
    }
}
