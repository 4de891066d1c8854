package com.lansadex.module_love.utils

import com.galvivex.tianxingshuju.bean.RainbowPiBean
import com.galvivex.tianxingshuju.bean.RainbowPiResult
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step that hands one successful result and its request index to success.
 */
internal class RequestAPIUtilCompanionGetRainbowPiWordsClosure1x1x1(
    private val success: (RainbowPiResult, Int) -> Unit,
    private val bean: RainbowPiBean,
    private val i: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        success(bean.result, i)
    }
}
