/*
 * Builds a home screen: three image buttons open ChatActivity with different "mode" extras or with
 * none, a "more" link opens CaseActivity, and a list shows cases fetched through HomeModel.
 * Tapping a list row opens EssayActivity with that case's text. An information-flow ad is loaded
 * into binding.ad on every resume and destroyed with the fragment.
 */
package com.lansadex.module_love.love.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Intent
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_love.adapter.CaseAdapter2
import com.lansadex.module_love.databinding.FragmentHome3Binding
import com.lansadex.module_love.ui.common.CaseActivity
import com.lansadex.module_love.ui.common.EssayActivity
import com.lansadex.module_love.ui.common.chat.ChatActivity
import com.lansadex.module_love.ui.home.HomeModel
import com.lansadex.module_love.utils.LiaoBaRepository
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HomeFragment3 : BaseFragment<HomeModel, FragmentHome3Binding>(FragmentHome3Binding::inflate,HomeModel::class.java) {


    /**
     * Assigned only in initCaseAdapter, which initView calls, so reading it before initView runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var caseAdapter:BaseRvAdapter<LiaoBaRepository.CaseData>

    override fun initView() {
        setRootStatusBarPadding()
        // 按钮点击
        initButton()
        // 情感案例
        initCaseAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad is requested again each time the fragment returns to the
        // foreground; onDestroy releases it.
        loadInformationFlowAd(this@HomeFragment3,binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this@HomeFragment3)
    }

    /**
     * 按钮点击
     */
    private fun initButton(){

        binding.iv1.setOnClickListener {
            val intent = Intent(requireContext(), ChatActivity::class.java)
            intent.putExtra("mode","random")
            startActivity(intent)
        }
        binding.iv2.setOnClickListener {
            val intent = Intent(requireContext(), ChatActivity::class.java)
            intent.putExtra("mode","pyq")
            startActivity(intent)
        }
        binding.iv3.setOnClickListener {
            // Unlike the two buttons above, this one starts ChatActivity with no "mode" extra.
            startActivity(Intent(requireContext(),ChatActivity::class.java))
        }
        binding.tvMore.setOnClickListener {
            val intent = Intent(requireContext(),CaseActivity::class.java)
            intent.putExtra("title", "情感案例")
            startActivity(intent)
        }
    }


    /**
     * 情感案例
     */
    private fun initCaseAdapter(){
        caseAdapter = CaseAdapter2()
        caseAdapter.setOnClickListener {
            requireContext().goActivity(EssayActivity::class.java){
                putExtra("title", it.title)
                // The "label" extra also carries the case title, so EssayActivity receives the
                // same value under two keys.
                putExtra("label", it.title)
                putExtra("content",it.content)
            }
        }
        binding.rvCase.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCase.adapter = caseAdapter
        model.getQingGanCeShiData {
            // Shows at most ten cases, picked at random: from 25 items, shuffled() reorders all of
            // them and take(10) keeps the first ten. With fewer than ten items, all of them are
            // shown, and an empty result leaves the list empty.
            caseAdapter.setNewData(it.shuffled().take(10))
        }
    }

}
