package com.lansadex.module_love.ui.home

import kotlinx.coroutines.CoroutineScope

internal class HomeModelGetMemesClosure1x2(
    private val callback: (List<String>) -> Unit,
    private val imageUrls: Set<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback runs on whatever dispatcher invokes this, with no switch to the main
        // thread.
        callback.invoke(imageUrls.toList())
    }
}
