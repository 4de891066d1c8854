package com.lansadex.module_love.ui.home

import com.lansadex.module_love.utils.LiaoBaRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeModelGetLiaoTianHuaTiDataClosure(
    private val callback: (List<LiaoBaRepository.CaseData>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository call runs on the caller's dispatcher; only the callback is moved to the
        // main thread afterwards.
        val data = LiaoBaRepository.getLiaoTianGongLueData()
        withContext(Dispatchers.Main, HomeModelGetLiaoTianHuaTiDataClosure1x1(callback, data))
    }
}
