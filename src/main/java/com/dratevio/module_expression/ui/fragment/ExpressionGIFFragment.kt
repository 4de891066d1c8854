/*
 * Fills a three-column grid with random GIF memes. initView sets status bar padding and attaches
 * the adapter, then requests 30 items from the view model, and the callback replaces the adapter's
 * list.
 */
package com.dratevio.module_expression.ui.fragment

import com.dratevio.module_expression.adapter.GifAdapter
import com.dratevio.module_expression.databinding.ExpressionFragmentGifBinding
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarViewModel
import androidx.recyclerview.widget.GridLayoutManager

class ExpressionGIFFragment :
    BaseFragment<MemeAndAvatarViewModel, ExpressionFragmentGifBinding>(
        ExpressionFragmentGifBinding::inflate,
        MemeAndAvatarViewModel::class.java
    ) {

    private val tJAdapter by lazy { GifAdapter() }

    override fun initView() {
        setRootStatusBarPadding()
        binding.rvTj.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvTj.adapter = tJAdapter

        // The adapter is attached before this request, so the callback's list lands in a grid that
        // is already set up.
        model.getGIFMemeRandom(30) {
            tJAdapter.setNewData(it)
        }
    }

}
