package com.lansadex.module_love.utils

import com.galvivex.tianxingshuju.bean.FriendCircleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RequestAPIUtilCompanionGetFriendCircleWordsClosure(
    private val number: Int,
    private val success: (FriendCircleResult, Int) -> Unit,
    private val fail: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var start = System.currentTimeMillis()
        // Runs number requests in sequence, with i numbered from 1; a number of zero or less sends
        // none.
        for (i in 1..number) {
            val words = RequestAPIUtil.aip.getFriendCircleWords("YOUR_API_KEY")
            if (words.code == 200) {
                withContext(Dispatchers.Main) {
                    success(words.result, i)
                }

                if (i % 10 == 0) {
                    // Throttle: every 10 successful requests take at least one second
                    val l = System.currentTimeMillis() - start
                    // Pads each batch of ten successful requests to at least one second; a batch
                    // taking 300 ms waits a further 700 ms.
                    if (l < 1000) delay(1000 - l)
                    // The timer restarts only after every tenth success, so failed requests still
                    // count toward the next batch's time.
                    start = System.currentTimeMillis()
                }
            } else {
                withContext(Dispatchers.Main) {
                    fail(i)
                }
            }
        }
    }
}
