/*
 * Shows one conversation pair per item_chat row: the name text in the left bubble and the value
 * text in the right. Each bubble has its own copy and share buttons, which pass that text and the
 * row's context to helpers from lib_base.
 */
package com.lansadex.module_love.adapter

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.recycler.copyToClipboard
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.share
import com.lansadex.lib_base.recycler.show
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.ItemChatBinding
import com.lansadex.module_love.utils.LoveChatRepository

class ChatAdapter : BaseRvAdapter<LoveChatRepository.LoveChatSubData>() {
    override fun getLayoutId() = R.layout.item_chat

    override fun onBind(itemView: View, item: LoveChatRepository.LoveChatSubData, pos: Int) {
        ItemChatBinding.bind(itemView).apply {
            // Each side is shown or hidden on every bind because rows are recycled. Without the
            // show branches, a row that once held a blank side would keep that side hidden for
            // later items.
            if (item.name.isBlank()) {
                itemLeft.root.hide()
            } else {
                itemLeft.root.show()
            }

            if (item.value.isBlank()) {
                itemRight.root.hide()
            } else {
                itemRight.root.show()
            }

            itemLeft.layoutContent.text = item.name
            itemRight.layoutContent.text = item.value

            // The listeners are replaced on each bind so the lambdas capture the current item. A
            // recycled row therefore never copies or shares the text of an earlier item.
            itemLeft.copy.setOnClickListener {
                item.name.copyToClipboard(itemView.context)
            }

            itemRight.copy.setOnClickListener {
                item.value.copyToClipboard(itemView.context)
            }

            itemLeft.share.setOnClickListener {
                item.name.share(itemView.context)
            }

            itemRight.share.setOnClickListener {
                item.value.share(itemView.context)
            }
        }
    }
}
