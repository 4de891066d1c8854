/*
 * Fills a four-column grid with random avatars; the binding's root view is itself the grid, so the
 * layout manager and adapter are set directly on it.
 */
package com.lansadex.module_meme_avatar.ui.avatar

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module_meme_avatar.databinding.FragmentAvatarPageBinding
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarViewModel
import androidx.recyclerview.widget.GridLayoutManager

class AvatarPage :
    BaseFragment<MemeAndAvatarViewModel, FragmentAvatarPageBinding>(
        FragmentAvatarPageBinding::inflate,
        MemeAndAvatarViewModel::class.java
    ) {

    override fun initView() {
        val adapter = AvatarAdapter()
        binding.root.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.root.adapter = adapter
        // With "more" set to true, 40 random avatars are requested, otherwise 16; requireArguments
        // throws if the fragment was created without an arguments bundle.
        model.getAvatarRandom(if (requireArguments().getBoolean("more", false)) 40 else 16) {
            adapter.setNewData(it)
        }
    }
}
