package com.lansadex.module.wallpaper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperModelLaunchCallackAsyncJobClosure(
    private val task: suspend CoroutineScope.() -> Unit,
    private val onFail: (Throwable) -> Unit
) : suspend (CoroutineScope) -> Boolean {

    /**
     * Returns true only when the task completed without throwing; onFail has already run on Main
     * when false is returned.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        var success = false
        // Failure is reported on the main thread; success flag is set there too
        runCatching {
            scope.task()
        }.onFailure {
            // runCatching also catches CancellationException, so a cancelled task reaches onFail
            // too.
            withContext(Dispatchers.Main) { onFail.invoke(it) }
        }.onSuccess {
            withContext(Dispatchers.Main) { success = true }
        }
        return success
    }
}
