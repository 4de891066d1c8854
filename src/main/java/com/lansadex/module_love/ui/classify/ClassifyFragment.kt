/*
 * Shows two four-column grids of titles, taken from the first element of each pair in
 * HuaShuRepository.huashu1 and huashu2, each with a mipmap image chosen by the title's place in
 * its list. Tapping a cell in either grid opens WebView2Activity with that title and the URL
 * HuaShuRepository.getUrl gives for it. initView must call initAdapter before attaching adapters,
 * since both adapters are lateinit and only assigned there.
 */
package com.lansadex.module_love.ui.classify

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.FragmentClassifyBinding
import com.lansadex.module_love.databinding.ItemClassifyBinding
import com.lansadex.module_love.ui.common.WebView2Activity
import com.lansadex.module_love.utils.HuaShuRepository

class ClassifyFragment :
    BaseFragment<BaseViewModel, FragmentClassifyBinding>(FragmentClassifyBinding::inflate) {

    private lateinit var rv1Adapter: BaseRvAdapter<String>
    private lateinit var rv2Adapter: BaseRvAdapter<String>

    override fun initView() {
        binding.label1.text = "聊天场合"
        binding.label2.text = "所处阶段"

        initAdapter()

        binding.rv1.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv2.layoutManager = GridLayoutManager(requireContext(), 4)

        binding.rv1.adapter = rv1Adapter
        binding.rv2.adapter = rv2Adapter

        rv1Adapter.setNewData(HuaShuRepository.huashu1.map { it.first })
        rv2Adapter.setNewData(HuaShuRepository.huashu2.map { it.first })
    }

    private fun initAdapter() {
        // Item images are pic_l1.. for the first list and pic_l9.. for the second
        rv1Adapter = AdapterUtils.createRvAdapter<String>(
            R.layout.item_classify
        ) { itemView, item, position ->
            ItemClassifyBinding.bind(itemView).apply {
                // The number comes from indexOf on the adapter's data, not from position, so the
                // third title gives "pic_l3"; a title that appears twice resolves to its first
                // index and reuses that image.
                itemImg.setImageResource(binding.root.context.resources.getIdentifier("pic_l${this@createRvAdapter.data.indexOf(item) + 1}", "mipmap", binding.root.context.packageName))
                itemTitle.text = item
            }
        }
        rv2Adapter = AdapterUtils.createRvAdapter<String>(
            R.layout.item_classify
        ) { itemView, item, position ->
            ItemClassifyBinding.bind(itemView).apply {
                // Same lookup offset by 9, so the first title of this list gives "pic_l9" and the
                // second "pic_l10".
                itemImg.setImageResource(binding.root.context.resources.getIdentifier("pic_l${this@createRvAdapter.data.indexOf(item) + 9}", "mipmap", binding.root.context.packageName))
                itemTitle.text = item
            }
        }
        rv1Adapter.setOnClickListener {
            goWebView(it)
        }
        rv2Adapter.setOnClickListener {
            goWebView(it)
        }
    }

    /**
     * Both grids share this handler; the clicked item is the title string, which is also the key
     * for the URL lookup.
     */
    private fun goWebView(title: String) {
        val intent = Intent(requireContext(), WebView2Activity::class.java).apply {
            putExtra("title", title)
            putExtra("url", HuaShuRepository.getUrl(title))
        }
        startActivity(intent)
    }
}
