package com.lansadex.module_love.ui.home

import com.lansadex.module_love.utils.LiaoBaRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeModelGetQingGanCeShiDataClosure(
    private val callback: (List<LiaoBaRepository.CaseData>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If this call throws, the exception propagates out of invoke and the callback is never
        // called.
        val data = LiaoBaRepository.getQingGanZhuanQuData()
        withContext(Dispatchers.Main) {
            callback(data)
        }
    }
}
