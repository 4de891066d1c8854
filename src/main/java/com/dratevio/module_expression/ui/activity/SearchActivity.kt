/*
 * Lets the user search GIF memes by tapping a hot word or by typing a query. Two grids share one
 * screen: the word grid shows first, and either search swaps it for the result grid. The back icon
 * undoes that swap before it ever finishes the activity.
 */
package com.dratevio.module_expression.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dratevio.module_expression.R
import com.dratevio.module_expression.adapter.ExpressionAdapter
import com.dratevio.module_expression.databinding.ExpressionActivitySearchBinding
import com.dratevio.module_expression.databinding.ExpressionItemSearchWordBinding
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarViewModel
import androidx.recyclerview.widget.GridLayoutManager

class SearchActivity : BaseActivity<MemeAndAvatarViewModel, ExpressionActivitySearchBinding>(
    ExpressionActivitySearchBinding::inflate,
    MemeAndAvatarViewModel::class.java
) {

    companion object {
        /**
         * These words fill the word grid at startup, and each one is sent as the search title when
         * tapped.
         */
        private val hotWords = listOf("可爱", "狗狗", "魔性")
    }

    private val memeAdapter: ExpressionAdapter by lazy { ExpressionAdapter() }
    private val wordAdapter by lazy {
        object  :BindingRvAdapter<String,ExpressionItemSearchWordBinding>(){
            override fun onBind(holder: BaseBindingHolder, item: String) {
                holder.binding.tvWord.text=item
            }

            override fun getItemBinding(parent: ViewGroup): ExpressionItemSearchWordBinding =
                ExpressionItemSearchWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    override fun initView() {
        initInformationFlowAd(binding.ad)
        setRootStatusBarPadding()
        binding.rvSearchResult.layoutManager = GridLayoutManager(this, 3)
        binding.rvSearchResult.adapter=memeAdapter
        binding.rvSearchWord.layoutManager = GridLayoutManager(this, 3)
        binding.rvSearchWord.adapter=wordAdapter
        memeAdapter.setEmptyView(R.layout.expression_empty_search)
        wordAdapter.setNewData(hotWords)
        // Both search paths show the result grid and hide the word grid before they fetch, passing
        // the same 60. This is what lets the back icon tell which view is active.
        wordAdapter.setOnClickListener {
            binding.rvSearchResult.show()
            binding.rvSearchWord.hide()
            // The item is the word from hotWords. Inside the callback, it is the result list, not
            // the word.
            model.getMemeFilterGIFFromTitle(it,60){
                memeAdapter.setNewData(it)
            }
        }
        binding.tvSearch.setOnClickListener {
            binding.rvSearchResult.show()
            binding.rvSearchWord.hide()
            // Whitespace around the typed text is trimmed, so a blank field still sends an empty
            // title.
            model.getMemeFilterGIFFromTitle(binding.etInput.text.trim().toString(),60){
                memeAdapter.setNewData(it)
            }
        }
        // Back steps from results to the word list first, and it closes the screen only while the
        // word list is showing.
        binding.tb.setLeftIconClick {
            if (binding.rvSearchResult.isVisible){
                binding.rvSearchResult.hide()
                binding.rvSearchWord.show()
            }else{
                finish()
            }
        }
    }
}
