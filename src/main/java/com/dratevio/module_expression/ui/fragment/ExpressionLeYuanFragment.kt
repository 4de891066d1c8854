/*
 * Builds the expression home screen: an ad slot, a three-column grid of 15 random filtered GIF
 * memes from the view model, a search entry, and three shortcut images that each open
 * ExpressionMoreActivity with a different index extra. All of this is wired once in initView, and
 * the list data arrives through the view model callback.
 */
package com.dratevio.module_expression.ui.fragment

import com.dratevio.module_expression.adapter.ExpressionAdapter
import com.dratevio.module_expression.databinding.ExpressionFragmentLeYuanBinding
import com.dratevio.module_expression.ui.activity.ExpressionMoreActivity
import com.dratevio.module_expression.ui.activity.SearchActivity
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarViewModel
import androidx.recyclerview.widget.GridLayoutManager

class ExpressionLeYuanFragment :
    BaseFragment<MemeAndAvatarViewModel, ExpressionFragmentLeYuanBinding>(
        ExpressionFragmentLeYuanBinding::inflate,
        MemeAndAvatarViewModel::class.java
    ) {

    /**
     * Created lazily on first access in initView, so the instance attached to the grid is the same
     * one that receives the callback's data.
     */
    private val tJAdapter by lazy { ExpressionAdapter() }

    override fun initView() {
        initInformationFlowAd(binding.ad)
        setRootStatusBarPadding()
        binding.rvTj.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvTj.adapter = tJAdapter

        // Each callback result replaces the grid's contents through setNewData rather than
        // appending to them.
        model.getMemeFilterGIFRandom(15) {
            tJAdapter.setNewData(it)
        }

        // The search entry opens SearchActivity with no extras.
        binding.llSearch.setOnClickListener { goActivity(SearchActivity::class.java) }

        // The "index" extra picks the title ExpressionMoreActivity shows: 0 here, 1 and 2 for the
        // two buttons below, so these values must stay in step with that activity's title order.
        binding.ivZx.setOnClickListener { goActivity(ExpressionMoreActivity::class.java){
            putExtra("index", 0)
        } }

        binding.ivRm.setOnClickListener { goActivity(ExpressionMoreActivity::class.java){
            putExtra("index", 1)
        } }
        binding.ivJx.setOnClickListener { goActivity(ExpressionMoreActivity::class.java){
            putExtra("index", 2)
        } }


    }

}
