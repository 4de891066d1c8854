package com.lansadex.module_meme_avatar.ui

import com.lansadex.module_meme_avatar.model.db.AvatarEntity
import kotlinx.coroutines.CoroutineScope

// Hands the picked avatar groups to the callback inside the launched coroutine.
internal class MemeAndAvatarViewModelGetRandomAvatarGroupsClosure1x2(
    private val block: (List<AvatarEntity>) -> Unit,
    private val randomGroups: List<AvatarEntity>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so the callback runs on the launching dispatcher and gets exactly the
     * groups picked before launch, even if empty.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block(randomGroups)
    }
}
