/*
 * Lets the user build a list of players, each with a name and a sex, before starting the game
 * screen. The activity keeps a recycler adapter over PlayerData objects that starts with two empty
 * entries. Each row writes typed names and sex choices straight back into those objects. On
 * confirm, every name must be non-blank and at least two players must exist; the list is then
 * serialized with Gson and passed as the "data" extra to DaMaoXianActivity.
 */
package com.lansadex.module_luck.view.ui.damaoxian

import android.text.TextWatcher
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_luck.R
import com.lansadex.module_luck.databinding.ActivityDamaoxianAddBinding
import com.lansadex.module_luck.databinding.ItemPlayerAddBinding
import com.lansadex.module_luck.model.CustomTextWatcher
import com.lansadex.module_luck.model.PlayerData
import com.google.gson.Gson
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import androidx.recyclerview.widget.LinearLayoutManager

class DaMaoXianAddActivity : BaseActivity<BaseViewModel, ActivityDamaoxianAddBinding>(
    ActivityDamaoxianAddBinding::inflate
) {
    /**
     * Assigned in initAdapter, which initView calls before any other use; reading it earlier
     * throws.
     */
    lateinit var adapter: BaseRvAdapter<PlayerData>
    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    override fun initView() {
        initAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.add.setOnClickListener {
            adapter.addData(listOf(PlayerData()))
            // After an append the new entry is the last index, e.g. three entries scroll to
            // position 2.
            binding.rv.scrollToPosition(adapter.data.size - 1)
        }
        binding.ok.setOnClickListener {
            ok()
        }
    }

    private fun initAdapter() {
        adapter =
            AdapterUtils.createRvAdapter<PlayerData>(R.layout.item_player_add) { view, item, position ->
                val binding = ItemPlayerAddBinding.bind(view)
                // The watcher captures the position at bind time; the size check skips the write
                // when a delete has left that index past the end.
                val watcher = CustomTextWatcher(position) { p, s ->
                    if (p < data.size) {
                        data[p].name = s
                    }
                }
                val itemInput = binding.itemInput
                // Drop the watcher left by an earlier bind of this recycled view
                (itemInput.tag as TextWatcher?)?.let {
                    itemInput.removeTextChangedListener(it)
                }
                // The stored name is filled in before the new watcher is attached, so this setText
                // does not write back into the data.
                itemInput.setText(item.name)
                itemInput.addTextChangedListener(watcher)
                itemInput.tag = watcher
                // Selection is rebuilt from item.sex on every bind so a recycled view never keeps
                // another row's choice; an unset sex leaves both unselected.
                binding.itemNan.isSelected = item.sex == "男"
                binding.itemNv.isSelected = item.sex == "女"
                binding.itemNan.setOnClickListener {
                    binding.itemNan.isSelected = true
                    binding.itemNv.isSelected = false
                    item.sex = "男"
                }
                binding.itemNv.setOnClickListener {
                    binding.itemNan.isSelected = false
                    binding.itemNv.isSelected = true
                    item.sex = "女"
                }
                binding.itemDelete.setOnClickListener {
                    if (position < data.size) {
                        // Replacing the adapter's data with a copy minus this entry rebinds the
                        // rows, so the positions captured by their watchers line up again.
                        val mutableList = data.toMutableList()
                        LoggerUtils.d(position)
                        mutableList.removeAt(position)
                        LoggerUtils.d(mutableList)
                        this@DaMaoXianAddActivity.adapter.setNewData(mutableList)
                    }
                }
            }
        // Two blank players to begin with, the minimum that ok() accepts.
        adapter.addData(listOf(PlayerData(), PlayerData()))
    }

    private fun ok() {
        var allNamed = true
        // A single blank name blocks confirmation; an empty list passes this check but fails the
        // size check below.
        adapter.data.forEach {
            if (it.name.isBlank()) {
                allNamed = false
            }
        }
        if (!allNamed) {
            showToast("请确保所有的选项都不为空!")
            return
        }
        // For example, three named players proceed to the game, while a lone player gets the
        // warning toast.
        if (adapter.data.size > 1) {
            goActivity(DaMaoXianActivity::class.java) {
                putExtra("data", Gson().toJson(adapter.data))
            }
        } else {
            showToast("请确保至少有两名玩家!")
        }
    }
}
