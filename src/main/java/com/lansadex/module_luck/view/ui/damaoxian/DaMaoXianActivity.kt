/*
 * Shows the players passed as a JSON list in the "data" extra in a four-column grid, then runs a
 * roulette over their name views and shows a random question when it stops. Questions are fetched
 * once during setup into the shared questions list. They are fetched again when a spin starts if
 * that list is still empty. The roulette listener disables the result view while spinning and
 * fills it on stop. An information-flow ad is loaded on every resume and destroyed with the
 * activity.
 */
package com.lansadex.module_luck.view.ui.damaoxian

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.adapter.BaseViewHolder
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_luck.R
import com.lansadex.module_luck.databinding.ActivityDamaoxianBinding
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

class DaMaoXianActivity : BaseActivity<TruthAndDareModel, ActivityDamaoxianBinding>(
    ActivityDamaoxianBinding::inflate,
    viewModelClass = TruthAndDareModel::class.java
) {

    /**
     * Filled only by asynchronous getQuestions callbacks, so stop() picks from whatever has
     * arrived by then.
     */
    val questions: MutableList<String> = mutableListOf()

    override fun initView() {
        // A missing extra becomes an empty string, and Gson returns null for that, so data may be
        // null.
        val json: String = intent.getStringExtra("data")?:""
        val data = Gson().fromJson<List<PlayerData>>(json,object : TypeToken<List<PlayerData>>() {}.type)
        val adapter: BaseRvAdapter<PlayerData> = AdapterUtils.createRvAdapter(R.layout.item_player)
        { holder, view, item, _ ->
            kotlin.run {
                ItemPlayerBinding.bind(view).apply {
                    // Only the exact value "男" selects the first image; any other value, including
                    // null, gets the second.
                    itemImg.setImageResource(if(item.sex=="男") R.mipmap.pic_nanwanjia else R.mipmap.pic_nvwanjia)
                    itemName.text = item.name
                }
            }
        }
        adapter.setNewData(data)
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        binding.rv.adapter = adapter
        val roulette = RouletteUtils()

        roulette.setRouletteListener(object : RouletteUtils.RouletteListener{
            override fun start() {
                binding.result.isEnabled = false
                binding.result.text = "等待选中玩家"
                // Retry loading the questions if the initial request returned nothing
                if (questions.isEmpty()) model.getQuestions(TruthAndDareModel.TYPE_DARE, TruthAndDareModel.MODE_CLASSIC){
                    questions.addAll(it)
                }
            }

            override fun stop() {
                binding.result.isEnabled = true
                // The emptiness check is needed because random() throws on an empty list.
                binding.result.text = if (questions.isNotEmpty()) questions.random()
                else "未获取到数据,点击Start尝试更新问题"

            }

        })

        binding.start.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The list lays out every player, so those scrolled off-screen take part too.
                val allItemNames = getAllItemNames(binding.rv)
                lifecycleScope.launch {
                    LoggerUtils.d(allItemNames.size)
                    roulette.startRoulette(allItemNames)
                }
            }
        })

        model.getQuestions(TruthAndDareModel.TYPE_DARE, TruthAndDareModel.MODE_CLASSIC){
            questions.addAll(it)
        }
    }

    // Collects the name views of the player items attached to the list (every player)
    private fun getAllItemNames(recyclerView: RecyclerView) : List<TextView>{
        val list = mutableListOf<TextView>()
        // childCount counts only the item views currently attached to the RecyclerView, not the
        // adapter's item count, so the result holds one TextView per laid-out item.
        val itemCount = recyclerView.childCount
        for (i in 0 until itemCount){
            val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            // Views whose holder is not a BaseViewHolder are skipped.
            if (viewHolder is BaseViewHolder){
                list.add(ItemPlayerBinding.bind(viewHolder.itemView).itemName)
            }
        }
       return list
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad is requested again each time the screen returns to the
        // foreground.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
