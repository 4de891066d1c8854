/*
 * Shows the ModuleConstants.titles list in a vertical RecyclerView that opens at the row given by
 * the INDEX extra. The search icon passes the search box text on to SearchActivity. The
 * information-flow ad is loaded into binding.ad on every resume and released in onDestroy.
 */
package com.lansadex.module_love.ui.huashu

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_love.ModuleConstants
import com.lansadex.module_love.adapter.HuaShuAdapter
import com.lansadex.module_love.databinding.FragmentHuashuBinding
import com.lansadex.module_love.ui.common.SearchActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HuaShuActivity : BaseActivity<BaseViewModel, FragmentHuashuBinding>(FragmentHuashuBinding::inflate) {
    override fun initView() {
        setRootStatusBarPadding()
        binding.ivSearch.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            // The text travels under the literal extra name "key", so SearchActivity has to read
            // that same name.
            intent.putExtra("key", binding.etSearch.text.toString())
            startActivity(intent)
        }
        // With no INDEX extra the list starts at row 0, the top.
        val position = intent.getIntExtra(INDEX, 0)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = HuaShuAdapter().apply {
            setNewData(ModuleConstants.titles)
        }
        // This runs after the adapter has its data, so the target row exists; for example, INDEX 3
        // brings the fourth title into view.
        binding.rv.scrollToPosition(position)
    }
    
    override fun onResume() {
        super.onResume()
        // This call runs again each time the screen returns to the foreground, not only on first
        // display.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    companion object {
        const val INDEX = "index"
    }
}
