/*
 * Animates a roulette by lighting one view at a time with isSelected, slowing down over a random
 * 2–3 second spin, then leaving one view selected. startRoulette toggles: it launches runRoulette
 * as a child job, or, while isRunning is true, clears the flag and cancels that job. The loop and
 * cleanup share isRunning and currentIndex, and the listener hears start before the first step and
 * stop after cleanup.
 */
package com.lansadex.module_luck.utils

import android.view.View
import com.lansadex.lib_base.utils.LoggerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.pow

class RouletteUtils {
    private var rouletteJob: Job? = null
    internal var isRunning = false
    internal var currentIndex = 0
    private var rouletteListener: RouletteListener? = null

    fun setRouletteListener(listener: RouletteListener) {
        rouletteListener = listener
    }

    /**
     * Because the job is launched inside withContext, this call suspends until the spin ends, so a
     * stopping call must come from another coroutine.
     */
    suspend fun startRoulette(views: List<View>) {
        withContext(Dispatchers.Main) {
            if (isRunning) {
                // 如果正在运行，则停止
                isRunning = false
                rouletteJob?.cancel()
            } else {
                // 如果未运行，则启动
                isRunning = true
                rouletteJob = launch {
                    withContext(Dispatchers.Main) {
                        rouletteListener?.start()
                    }
                    runRoulette(views)
                }
            }
        }
    }

    /**
     * Expects a non-empty list, since indexing views would throw on an empty one.
     */
    private suspend fun runRoulette(
        views: List<View>,
        duration: Long = (2000L..3000L).random(), // 总旋转时长 2~3 秒
        initialInterval: Long = 50L           // 初始闪烁间隔 50ms（快）
    ) {
        withContext(Dispatchers.Main) {
            val startTime = System.currentTimeMillis()
            val endTime = startTime + duration
            currentIndex = 0 // 每次开始重置索引

            // 清除所有选中状态
            for (view in views) {
                view.isSelected = false
            }

            try {
                while (isRunning && System.currentTimeMillis() < endTime) {
                    // 当前索引的 View 设置 isSelected = true，前一个设为 false
                    views[currentIndex].isSelected = true
                    // At index 0 the previous view is the last one, so the highlight wraps around.
                    if (currentIndex > 0) {
                        views[currentIndex - 1].isSelected = false
                    } else {
                        views[views.size - 1].isSelected = false
                    }

                    // 移动下一个
                    currentIndex = (currentIndex + 1) % views.size

                    // 动态计算 interval：时间越接近 endTime，interval 越大（模拟减速）
                    val progress =
                        1 - (endTime - System.currentTimeMillis()).toFloat() / duration.toFloat()
                    // 使用平方函数让变慢更明显（progress^2）
                    val interval =
                        initialInterval + (progress.toDouble().pow(2).toFloat() * (1000 - initialInterval))
                            .toLong()
                    // With initialInterval 50, progress 0 gives 50 ms, progress 0.5 gives 50 + 237
                    // = 287 ms, and progress 1 gives 1000 ms.
                    delay(interval)
                }
            } finally {
                // 旋转结束后选中最终索引对应的 View
                withContext(NonCancellable) {
                    // NonCancellable lets this cleanup finish after a cancel, so a view is still
                    // selected and stop is still reported.
                    isRunning = false
                    // 清除所有 View 的 isSelected
                    for (view in views) {
                        view.isSelected = false
                    }
                    // 选中最终索引对应的 View
                    val finalIndex = if (currentIndex < views.size) currentIndex else 0
                    views[finalIndex].isSelected = true
                    LoggerUtils.d("今天玩: ${finalIndex + 1}")

                    withContext(Dispatchers.Main) {
                        rouletteListener?.stop()
                    }
                }
            }
        }
    }

    interface RouletteListener {
        fun start()
        fun stop()
    }
}
