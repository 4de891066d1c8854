package com.lansadex.module_meme_avatar.ui

import com.lansadex.module_meme_avatar.model.db.AvatarEntity
import kotlinx.coroutines.CoroutineScope

// Hands the loaded avatars to the callback.
internal class MemeAndAvatarViewModelGetAvatarRandomClosure1x1 internal constructor(
    private val block: (List<AvatarEntity>) -> Unit,
    private val data: List<AvatarEntity>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the callback receives the same captured list on every invocation,
     * never a reloaded one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(data)
    }
}
