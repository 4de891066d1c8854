/*
 * Home screen with a search box, four shortcut images that launch activities, an information-flow
 * ad, and a short case list. The ad is loaded into binding.ad on every resume and released in
 * onDestroy. The case list is filled asynchronously from HomeModel with a random selection of at
 * most ten cases, and each case opens an essay screen.
 */
package com.lansadex.module_love.love.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Intent
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_love.adapter.CaseAdapter2
import com.lansadex.module_love.databinding.FragmentHome2Binding
import com.lansadex.module_love.ui.common.CaseActivity
import com.lansadex.module_love.ui.common.EssayActivity
import com.lansadex.module_love.ui.common.SearchActivity
import com.lansadex.module_love.ui.common.chat.ChatActivity
import com.lansadex.module_love.ui.home.HomeModel
import com.lansadex.module_love.ui.home.image.ImageActivity
import com.lansadex.module_love.utils.LiaoBaRepository
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HomeFragment2 : BaseFragment<HomeModel, FragmentHome2Binding>(
    FragmentHome2Binding::inflate,
    HomeModel::class.java
) {
    /**
     * Assigned in initCaseAdapter during initView; reading it before then throws.
     */
    private lateinit var caseAdapter: BaseRvAdapter<LiaoBaRepository.CaseData>
    override fun initView() {
        setRootStatusBarPadding()
        initButton()
        initCaseAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any activity launched here loads the ad again.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    private fun initButton() {
        binding.searchLayout.ivSearch.setOnClickListener {
            val intent = Intent(requireContext(), SearchActivity::class.java)
            // Passes whatever text is in the box, including an empty string.
            intent.putExtra("key", binding.searchLayout.etInput.text.toString())
            startActivity(intent)
        }

        binding.iv1.setOnClickListener {
            val intent = Intent(requireContext(), CaseActivity::class.java)
            intent.putExtra("title", "情感案例")
            startActivity(intent)
        }

        binding.iv2.setOnClickListener {
            val intent = Intent(requireContext(), ImageActivity::class.java)
            // iv2 and iv4 open the same ImageActivity and differ only in this isMeme extra.
            intent.putExtra("isMeme", false)
            startActivity(intent)
        }

        binding.iv3.setOnClickListener {
            val intent = Intent(requireContext(), ChatActivity::class.java)
            startActivity(intent)
        }

        binding.iv4.setOnClickListener {
            val intent = Intent(requireContext(), ImageActivity::class.java)
            intent.putExtra("isMeme", true)
            startActivity(intent)
        }
    }

    private fun initCaseAdapter() {
        caseAdapter = CaseAdapter2()
        caseAdapter.setOnClickListener {
            // Each clicked case hands its title and content to the essay screen as extras.
            requireContext().goActivity(EssayActivity::class.java){
                putExtra("title", it.title)
                putExtra("label", it.title)
                putExtra("content", it.content)
            }
        }
        binding.rvCase.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCase.adapter = caseAdapter
        model.getQingGanCeShiData {
            // shuffled returns a new list in random order, and take(10) keeps at most ten: 25
            // cases give 10 random ones, 4 cases give all 4 reordered.
            caseAdapter.setNewData(it.shuffled().take(10))
        }
    }
}
