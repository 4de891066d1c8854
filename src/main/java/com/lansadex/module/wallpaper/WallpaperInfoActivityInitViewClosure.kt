package com.lansadex.module.wallpaper

import com.lansadex.lib_base.utils.StatusBarUtils

// Keeps the current bar state, only forcing the third and fourth flags on.
internal object WallpaperInfoActivityInitViewClosure : (StatusBarUtils.BarState) -> StatusBarUtils.BarState {
    /**
     * copy keeps every other field of base, so black text is forced in both light and dark modes.
     */
    override fun invoke(base: StatusBarUtils.BarState): StatusBarUtils.BarState {
        return base.copy(
            useBlackTextLight = true,
            useBlackTextDark = true
        )
    }
}
