/*
 * Shows a three-column grid of GIF memes under an information-flow ad. The title comes from the
 * "index" intent extra, and the items come from a single random fetch through the view model.
 */
package com.dratevio.module_expression.ui.activity

import com.dratevio.module_expression.adapter.ExpressionAdapter
import com.dratevio.module_expression.databinding.ExpressionActivityMoreBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarViewModel
import androidx.recyclerview.widget.GridLayoutManager

class ExpressionMoreActivity : BaseActivity<MemeAndAvatarViewModel, ExpressionActivityMoreBinding>(
    ExpressionActivityMoreBinding::inflate,
    MemeAndAvatarViewModel::class.java
) {

    private val adapter: ExpressionAdapter by lazy { ExpressionAdapter() }

    companion object {
        private val titles = listOf("最新表情包","热门表情包","精选表情")
    }

    override fun initView() {
        initInformationFlowAd(binding.ad)
        changeBarState { copy(navigationBarDark = true) }
        setRootBarPadding()
        // A missing extra gives 0, so the first title. The index must stay within 0 to 2 to fit
        // titles.
        val index = intent.getIntExtra("index",0)
        binding.titleBar.setTitle(titles[index])
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter=adapter

        // The same 39-item random fetch runs whatever the index, and its result replaces the
        // grid's data.
        model.getMemeFilterGIFRandom(39){
            adapter.setNewData(it)
        }
    }
}
