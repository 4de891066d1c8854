/*
 * A grid page of meme images for the category named by the "title" argument. The "more" flag
 * chooses between the model's preview list and its full list. The fetch runs on the first
 * onResume, not in initView, so it happens once per fragment instance, when the page is first
 * shown.
 */
package com.lansadex.module_meme_avatar.ui.meme

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module_meme_avatar.databinding.FragmentAvatarPageBinding
import com.lansadex.module_meme_avatar.databinding.ItemAvatarBinding
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarViewModel
import androidx.recyclerview.widget.GridLayoutManager

class MemePage :
    BaseFragment<MemeAndAvatarViewModel, FragmentAvatarPageBinding>(FragmentAvatarPageBinding::inflate, MemeAndAvatarViewModel::class.java) {

    private var isFirst = true
    private lateinit var adapter: BindingRvAdapter<String, ItemAvatarBinding>

    override fun initView() {
        adapter = MemeAdapter()
        // With three columns, 16 preview items fill five rows plus one, and 40 items fill thirteen
        // rows plus one.
        binding.root.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.root.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Data is loaded only on the first resume
        if (isFirst) {
            // Falls back to a fixed category when no title argument was set.
            val type = requireArguments().getString("title") ?: "可爱"

            if(requireArguments().getBoolean("more", false)) {
                model.getMemeFromTitle(type) {
                    adapter.setNewData(it.take(40))
                }
            }else {
                model.getMemePreDataFromTitle(type) {
                    adapter.setNewData(it.take(16))
                }
            }

            // Cleared right after the request starts, not in its callback, so a quick later resume
            // cannot send a second request.
            isFirst = false
        }
    }
}
