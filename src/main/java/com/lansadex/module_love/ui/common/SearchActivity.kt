/*
 * Searches a fixed list of titles gathered from HuaShuUtil and shows the matches in a three-column
 * grid. Tapping a result opens EssayActivity with the content stored at the same position. The
 * screen switches between an options panel and a result panel through showSearchResult; the
 * options panel holds search history, fed by SearchVM's historySearch flow, and hot terms from
 * model.hotItem. Each non-blank search is saved to history and the history is re-requested before
 * filtering. An information-flow ad is loaded on every resume and destroyed with the activity.
 */
package com.lansadex.module_love.ui.common

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseMultiTypeRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.module_love.HuaShuUtil
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.ActivitySearchBinding
import com.lansadex.module_love.databinding.ItemTagBinding
import com.lansadex.module_love.databinding.LoveItemSearchBinding
import com.lansadex.module_love.love.model.SearchVM
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class SearchActivity :
    BaseActivity<SearchVM, ActivitySearchBinding>(ActivitySearchBinding::inflate, SearchVM::class.java) {
    /**
     * Assigned only in initAdapter, so initView must call initAdapter before attaching it to the
     * result RecyclerView, or the lateinit access throws.
     */
    private lateinit var adapter: BaseMultiTypeRvAdapter<String>

    /**
     * History and hot lists get separate instances from the same factory, so each keeps its own
     * data.
     */
    private val historyAdapter: BindingRvAdapter<String, LoveItemSearchBinding> by lazy {
        createSearchAdapter()
    }

    private val hotAdapter: BindingRvAdapter<String, LoveItemSearchBinding> by lazy {
        createSearchAdapter()
    }

    /**
     * Titles and contents append their four groups in the same order, so index i in one pairs with
     * index i in the other; the result click handler depends on this pairing.
     */
    private val titles: List<String> by lazy {
        val list = mutableListOf<String>()
        list += HuaShuUtil.titles1
        list += HuaShuUtil.titles2
        list += HuaShuUtil.titles3
        list += HuaShuUtil.titles4
        list.toList()
    }

    private val contents: List<String> by lazy {
        val list = mutableListOf<String>()
        list += HuaShuUtil.content1
        list += HuaShuUtil.content2
        list += HuaShuUtil.content3
        list += HuaShuUtil.content4
        list.toList()
    }


    override fun initView() {
        setRootStatusBarPadding()
        binding.tb.setLeftIconClick { back() }
        initAdapter()
        binding.resultLayout.rv.layoutManager = GridLayoutManager(this, 3)
        binding.resultLayout.rv.adapter = adapter
        binding.searchLayout.ivSearch.setOnClickListener {
            search(binding.searchLayout.etInput.text.toString())
        }
        // The extra may be null; search then shows the prompt toast and leaves the options panel
        // visible.
        val key = intent.getStringExtra("key")
        binding.searchLayout.etInput.setText(key)
        search(key)
        //清除历史记录
        binding.optionsLayout.ivClear.setOnClickListener {
            model.clearSearchHistory()
        }
        //返回按钮
        addBackPressCallback("返回") { back() }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    /**
     * 搜索词item
     */
    private fun createSearchAdapter() = object : BindingRvAdapter<String, LoveItemSearchBinding>() {
        // Filling the input first keeps back() consistent: a non-blank input means back clears it
        // instead of finishing.
        override fun onBind(holder: BaseBindingHolder, item: String) {
            //绑定数据
            holder.binding.tvSearch.text = item
            //设置搜索事件
            holder.itemView.setOnClickListener {
                binding.searchLayout.etInput.setText(item)
                showSearchResult(true)
                search(item)
            }
        }

        override fun getItemBinding(parent: ViewGroup): LoveItemSearchBinding {
            return LoveItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    private fun initAdapter() {
        // Each result chip passes its title as both title and label to EssayActivity.
        adapter = AdapterUtils.createMultiTypeRvAdapter(R.layout.item_tag) { view, item, _ ->
            val binding = ItemTagBinding.bind(view)
            binding.root.text = item
            binding.root.setOnClickListener { _ ->
                startActivity(Intent(this@SearchActivity, EssayActivity::class.java).apply {
                    this.putExtra("title", item)
                    this.putExtra("label", item)
                    // Items come from filtering titles, so indexOf finds them; if titles repeat,
                    // the first occurrence's content is used.
                    this.putExtra("content", contents[titles.indexOf(item)])
                })
            }
        }
        adapter.setEmptyView(R.layout.layout_search_result_empty)
        binding.optionsLayout.rvSearchHistory.layoutManager = GridLayoutManager(this, 4)
        binding.optionsLayout.rvSearchHistory.adapter = historyAdapter
        // collectLatest drops an unfinished update when newer history arrives; an empty list hides
        // the whole history block.
        lifecycleScope.launch {
            model.historySearch.collectLatest {
                if (it.isEmpty()) binding.optionsLayout.clHistory.hide()
                else {
                    binding.optionsLayout.clHistory.show()
                    historyAdapter.setNewData(it)
                }
            }
        }
        // Requests the stored history once so the flow above has an initial value to show.
        model.updateSearchHistory()
        binding.optionsLayout.rvHotSearch.layoutManager = GridLayoutManager(this, 4)
        binding.optionsLayout.rvHotSearch.adapter = hotAdapter
        hotAdapter.setNewData(model.hotItem)
    }

    private fun back() {
        // Blank or whitespace-only input counts as empty, so back finishes the activity.
        if (binding.searchLayout.etInput.text.toString().isNotBlank()) {
            binding.searchLayout.etInput.setText("")
            showSearchResult(false)
        } else finish()
    }

    private fun search(key: String?) {
        if (!key.isNullOrBlank()) {
            model.saveSearchHistory(key)
            model.updateSearchHistory()
            // Matching ignores case and keeps the titles' order, e.g. key "ab" matches both "Abc"
            // and "xaB".
            val matches = titles.filter { it.contains(key, true) }
            showSearchResult(true)
            adapter.setNewData(matches)
        } else {
            showToast("请输入您要搜索的关键词")
            showSearchResult(false)
        }
    }

    /**
     * The two panels are always mutually exclusive: exactly one is shown after each call.
     */
    private fun showSearchResult(isShow: Boolean) {
        if (isShow) {
            binding.resultLayout.root.show()
            binding.optionsLayout.root.hide()
        } else {
            binding.resultLayout.root.hide()
            binding.optionsLayout.root.show()
        }
    }
}
