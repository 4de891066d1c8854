package com.lansadex.module_love.utils

import com.galvivex.tianxingshuju.bean.RainbowPiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body that asks for number rainbow-pi lines in sequence, with i numbered from 1, and
 * reports each result or failure with its index on the main thread.
 */
internal class RequestAPIUtilCompanionGetRainbowPiWordsClosure(
    private val number: Int,
    private val success: (RainbowPiResult, Int) -> Unit,
    private val fail: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (i in 1..number) {
            val bean = RequestAPIUtil.aip.getRainbowPiWords("YOUR_API_KEY")
            if (bean.code == 200) {
                withContext(Dispatchers.Main, RequestAPIUtilCompanionGetRainbowPiWordsClosure1x1x1(success, bean, i))
            } else {
                withContext(Dispatchers.Main, RequestAPIUtilCompanionGetRainbowPiWordsClosure1x1x2(fail, i))
            }
        }
    }
}
