package com.lansadex.module_meme_avatar.ui

import kotlinx.coroutines.CoroutineScope

// Hands the loaded memes to the callback.
internal class MemeAndAvatarViewModelGetMemeFromTitleClosure1x1 internal constructor(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the captured list is handed to the callback unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(data)
    }
}
