/*
 * Builds a player list for ZhenXinHuaActivity, where each row holds an editable name and one of
 * two sex values, and rows can be added or deleted. Row edits write straight into the adapter's
 * PlayerData objects. On confirm, the list must have no blank names and at least two players. It
 * is then sent to the next screen as JSON. An information-flow ad is loaded on each resume and
 * destroyed with the activity.
 */
package com.lansadex.module_luck.view.ui.zhenxinhua

import android.text.TextWatcher
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_luck.R
import com.lansadex.module_luck.databinding.ActivityZhenxinhuaAddBinding
import com.lansadex.module_luck.databinding.ItemPlayerAddBinding
import com.lansadex.module_luck.model.CustomTextWatcher
import com.lansadex.module_luck.model.PlayerData
import com.google.gson.Gson
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import androidx.recyclerview.widget.LinearLayoutManager

class ZhenXinHuaAddActivity :
    BaseActivity<BaseViewModel, ActivityZhenxinhuaAddBinding>(ActivityZhenxinhuaAddBinding::inflate) {

    /**
     * Set only in initAdapter, so initAdapter must run before anything reads it.
     */
    lateinit var adapter: BaseRvAdapter<PlayerData>

    override fun initView() {
        initAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.add.setOnClickListener {
            adapter.addData(listOf(PlayerData()))
            // Scrolls to the new last row, so with 3 rows it scrolls to index 2.
            binding.rv.scrollToPosition(adapter.data.size - 1)
        }
        binding.ok.setOnClickListener {
            ok()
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


    private fun initAdapter() {
        adapter = AdapterUtils.createRvAdapter(R.layout.item_player_add) { view, data, position ->
            val binding = ItemPlayerAddBinding.bind(view)
            // The watcher keeps the position from bind time, so the bounds check stops a write
            // after deletions have shrunk the list.
            val customTextWatcher = CustomTextWatcher(position) { position, text ->
                if (position < this@createRvAdapter.data.size) {
                    this@createRvAdapter.data[position].name = text
                }
            }
            binding.itemInput.run {
                // Drop the watcher left from a previous bind of this recycled view
                tag?.let { removeTextChangedListener(it as TextWatcher) }
                // The text is set while no watcher is attached, so filling the field does not
                // write back into the data.
                setText(data.name)
                addTextChangedListener(customTextWatcher)
                tag = customTextWatcher
            }
            // If sex matches neither value, both options show as unselected.
            binding.itemNan.isSelected = data.sex == "男"
            binding.itemNv.isSelected = data.sex == "女"
            binding.itemNan.setOnClickListener {
                binding.itemNan.isSelected = true
                binding.itemNv.isSelected = false
                data.sex = "男"
            }
            binding.itemNv.setOnClickListener {
                binding.itemNan.isSelected = false
                binding.itemNv.isSelected = true
                data.sex = "女"
            }
            binding.itemDelete.setOnClickListener {
                if (position < this@createRvAdapter.data.size) {
                    // Deletes from a copy, then replaces the whole data set so every row is
                    // rebound with fresh positions; deleting index 1 of 3 leaves rows 0 and 1.
                    this@createRvAdapter.data.toMutableList().apply {
                        LoggerUtils.d(position)
                        removeAt(position)
                        LoggerUtils.d(this)
                    }.also {
                        adapter.setNewData(it)
                    }
                }
            }
        }
        // Starts with two empty players, which is the minimum ok() accepts.
        adapter.addData(listOf(PlayerData(), PlayerData()))
    }

    private fun ok() {
        // An empty list counts as all named, but it then fails the size check.
        val allNamed = adapter.data.run {
            var allNamed = true
            forEach {
                if (it.name.isBlank()) allNamed = false
            }
            allNamed
        }
        if (!allNamed) {
            showToast("请确保所有的选项都不为空!")
            return
        }
        if (adapter.data.size > 1) {
            goActivity(ZhenXinHuaActivity::class.java) {
                // Sends the whole list as a JSON array under the "data" key.
                putExtra("data", Gson().toJson(adapter.data))
            }
        } else {
            showToast("请确保至少有两名玩家!")
        }
    }
}
