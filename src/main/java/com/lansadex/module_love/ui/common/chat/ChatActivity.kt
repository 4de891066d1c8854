/*
 * Shows items paged by ChatViewModel in one of two modes picked by the "mode" extra. List mode
 * shows the current item's sub entries in the RecyclerView, with the item's title as page title.
 * "pyq" and "random" mode shows one text in layoutLeft instead. The model's hasData flow and the
 * prev/next clicks both refresh button state and content from the model's current position.
 */
package com.lansadex.module_love.ui.common.chat

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.module_love.adapter.ChatAdapter
import com.lansadex.module_love.adapter.ChatPyqAdapter
import com.lansadex.module_love.databinding.ActivityChatBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.launch

/**
 * 聊天页面
 */
class ChatActivity : BaseActivity<ChatViewModel, ActivityChatBinding>(
    ActivityChatBinding::inflate, ChatViewModel::class.java
) {

    /**
     * These are the only "mode" extra values that select text mode; any other value, or none,
     * means list mode.
     */
    companion object {
        const val PYQ = "pyq"
        const val RANDOM = "random"
    }
    private lateinit var chatAdapter: ChatAdapter
    private lateinit var chatPyqAdapter: ChatPyqAdapter

    var pyqMode = false
    private var mode = ""

    override fun initView() {
        // initAdapter must run before the adapters are assigned below, since both adapters are
        // lateinit and reading them earlier throws.
        setRootStatusBarPadding()
        initAdapter()
        initButton()

        mode = intent.getStringExtra("mode") ?: ""
        pyqMode = (mode == PYQ || mode == RANDOM)

        if (pyqMode) {
            if (mode == PYQ) {
                binding.titleBar.setTitle("朋友圈文案")
            } else {
                binding.titleBar.setTitle("随机文案")
            }
            // Placeholder text stays visible until updatePyqAdapterData gets a non-null item.
            binding.layoutLeft.layoutContent.text = "加载中..."
            binding.layoutLeft.root.show()
            binding.rv.hide()
        }

        lifecycleScope.launch {
            // Runs on lifecycleScope until the activity is destroyed. A false value keeps both
            // buttons dimmed and disabled.
            model.hasData.collect { loaded ->
                if (loaded) {
                    // Unavailable directions are dimmed to 0.4 and disabled. For example, on the
                    // first of several items, prev is dimmed and next stays at full alpha.
                    binding.next.alpha = if (model.hasNext()) 1f else 0.4f
                    binding.prev.alpha = if (model.hasPrevious()) 1f else 0.4f
                    binding.next.isEnabled = model.hasNext()
                    binding.prev.isEnabled = model.hasPrevious()
                    if (pyqMode) {
                        updatePyqAdapterData()
                    } else {
                        updateAdapterData()
                    }
                } else {
                    binding.next.alpha = 0.4f
                    binding.prev.alpha = 0.4f
                    binding.next.isEnabled = false
                    binding.prev.isEnabled = false
                }
            }
        }
        // The init call must match the mode, since each mode's refresh reads a different
        // current-item property of the model.
        if (pyqMode) {
            binding.rv.adapter = chatPyqAdapter
            model.initPyqData(mode)
        } else {
            binding.rv.adapter = chatAdapter
            model.initData()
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
        chatAdapter = ChatAdapter()
        chatPyqAdapter = ChatPyqAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
    }

    private fun initButton() {
        binding.next.setOnClickListener {
            // The cursor moves first, so hasNext and hasPrevious below reflect the new position.
            model.moveToNext()
            binding.next.alpha = if (model.hasNext()) 1f else 0.4f
            binding.prev.alpha = if (model.hasPrevious()) 1f else 0.4f
            binding.next.isEnabled = model.hasNext()
            binding.prev.isEnabled = model.hasPrevious()
            if (pyqMode) {
                updatePyqAdapterData()
            } else {
                updateAdapterData()
            }
        }
        binding.prev.setOnClickListener {
            model.moveToPrevious()
            binding.next.alpha = if (model.hasNext()) 1f else 0.4f
            binding.prev.alpha = if (model.hasPrevious()) 1f else 0.4f
            binding.next.isEnabled = model.hasNext()
            binding.prev.isEnabled = model.hasPrevious()
            if (pyqMode) {
                updatePyqAdapterData()
            } else {
                updateAdapterData()
            }
        }
    }

    fun updateAdapterData() {
        // Does nothing while no item is loaded. Otherwise it replaces the list with the values of
        // the item's sub entries and scrolls back to the first one.
        model.currentData?.let {
            binding.titleBar.setTitle(it.title)
            chatAdapter.setNewData(it.sub.map { it.value }.toMutableList())
            binding.rv.scrollToPosition(0)
        }
    }

    fun updatePyqAdapterData() {
        // A null item leaves the previous text, such as the loading placeholder, in place.
        model.currentPyqData?.let {
            binding.layoutLeft.layoutContent.text = it.text
        }
    }
}
