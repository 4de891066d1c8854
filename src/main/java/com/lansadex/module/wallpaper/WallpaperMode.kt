/*
 * Declares the three fixed wallpaper modes as a plain enum.
 */
package com.lansadex.module.wallpaper

enum class WallpaperMode {
    /**
     * Ordinals follow this order (IMAGE 0, LOCAL 2), so reordering changes them.
     */
    IMAGE, VIDEO, LOCAL
}
