/*
 * Serves a ViewPager2 from a fixed list of fragments that the caller builds.
 */
package com.lansadex.module.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter over a fixed list of pages.
 */
class WallpaperViewPageAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    /**
     * Returns the listed instance itself, not a new fragment.
     */
    override fun createFragment(position: Int) = fragments[position]
}
