package com.lansadex.module_love.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step that reports a failed request by its index i.
 */
internal class RequestAPIUtilCompanionGetRainbowPiWordsClosure1x1x2(
    private val fail: (Int) -> Unit,
    private val i: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fail(i)
    }
}
