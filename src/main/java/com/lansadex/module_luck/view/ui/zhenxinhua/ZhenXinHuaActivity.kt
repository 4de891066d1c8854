/*
 * Shows a grid of players decoded from the JSON extra on the launching intent, then spins a
 * roulette over their name views and shows a random question when it stops. Questions come from
 * the model at startup, and again when a spin starts while the list is still empty. Each callback
 * appends to the shared questions list. The roulette listener disables the result view during a
 * spin and re-enables it on stop. An information-flow ad is loaded on every resume and destroyed
 * with the activity.
 */
package com.lansadex.module_luck.view.ui.zhenxinhua

import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseViewHolder
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_luck.R
import com.lansadex.module_luck.databinding.ActivityZhenxinhuaBinding
import com.lansadex.module_luck.databinding.ItemPlayerBinding
import com.lansadex.module_luck.model.PlayerData
import com.lansadex.module_luck.utils.RouletteUtils
import com.lansadex.module_luck.viewmodel.TruthAndDareModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

import kotlinx.coroutines.launch
import androidx.recyclerview.widget.GridLayoutManager

class ZhenXinHuaActivity :
    BaseActivity<TruthAndDareModel, ActivityZhenxinhuaBinding>(
        ActivityZhenxinhuaBinding::inflate,
        TruthAndDareModel::class.java
    ) {

    /**
     * Each getQuestions callback appends to this list; stop() picks from it and shows a fallback
     * message while it is empty.
     */
    val questions: MutableList<String> = mutableListOf()

    override fun initView() {

        // The extra must hold a JSON array of PlayerData; the TypeToken keeps the generic element
        // type for Gson.
        val playerData = Gson().fromJson<List<PlayerData>>(
            intent.getStringExtra("data") ?: "",
            object : TypeToken<List<PlayerData>>() {}.type
        )

        val rvAdapter =
            AdapterUtils.createRvAdapter<PlayerData>(R.layout.item_player) { itemView, item, _ ->
                val binding = ItemPlayerBinding.bind(itemView)
                // Only an exact "男" gets pic_nanwanjia; any other value, including an empty one,
                // gets pic_nvwanjia.
                binding.itemImg.setImageResource(if (item.sex == "男") R.mipmap.pic_nanwanjia else R.mipmap.pic_nvwanjia)
                binding.itemName.text = item.name
            }

        rvAdapter.setNewData(playerData)
        // Four cells per row, so 6 players fill one row and two cells of the next.
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        binding.rv.adapter = rvAdapter

        val rouletteUtils = RouletteUtils()
        rouletteUtils.setRouletteListener(object : RouletteUtils.RouletteListener {
            override fun start() {
                binding.result.isEnabled = false
                binding.result.text = "等待选中玩家"
                // A spin retries the fetch only while nothing has arrived, so a failed startup
                // request can be recovered; the new data shows at a later stop once it lands.
                if (questions.isEmpty())
                    model.getQuestions(TruthAndDareModel.TYPE_TRUTH, TruthAndDareModel.MODE_CLASSIC) {
                        questions += it
                    }
            }

            override fun stop() {
                binding.result.isEnabled = true
                binding.result.text = if (questions.isNotEmpty()) questions.random() else "未获取到数据,点击Start尝试更新问题"
            }
        })

        binding.start.setOnClickListener {
            // The name views are gathered when the click happens, before the coroutine starts, so
            // the roulette spins over the views bound at that moment.
            val list = getAllItemNames(binding.rv)
            lifecycleScope.launch {
                LoggerUtils.d(list.size)
                rouletteUtils.startRoulette(list)
            }
        }

        model.getQuestions(TruthAndDareModel.TYPE_TRUTH, TruthAndDareModel.MODE_CLASSIC) {
            questions += it
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ad is requested again each time the screen comes back
        // to the foreground.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    /**
     * 获取 RecyclerView 中所有 item 的名称 TextView
     */
    private fun getAllItemNames(recyclerView: RecyclerView): List<TextView> {
        val itemNames = mutableListOf<TextView>()
        // childCount counts only attached children; the list lays out every player, off-screen
        // ones too, so all of them enter the roulette.
        val itemCount = recyclerView.childCount
        for (i in 0 until itemCount) {
            // Children whose holder is not a BaseViewHolder are skipped, so the returned list can
            // be shorter than childCount.
            val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (viewHolder is BaseViewHolder) {
                itemNames.add(ItemPlayerBinding.bind(viewHolder.itemView).itemName)
            }
        }

        return itemNames
    }

}
