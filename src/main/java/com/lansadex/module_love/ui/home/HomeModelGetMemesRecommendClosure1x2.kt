package com.lansadex.module_love.ui.home

import kotlinx.coroutines.CoroutineScope

internal class HomeModelGetMemesRecommendClosure1x2(
    private val callback: (List<String>) -> Unit,
    private val imageUrls: Set<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // take(4) keeps at most four URLs in the set's iteration order; fewer are passed
        // unchanged.
        callback.invoke(imageUrls.take(4))
    }
}
