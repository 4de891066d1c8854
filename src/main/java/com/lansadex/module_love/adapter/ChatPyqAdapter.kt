/*
 * Reuses the item_chat layout for feed results, filling only the left bubble with the result's
 * content and wiring its copy and share buttons.
 */
package com.lansadex.module_love.adapter

import android.view.View
import com.galvivex.tianxingshuju.bean.FriendCircleResult
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.recycler.copyToClipboard
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.share
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.ItemChatBinding

class ChatPyqAdapter : BaseRvAdapter<FriendCircleResult>() {
    override fun getLayoutId() = R.layout.item_chat

    override fun onBind(itemView: View, item: FriendCircleResult, pos: Int) {
        ItemChatBinding.bind(itemView).apply {
            // The right bubble is hidden on every bind and never shown, so only the left bubble
            // appears in rows of this adapter.
            itemRight.root.hide()
            itemLeft.layoutContent.text = item.content

            itemLeft.copy.setOnClickListener {
                item.content.copyToClipboard(itemView.context)
            }

            itemLeft.share.setOnClickListener {
                item.content.share(itemView.context)
            }
        }
    }
}
