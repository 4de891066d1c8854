package com.lansadex.module_meme_avatar.ui

import com.lansadex.module_meme_avatar.model.db.AvatarEntity
import kotlinx.coroutines.CoroutineScope

// Hands the loaded avatars to the callback.
internal class MemeAndAvatarViewModelGetAvatarAllDataClosure1x1 internal constructor(
    private val block: (List<AvatarEntity>) -> Unit,
    private val data: List<AvatarEntity>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the callback runs in whatever coroutine context invokes this, with the
     * list captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(data)
    }
}
