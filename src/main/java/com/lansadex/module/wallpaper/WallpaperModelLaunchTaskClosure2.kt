package com.lansadex.module.wallpaper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperModelLaunchTaskClosure2<T>(
    private val task: suspend CoroutineScope.() -> T,
    private val onFail: (Throwable) -> Unit,
    private val onSuccess: (T) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * onFail and onSuccess both run on Main, and exactly one of them runs per invocation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val runCatching = runCatching {
            scope.task()
        }.onFailure {
            withContext(Dispatchers.Main) { onFail.invoke(it) }
        }
        // The success branch is reached only after a normal return, so the cast yields the task's
        // result, including a null result for a nullable T.
        if (runCatching.isSuccess) {
            (runCatching.getOrNull() as T).also { it ->
                withContext(Dispatchers.Main) { onSuccess.invoke(it) }
            }
        }

    }
}
