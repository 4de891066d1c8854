/*
 * Steps a screen one item at a time through text content in two modes. In chat mode, items come in
 * batches, one per classify id, fetched in order from the repository. In pyq mode, one list of
 * PengYouQuanEntity is loaded once. Both modes share currentIndex, and each finished load is
 * announced through hasData so the screen reads currentData or currentPyqData again.
 */
package com.lansadex.module_love.ui.common.chat

import androidx.lifecycle.viewModelScope
import com.lansadex.module_love.pyq.PengYouQuanEntity
import com.lansadex.module_love.pyq.PengYouQuanViewModel
import com.lansadex.module_love.utils.LoveChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ChatViewModel : PengYouQuanViewModel() {
    // Every load is announced, also a second true in a row, so the screen redraws each new batch.
    private val _hasData = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).apply { tryEmit(false) }
    val hasData: SharedFlow<Boolean> = _hasData

    /**
     * Position inside the list on screen, shared by data and pyqData, so it must stay in range for
     * whichever list is read.
     */
    private var currentIndex: Int = 0
    /**
     * Counts batch requests made from ids; after the first batch it is 1, pointing one past the
     * batch requested last.
     */
    private var idsIndex: Int = 0
    private var pyqMode = false

    private var data: List<LoveChatRepository.LoveChatSecondaryData> = emptyList()
    private val pyqData = mutableListOf<PengYouQuanEntity>()

    private val ids: MutableList<String> = mutableListOf()

    val currentData: LoveChatRepository.LoveChatSecondaryData?
        get() = if (data.isNotEmpty()) {
            data[currentIndex]
        } else null

    val currentPyqData: PengYouQuanEntity?
        get() = if (pyqData.isNotEmpty()) {
            pyqData[currentIndex]
        } else null

    /**
     * 移动到下一个数据项
     */
    fun moveToNext() {
        if (pyqMode) {
            if (currentIndex < pyqData.size - 1) {
                currentIndex++
                return
            }
        }

        if (currentIndex < data.size - 1) {
            currentIndex++
        } else {
            // The index moves to the first item when the next batch has arrived.
            getNextData()
        }
    }

    /**
     * 移动到上一个数据项
     */
    fun moveToPrevious() {
        if (pyqMode) {
            if (currentIndex > 0) {
                currentIndex--
                return
            }
        }
        if (currentIndex > 0) {
            currentIndex--
        } else {
            // The index moves to the last item when the previous batch has arrived.
            getPreviousData()
        }
    }

    /**
     * 检查是否有上一个数据项
     */
    fun hasPrevious(): Boolean =
        if (pyqMode) currentIndex != 0
        else (idsIndex - 1) != 0 || currentIndex != 0

    /**
     * 检查是否有下一个数据项
     */
    fun hasNext(): Boolean =
        if (pyqMode) currentIndex < pyqData.size - 1
        else currentIndex < data.size - 1 || idsIndex < ids.size

    /**
     * 初始化数据
     */
    fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The ids are appended through the callback; if the list is filled by then,
            // getNextData requests ids[0] and raises idsIndex to 1.
            LoveChatRepository.getLoveChatClassifyIds { ids.addAll(it) }
            getNextData()
        }
    }

    fun initPyqData(mode: String) {
        pyqMode = true
        // Only the exact mode "pyq" loads that single category; any other value loads everything,
        // shuffled. Neither path clears pyqData first.
        if (mode == "pyq") getData("朋友圈文案") {
            pyqData.addAll(it)
            _hasData.tryEmit(true)
        } else {
            getAllData {
                pyqData.addAll(it.shuffled())
                _hasData.tryEmit(true)
            }
        }
    }

    private fun getPreviousData() {
        // idsIndex is one past the shown batch, so the previous one is two back.
        if (idsIndex > 1) {
            // Example: idsIndex 3 means ids[2] is shown; it drops to 2 and ids[1] is loaded, so it
            // stays one past the shown batch.
            idsIndex--
            getData(ids[idsIndex - 1], last = true)
        }
    }

    private fun getNextData() {
        if (idsIndex < ids.size) {
            getData(ids[idsIndex])
            // Raised as soon as the request starts, not when the batch arrives, so a second call
            // moves on to the following id.
            idsIndex++
        }
    }

    private fun getData(id: String, last: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            if (LoveChatRepository.getLoveChatData(
                    id
                ) {
                    currentIndex = 0
                    data = it
                    // When stepping back, the view starts at the batch's last item, e.g. index 4
                    // for five items; otherwise at the first.
                    currentIndex = if (last) it.size - 1 else 0
                }
            ) {
                _hasData.tryEmit(true)
            } else {
                _hasData.tryEmit(false)
                showToast("获取数据失败")
            }
        }
    }
}
