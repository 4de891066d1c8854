/*
 * Maps a BarState onto the window: whether content lays out behind the bars, which bars turn
 * transparent and whether their icons are dark. The Fragment overload forwards to the Activity one
 * and does nothing while the fragment has no activity.
 */
package com.lansadex.lib_base.utils

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/** Applies a screen's status and navigation bar look. */
object StatusBarUtils {

    /**
     * How the bars look. The screens name the same looks in several ways: any of the dark-text
     * flags gives dark status-bar icons, any of the see-through flags draws the screen behind the
     * status bar.
     */
    data class BarState(
        val isLight: Boolean = false,
        val isDark: Boolean = false,
        val isDarkStatusBar: Boolean = false,
        val isBlackText: Boolean = false,
        val isDarkFont: Boolean = false,
        val lightStatusbar: Boolean = false,
        val isStatusBarLight: Boolean = false,
        val useBlackTextLight: Boolean = false,
        val useBlackTextDark: Boolean = false,
        val isDarkNavigationBar: Boolean = false,
        val navigationBarDark: Boolean = false,
        val isFullScreen: Boolean = false,
        val isImmersive: Boolean = false,
        val showTransStatusBar: Boolean = false,
        val enableTransNavBar: Boolean = false
    )

    fun initBar(fragment: Fragment, state: BarState) {
        fragment.activity?.let { initBar(it, state) }
    }

    fun initBar(activity: Activity, state: BarState) = with(state) {
        val window = activity.window
        // The night check picks which per-theme flag counts: BarState(useBlackTextDark = true)
        // gives dark icons only in dark theme.
        val night = activity.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val darkText = isLight || isDark || isDarkStatusBar || isBlackText || isDarkFont ||
            lightStatusbar || isStatusBarLight || (if (night) useBlackTextDark else useBlackTextLight)
        val behindStatusBar = isFullScreen || isImmersive || showTransStatusBar
        // Either see-through flag turns off fitting for the whole window, so enableTransNavBar
        // alone also puts content under the status bar, whose colour stays unchanged.
        WindowCompat.setDecorFitsSystemWindows(window, !(behindStatusBar || enableTransNavBar))
        if (behindStatusBar) window.statusBarColor = Color.TRANSPARENT
        if (enableTransNavBar) window.navigationBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // A light appearance means dark icons, for bars drawn over light content.
            isAppearanceLightStatusBars = darkText
            isAppearanceLightNavigationBars = isDarkNavigationBar || navigationBarDark
        }
    }
}
