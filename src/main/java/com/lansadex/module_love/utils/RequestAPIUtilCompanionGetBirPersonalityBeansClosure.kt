package com.lansadex.module_love.utils

import com.galvivex.tianxingshuju.bean.BirResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body that fetches the birthday personality for month m and day d, then reports the
 * result on the main thread.
 */
internal class RequestAPIUtilCompanionGetBirPersonalityBeansClosure(
    private val m: Int,
    private val d: Int,
    private val success: (BirResult) -> Unit,
    private val fail: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bean = RequestAPIUtil.aip.getBirPersonalityBeans("YOUR_API_KEY", m, d)
        // Only code 200 counts as success; any other code calls fail with no details.
        if (bean.code == 200) {
            withContext(Dispatchers.Main, RequestAPIUtilCompanionGetBirPersonalityBeansClosure1x1x1(success, bean))
        } else {
            withContext(Dispatchers.Main, RequestAPIUtilCompanionGetBirPersonalityBeansClosure1x1x2(fail))
        }
    }
}
