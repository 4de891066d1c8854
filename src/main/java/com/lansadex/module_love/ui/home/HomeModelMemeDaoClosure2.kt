package com.lansadex.module_love.ui.home

import com.lansadex.module_love.model.dao.MemeDao
import com.lansadex.module_love.model.db.ImageDatabase

internal object HomeModelMemeDaoClosure2 : () -> MemeDao {
    /**
     * Each call asks ImageDatabase.getInstance() for a fresh MemeDao reference.
     */
    override fun invoke(): MemeDao = ImageDatabase.getInstance().memeDao()
}
