/*
 * Lists ModuleConstants.titles in a vertical RecyclerView through a new HuaShuAdapter. The setup
 * matches HuaShuActivity, but the fragment has no search box, starting position or ad handling.
 */
package com.lansadex.module_love.ui.huashu

import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_love.ModuleConstants
import com.lansadex.module_love.adapter.HuaShuAdapter
import com.lansadex.module_love.databinding.FragmentHuashuBinding

class HuaShuFragment : BaseFragment<BaseViewModel, FragmentHuashuBinding>(FragmentHuashuBinding::inflate) {
    override fun initView() {
        setRootStatusBarPadding()
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = HuaShuAdapter().apply {
            setNewData(ModuleConstants.titles)
        }
    }
}
