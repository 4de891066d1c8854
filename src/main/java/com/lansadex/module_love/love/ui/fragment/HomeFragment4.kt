/*
 * Builds a fuller home screen: a case list like the one in HomeFragment3 but using CaseAdapter, a
 * loading indicator shown until HuaShuUtil finishes loading its data, a search box, and shortcut
 * entries. Three entries open EssayActivity with fixed, index-paired entries from ModuleConstants.
 * Others open CaseActivity, which they tell apart only by the "title" extra, or HuaShuActivity,
 * TuWeiQingHuaActivity and the wallpaper list. The ad is loaded on every resume and destroyed in
 * onDestroy.
 */
package com.lansadex.module_love.love.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Intent
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module.wallpaper.base.base2.WallpaperBase2MoreActivity
import com.lansadex.module_love.HuaShuUtil
import com.lansadex.module_love.ModuleConstants
import com.lansadex.module_love.adapter.CaseAdapter
import com.lansadex.module_love.databinding.LoveFragmentHome4Binding
import com.lansadex.module_love.love.ui.activity.TuWeiQingHuaActivity
import com.lansadex.module_love.ui.common.CaseActivity
import com.lansadex.module_love.ui.common.EssayActivity
import com.lansadex.module_love.ui.common.SearchActivity
import com.lansadex.module_love.ui.home.HomeModel
import com.lansadex.module_love.ui.huashu.HuaShuActivity
import com.lansadex.module_love.utils.LiaoBaRepository
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HomeFragment4 : BaseFragment<HomeModel, LoveFragmentHome4Binding>(LoveFragmentHome4Binding::inflate,HomeModel::class.java) {

    /**
     * Set in initCaseAdapter, which initView calls first, before any other use.
     */
    private lateinit var caseAdapter:BaseRvAdapter<LiaoBaRepository.CaseData>

    override fun initView() {
        // 情感测试
        initCaseAdapter()
        // 话术
        showLoading()
        // showLoading runs before this call, and stopLoading is called only inside this callback,
        // so the indicator stays up until HuaShuUtil reports back.
        HuaShuUtil.initHuaShuData {
            stopLoading()
        }
        // 搜索
        binding.ivSearch.setOnClickListener {
            val intent = Intent(requireContext(),SearchActivity::class.java)
            // The text is read when the button is clicked, not when the view is set up; an empty
            // field sends an empty string as "key".
            intent.putExtra("key",binding.etSearch.text.toString())
            startActivity(intent)
        }
        // 开场白
        binding.llKcb.setOnClickListener {
            val intent = Intent(requireContext(),EssayActivity::class.java)
            intent.putExtra("title","开场白")
            // Label and content use the same index, so they stay paired; titles3 and content3 need
            // at least three entries, or this click throws.
            intent.putExtra("label",ModuleConstants.titles3[2])
            intent.putExtra("content",ModuleConstants.content3[2])
            startActivity(intent)
        }
        // 朋友圈互动
        binding.llPyqhd.setOnClickListener {
            val intent = Intent(requireContext(),EssayActivity::class.java)
            intent.putExtra("title","朋友圈互动")
            // Index 9 requires titles2 and content2 to hold at least ten entries each.
            intent.putExtra("label",ModuleConstants.titles2[9])
            intent.putExtra("content",ModuleConstants.content2[9])
            startActivity(intent)
        }
        // 邀约
        binding.llYy.setOnClickListener {
            val intent = Intent(requireContext(),EssayActivity::class.java)
            intent.putExtra("title","邀约")
            // Uses index 1 of the same arrays that the opening-line entry reads at index 2.
            intent.putExtra("label",ModuleConstants.titles3[1])
            intent.putExtra("content",ModuleConstants.content3[1])
            startActivity(intent)
        }
        // 土味情话
        binding.llTwqh.setOnClickListener {
            startActivity(Intent(requireContext(),TuWeiQingHuaActivity::class.java))
        }
        // 情感案例
        binding.tvQgal.setOnClickListener {
            val intent = Intent(requireContext(),CaseActivity::class.java)
            intent.putExtra("title", "情感案例")
            startActivity(intent)
        }
        // 恋爱测试
        binding.tvLacs.setOnClickListener {
            // Opens the same CaseActivity as tvQgal; only the "title" value differs.
            val intent = Intent(requireContext(),CaseActivity::class.java)
            intent.putExtra("title", "恋爱测试")
            startActivity(intent)
        }
        // 恋爱话术
        binding.tvLahs.setOnClickListener {
            startActivity(Intent(requireContext(),HuaShuActivity::class.java))
        }

        // 情侣壁纸

        binding.tvQlbz.setOnClickListener {
            // Here goActivity is called on the fragment itself rather than on requireContext(),
            // and it passes is_static=false.
            goActivity(WallpaperBase2MoreActivity::class.java){
                putExtra("is_static",false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this@HomeFragment4,binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this@HomeFragment4)
    }
    /**
     * 情感案例
     */
    private fun initCaseAdapter(){
        // A different adapter class from HomeFragment3's CaseAdapter2, but it is typed as
        // BaseRvAdapter<CaseData>, so the code below works the same.
        caseAdapter = CaseAdapter()
        caseAdapter.setOnClickListener {
            requireContext().goActivity(EssayActivity::class.java){
                putExtra("title", it.title)
                putExtra("label", it.title)
                putExtra("content",it.content)
            }
        }
        binding.rvCase.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCase.adapter = caseAdapter
        model.getQingGanCeShiData {
            // The same random sample as the other home fragment: the data is shuffled, then at
            // most ten items are kept, so the order changes each time the view is created.
            caseAdapter.setNewData(it.shuffled().take(10))
        }
    }

}
