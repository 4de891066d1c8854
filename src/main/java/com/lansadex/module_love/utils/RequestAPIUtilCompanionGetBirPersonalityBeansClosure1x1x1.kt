package com.lansadex.module_love.utils

import com.galvivex.tianxingshuju.bean.BirPersonalityBean
import com.galvivex.tianxingshuju.bean.BirResult
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step that hands the successful result to success.
 */
internal class RequestAPIUtilCompanionGetBirPersonalityBeansClosure1x1x1(
    private val success: (BirResult) -> Unit,
    private val bean: BirPersonalityBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        success(bean.result)
    }
}
