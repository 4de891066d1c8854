package com.lansadex.module_love.ui.home

import com.lansadex.module_love.utils.LiaoBaRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeModelGetLoveTestTiDataClosure(
    private val callback: (List<LiaoBaRepository.LoveTestData>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The data is fetched before switching, so the callback runs on the main thread and never
        // does the fetch itself.
        val data = LiaoBaRepository.getLoveTestData()
        withContext(Dispatchers.Main) {
            callback(data)
        }
    }
}
