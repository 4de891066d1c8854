/*
 * Fills the launcher's screen with a ViewPager2 whose pages come from the pages list and a
 * TabLayout whose tabs carry their titles. The list's order is the page and tab order: index i
 * gives both the title resource of tab i and the factory that builds page i. Pages are built only
 * when the pager needs them, and the adapter may build a page again after dropping it, so each
 * entry is a factory rather than a fragment.
 */
package com.lansadex.baseproject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dratevio.module_expression.ui.fragment.ExpressionGIFFragment
import com.dratevio.module_expression.ui.fragment.ExpressionLeYuanFragment
import com.lansadex.module.wallpaper.base.base1.WallpaperDynamicFragment
import com.lansadex.module.wallpaper.base.base1.WallpaperFragment
import com.lansadex.module.wallpaper.base.base2.WallpaperBase2Fragment
import com.lansadex.module.wallpaper.base.base2.WallpaperLiveBase2Fragment
import com.lansadex.module.wallpaper.base.base3.WallpaperBase3Fragment
import com.lansadex.module.wallpaper.base.base4.WallpaperBase4Fragment
import com.lansadex.module.wallpaper.diy.fragment.DIYWallpaperFragment
import com.lansadex.module_love.love.ui.fragment.ClassifyFragment2
import com.lansadex.module_love.love.ui.fragment.HomeFragment2
import com.lansadex.module_love.love.ui.fragment.HomeFragment3
import com.lansadex.module_love.love.ui.fragment.HomeFragment4
import com.lansadex.module_love.love.ui.fragment.MineFragment
import com.lansadex.module_love.ui.chat.ChatFragment
import com.lansadex.module_love.ui.classify.ClassifyFragment
import com.lansadex.module_love.ui.home.HomeFragment
import com.lansadex.module_love.ui.huashu.HuaShuFragment
import com.lansadex.module_love.ui.setting.SettingFragment
import com.lansadex.module_luck.view.ui.lunpan.LunPanFragment
import com.lansadex.module_meme_avatar.ui.avatar.AvatarFragment
import com.lansadex.module_meme_avatar.ui.meme.MemeFragment

/** The launcher: a tab bar over the pages of the modules' entry fragments. */
class MainActivity : AppCompatActivity() {

    /** Each page's tab title and the module entry fragment it shows. */
    private val pages: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.tab_avatar to { AvatarFragment() },
        R.string.tab_meme to { MemeFragment() },
        R.string.tab_expression to { ExpressionLeYuanFragment() },
        R.string.tab_gif to { ExpressionGIFFragment() },
        R.string.tab_lun_pan to { LunPanFragment() },
        R.string.tab_love_home1 to { HomeFragment() },
        R.string.tab_love_home2 to { HomeFragment2() },
        R.string.tab_love_home3 to { HomeFragment3() },
        R.string.tab_love_home4 to { HomeFragment4() },
        R.string.tab_love_classify to { ClassifyFragment() },
        R.string.tab_love_classify2 to { ClassifyFragment2() },
        R.string.tab_love_hua_shu to { HuaShuFragment() },
        R.string.tab_love_setting to { SettingFragment() },
        R.string.tab_love_mine to { MineFragment() },
        R.string.tab_love_chat to { ChatFragment() },
        R.string.tab_wallpaper_static to { WallpaperFragment() },
        R.string.tab_wallpaper_dynamic to { WallpaperDynamicFragment() },
        R.string.tab_wallpaper_base2 to { WallpaperBase2Fragment() },
        R.string.tab_wallpaper_live_base2 to { WallpaperLiveBase2Fragment() },
        R.string.tab_wallpaper_base3 to { WallpaperBase3Fragment() },
        R.string.tab_wallpaper_base4 to { WallpaperBase4Fragment() },
        R.string.tab_wallpaper_diy to { DIYWallpaperFragment() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The !! throws at start-up if activity_main has no view_pager, rather than failing later
        // on a null pager.
        val pager = findViewById<ViewPager2>(R.id.view_pager)!!
        // Passing the activity ties the pages to its fragment manager and lifecycle, so the
        // adapter can keep and restore page state when the activity is recreated.
        pager.adapter = object : FragmentStateAdapter(this) {
            // Twenty-two entries, so twenty-two pages and tabs.
            override fun getItemCount() = pages.size
            // Calls the factory afresh each time, which hands the adapter the new fragment it
            // requires; position 4, for example, builds a LunPanFragment.
            override fun createFragment(position: Int) = pages[position].second()
        }
        // Attached only after the pager has its adapter, which the mediator needs; the lambda
        // gives tab 4 the text R.string.tab_lun_pan, matching page 4.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout)!!, pager) { tab, position ->
            tab.setText(pages[position].first)
        }.attach()
    }
}
