package com.lansadex.module.wallpaper

import com.lansadex.module.wallpaper.local.WallpaperDao
import com.lansadex.module.wallpaper.local.WallpaperDatabase

/**
 * Fetches the DAO from the shared database instance on each invocation, never caching it.
 */
internal object WallpaperModelWallpaperDaoClosure2 : () -> WallpaperDao {
  override fun invoke(): WallpaperDao = WallpaperDatabase.getInstance().dao()
}
