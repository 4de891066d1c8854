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
        R.string.tab_lun_pan to { LunPanFragment() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = findViewById<ViewPager2>(R.id.view_pager)!!
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].second()
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout)!!, pager) { tab, position ->
            tab.setText(pages[position].first)
        }.attach()
    }
}
