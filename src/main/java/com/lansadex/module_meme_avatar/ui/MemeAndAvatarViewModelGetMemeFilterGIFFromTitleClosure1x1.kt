package com.lansadex.module_meme_avatar.ui

import kotlinx.coroutines.CoroutineScope

// Hands the loaded memes to the callback.
internal class MemeAndAvatarViewModelGetMemeFilterGIFFromTitleClosure1x1 internal constructor(
    private val block: (List<String>) -> Unit,
    private val data: List<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the captured list is passed through unchanged to the callback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(data)
    }
}
