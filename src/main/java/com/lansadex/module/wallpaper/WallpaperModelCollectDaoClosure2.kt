package com.lansadex.module.wallpaper

import com.lansadex.module.wallpaper.local.CollectDao
import com.lansadex.module.wallpaper.local.CollectDatabase

/**
 * Supplies the collect DAO from the shared CollectDatabase instance each time it is invoked.
 */
internal object WallpaperModelCollectDaoClosure2 : () -> CollectDao {

    override fun invoke(): CollectDao = CollectDatabase.getInstance().dao()
}
