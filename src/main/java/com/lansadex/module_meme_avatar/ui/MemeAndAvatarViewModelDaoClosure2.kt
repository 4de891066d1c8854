package com.lansadex.module_meme_avatar.ui

import com.lansadex.module_meme_avatar.model.db.MemeAndAvatarDao
import com.lansadex.module_meme_avatar.model.db.MemeAndAvatarDatabase

internal object MemeAndAvatarViewModelDaoClosure2 : () -> MemeAndAvatarDao {
    /**
     * Each call asks the database singleton for its DAO again, so no DAO reference is held by this
     * object.
     */
    override fun invoke(): MemeAndAvatarDao = MemeAndAvatarDatabase.getInstance().dao()
}
