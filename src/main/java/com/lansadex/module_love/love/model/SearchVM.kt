/*
 * Keeps search history in MMKV as one colon-joined string and exposes it as a StateFlow list.
 * Saving writes only to storage, so updateSearchHistory must run before the flow shows new
 * entries.
 */
package com.lansadex.module_love.love.model

import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchVM : BaseViewModel() {
    /**
     * Fixed hot keywords, independent of stored history.
     */
    val hotItem = listOf("话术", "表白", "恋爱", "搭讪", "聊天", "情话", "开场白", "亲密")

    private val _historySearch by lazy { MutableStateFlow<List<String>>(listOf()) }
    val historySearch: StateFlow<List<String>> = _historySearch.asStateFlow()

    /**
     * For example, stored "a:b" plus "c" becomes "a:b:c". A value containing ':' reads back as two
     * entries.
     */
    fun saveSearchHistory(value: String) {
        val originalString = MMKVUtils.get(SEARCH_HISTORY_KEY, "")
        MMKVUtils.save(
            SEARCH_HISTORY_KEY,
            when {
                originalString.isBlank() -> value
                else -> "${originalString}:${value}"
            }
        )
    }

    fun updateSearchHistory() {
        val originalString = MMKVUtils.get(SEARCH_HISTORY_KEY, "")
        // With blank storage this returns and leaves the current list unchanged. Otherwise "a:b:a"
        // becomes [b, a].
        if(originalString.isBlank()) return
        // keep only the latest occurrence of each entry, in original order
        _historySearch.value =
            originalString.split(":").reversed().distinct().reversed()
    }

    /**
     * Removes the stored string and empties the flow immediately.
     */
    fun clearSearchHistory() {
        MMKVUtils.remove(SEARCH_HISTORY_KEY)
        _historySearch.value = emptyList()
    }

    companion object {
        const val SEARCH_HISTORY_KEY = "搜索历史"
    }
}
