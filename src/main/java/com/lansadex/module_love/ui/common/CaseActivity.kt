/*
 * Shows cases, chat topics or love tests in one list, chosen by the "title" extra and defaulting
 * to cases. Each branch fetches its full list once through a HomeModel callback, and loadData
 * pages it out locally as the refresh layout asks for more. Taps open EssayActivity or
 * TestActivity. An information-flow ad is loaded on each resume and destroyed with the activity.
 */
package com.lansadex.module_love.ui.common

import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.dp2px
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.recycler.takeAndRemove
import com.lansadex.module_love.ModuleConstants
import com.lansadex.module_love.adapter.CaseAdapter
import com.lansadex.module_love.adapter.LoveTestAdapter
import com.lansadex.module_love.databinding.ActivityImageBinding
import com.lansadex.module_love.ui.home.HomeModel
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class CaseActivity :
    BaseActivity<HomeModel, ActivityImageBinding>(
        ActivityImageBinding::inflate,
        HomeModel::class.java
    ) {

    private lateinit var caseAdapter: CaseAdapter
    private lateinit var loveTestAdapter: LoveTestAdapter

    override fun initView() {
        setRootStatusBarPadding()

        val title = intent.getStringExtra("title") ?: "情感案例"

        binding.titleBar.setTitle(title)
        binding.refreshLayout.setEnableRefresh(false)

        // Only one lateinit adapter is assigned here, so each when branch below must use the
        // matching one; a title matching none of the three leaves the list without an adapter.
        if (title == "恋爱测试") {
            loveTestAdapter = LoveTestAdapter().apply {
                setOnClickListener {
                    goActivity(TestActivity::class.java) {
                        putExtra("data", it)
                    }
                }
            }
        } else {
            caseAdapter = CaseAdapter().apply {
                setOnClickListener {
                    goActivity(EssayActivity::class.java) {
                        putExtra("title", it.title)
                        putExtra("label", it.title)
                        putExtra("content", it.content)
                    }
                }
            }
        }

        binding.rv.layoutManager = LinearLayoutManager(this)

        when (title) {
            "情感案例" -> {
                binding.rv.adapter = caseAdapter
                loadData(caseAdapter) {
                    model.getQingGanCeShiData(it)
                }
            }

            "聊天话题" -> {
                binding.tvRefresh.hide()
                binding.llBg.show()

                binding.rv.setPadding(this.dp2px(16), this.dp2px(40), this.dp2px(16), 0)
                binding.rv.adapter = caseAdapter
                loadData(caseAdapter) {
                    model.getLiaoTianHuaTiData(it)
                }
            }

            "恋爱测试" -> {
                binding.rv.adapter = loveTestAdapter
                loadData(loveTestAdapter) {
                    model.getLoveTestTiData(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        this.loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.destroyInformationFlowAd()
    }

    /**
     * modelMethod is a fetcher that takes a callback; the callback gets the whole list, so paging
     * never calls the model again.
     */
    private fun <T> loadData(
        adapter: BaseRvAdapter<T>,
        modelMethod: (((List<T>) -> Unit) -> Unit)
    ) {
        modelMethod {
            val caseData = it.toMutableList()
            // caseData is the backlog shared by this first page and every later load-more, each
            // drawing PAGE_SIZE items.
            adapter.setNewData(caseData.takeAndRemove(ModuleConstants.PAGE_SIZE))

            // The load-more listener exists only after data arrives; a second callback replaces it
            // with one over the new list.
            binding.refreshLayout.setOnLoadMoreListener {
                if (caseData.isEmpty()) {
                    it.finishLoadMoreWithNoMoreData()
                }
                // 添加数据
                adapter.addData(caseData.takeAndRemove(ModuleConstants.PAGE_SIZE))
                // 完成加载
                it.finishLoadMore()
            }
        }
    }
}
