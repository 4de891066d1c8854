package com.lansadex.module.wallpaper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class WallpaperModelLaunchCallackClosure2(
    private val callback: (Boolean) -> Unit,
    private val asyncJob: Deferred<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the async job finishes, then passes its result to the callback and
        // returns nothing.
        asyncJob.await().also(callback)
    }

}
