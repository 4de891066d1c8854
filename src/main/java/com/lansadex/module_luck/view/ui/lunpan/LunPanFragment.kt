/*
 * Runs a wheel of twelve labels: tapping start greys out the result text, picks a random stop and
 * starts the spin, and when the animation ends its callback shows the chosen label in pink. A feed
 * ad is loaded into the ad container on every resume and released on destroy.
 */
package com.lansadex.module_luck.view.ui.lunpan

import android.graphics.Color
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_luck.databinding.ActivityLunPanBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class LunPanFragment :
    BaseFragment<BaseViewModel, ActivityLunPanBinding>(ActivityLunPanBinding::inflate) {

    override fun initView() {
        initInformationFlowAd(binding.ad)
        setTopView(binding.titleBar)
        binding.luckPan.setItems(
            listOf(
                "加一杯", "异性喝","随意喝", "找人喝酒", "PASS", "下家喝完", "对家喝完", "喝一半",
                "女士喝", "男士喝", "喝三杯", "指定喝完"
            )
        )
        binding.luckPan.setLuckPanAnimEndCallBack {
            binding.result.setTextColor(Color.parseColor("#FF6CBA"))
            binding.result.text = it
        }
        binding.start.setOnClickListener {
            binding.result.setTextColor(Color.parseColor("#999999"))
            binding.result.text = "等待结果..."
            binding.luckPan.apply {
                // The inclusive range gives twelve values, the same count as the labels above, so
                // it must change along with that list.
                setLuckNumber((0..11).random())
                startAnim()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
