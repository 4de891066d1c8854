package com.lansadex.module_love.ui.home

import com.lansadex.module_love.utils.LiaoBaRepository
import kotlinx.coroutines.CoroutineScope

// Hands the loaded chat topics to the callback on the calling dispatcher
internal class HomeModelGetLiaoTianHuaTiDataClosure1x1(
    private val callback: (List<LiaoBaRepository.CaseData>) -> Unit,
    private val caseData: List<LiaoBaRepository.CaseData>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs inside withContext, so the callback executes on the dispatcher given there, not the
     * loading thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback(caseData)
    }
}
