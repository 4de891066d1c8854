package com.lansadex.module_love.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step that reports a failed request.
 */
internal class RequestAPIUtilCompanionGetBirPersonalityBeansClosure1x1x2(
    private val fail: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fail()
    }
}
