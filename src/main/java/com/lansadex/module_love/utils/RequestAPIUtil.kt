/*
 * Wraps four GET endpoints of one JSON data API in callback-style helpers. RequestAPIUtil builds
 * the Retrofit interface once, lazily, from the shared RetrofitClient with a Gson converter. Each
 * helper launches a coroutine on Dispatchers.IO in the caller's scope and returns its Job. A
 * response counts as success only when its code is 200, and the result or the failure is handed
 * over on Dispatchers.Main. The two word helpers repeat the request number times and pass a
 * 1-based index to each callback. The small private classes are the coroutine bodies and
 * main-thread steps that those launches run.
 */
package com.lansadex.module_love.utils

import com.galvivex.tianxingshuju.bean.BirPersonalityBean
import com.galvivex.tianxingshuju.bean.BirResult
import com.galvivex.tianxingshuju.bean.FriendCircleBean
import com.galvivex.tianxingshuju.bean.FriendCircleResult
import com.galvivex.tianxingshuju.bean.RainbowPiBean
import com.galvivex.tianxingshuju.bean.RainbowPiResult
import com.galvivex.tianxingshuju.bean.StarPairingBean
import com.galvivex.tianxingshuju.bean.StarPairingResult
import com.lansadex.lib_net.client.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The data API's calls: each answers JSON with code 200 and its result, or another code. */
interface TianXingApi {

    /**
     * me and he are sent as query parameters, in that order.
     */
    @GET("xingzuo/index")
    suspend fun getStarPairingBeans(
        @Query("key") key: String, @Query("me") me: String, @Query("he") he: String
    ): StarPairingBean

    @GET("birthdaypersonality/index")
    suspend fun getBirPersonalityBeans(
        @Query("key") key: String, @Query("m") month: Int, @Query("d") day: Int
    ): BirPersonalityBean

    @GET("pyqwenan/index")
    suspend fun getFriendCircleWords(@Query("key") key: String): FriendCircleBean

    @GET("caihongpi/index")
    suspend fun getRainbowPiWords(@Query("key") key: String): RainbowPiBean
}

/**
 * Requests to the data API: each call runs on IO in the given scope and hands the result, or the
 * failure, to its callbacks on the main thread.
 */
class RequestAPIUtil {
    companion object {

        /**
         * lazy builds the client on first access, synchronized by default. The helpers and all the
         * loader classes share this one instance.
         */
        val api: TianXingApi by lazy {
            RetrofitClient.build("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TianXingApi::class.java)
        }

        /**
         * Written as an inline lambda, but it follows the same IO-then-Main pattern as
         * BirPersonalityLoader. An exception thrown by the call is not caught here, so neither
         * callback runs.
         */
        fun getStarPairingBeans(
            scope: CoroutineScope, me: String, he: String,
            success: (StarPairingResult) -> Unit, fail: () -> Unit
        ): Job = scope.launch(Dispatchers.IO) {
            val bean = api.getStarPairingBeans("YOUR_API_KEY", me, he)
            withContext(Dispatchers.Main) {
                if (bean.code == 200) success(bean.result) else fail()
            }
        }

        fun getBirPersonalityBeans(
            scope: CoroutineScope, month: Int, day: Int, success: (BirResult) -> Unit, fail: () -> Unit
        ): Job = scope.launch(Dispatchers.IO, block = BirPersonalityLoader(month, day, success, fail))

        fun getFriendCircleWords(
            scope: CoroutineScope, number: Int, success: (FriendCircleResult, Int) -> Unit, fail: (Int) -> Unit
        ): Job = scope.launch(Dispatchers.IO, block = FriendCircleWordsLoader(number, success, fail))

        fun getRainbowPiWords(
            scope: CoroutineScope, number: Int, success: (RainbowPiResult, Int) -> Unit, fail: (Int) -> Unit
        ): Job = scope.launch(Dispatchers.IO, block = RainbowPiWordsLoader(number, success, fail))
    }
}

/**
 * Coroutine body that fetches the birthday personality for month and day, then reports the
 * result on the main thread.
 */
private class BirPersonalityLoader(
    private val month: Int,
    private val day: Int,
    private val success: (BirResult) -> Unit,
    private val fail: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bean = RequestAPIUtil.api.getBirPersonalityBeans("YOUR_API_KEY", month, day)
        if (bean.code == 200) {
            // Switches to Main only to run the callback; the request itself stays on IO.
            withContext(Dispatchers.Main, BirPersonalityDelivery(success, bean))
        } else {
            withContext(Dispatchers.Main, BirPersonalityFailure(fail))
        }
    }
}

/**
 * Main-thread step that hands the successful result to success.
 */
private class BirPersonalityDelivery(
    private val success: (BirResult) -> Unit,
    private val bean: BirPersonalityBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        success(bean.result)
    }
}

/**
 * Main-thread step that reports a failed request.
 */
private class BirPersonalityFailure(
    private val fail: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fail()
    }
}

/**
 * Asks for number friend-circle lines one after another. Each success or failure is reported on
 * the main thread with its 1-based index, and the loop pauses as needed so each group of ten
 * indices takes at least a second.
 */
private class FriendCircleWordsLoader(
    private val number: Int,
    private val success: (FriendCircleResult, Int) -> Unit,
    private val fail: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Marks the start of the current timing window.
        var start = System.currentTimeMillis()
        for (i in 1..number) {
            val words = RequestAPIUtil.api.getFriendCircleWords("YOUR_API_KEY")
            if (words.code == 200) {
                withContext(Dispatchers.Main) {
                    success(words.result, i)
                }

                // i counts requests, not successes. A failed request still advances i, and the
                // check runs only when the request at a multiple of 10 succeeds. Example: if
                // requests 1–10 all succeed within 400 ms, delay(600) runs before request 11. If
                // request 10 fails, there is no pause there, and the next check comes at 20.
                if (i % 10 == 0) {
                    // Throttle: every 10 successful requests take at least one second
                    val elapsed = System.currentTimeMillis() - start
                    // delay suspends the coroutine without blocking the IO thread.
                    if (elapsed < 1000) delay(1000 - elapsed)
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

/**
 * Coroutine body that asks for number rainbow-pi lines in sequence, with i numbered from 1, and
 * reports each result or failure with its index on the main thread.
 */
private class RainbowPiWordsLoader(
    private val number: Int,
    private val success: (RainbowPiResult, Int) -> Unit,
    private val fail: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No throttle here: requests run back to back, each waiting for the previous one.
        for (i in 1..number) {
            val bean = RequestAPIUtil.api.getRainbowPiWords("YOUR_API_KEY")
            if (bean.code == 200) {
                withContext(Dispatchers.Main, RainbowPiWordsDelivery(success, bean, i))
            } else {
                withContext(Dispatchers.Main, RainbowPiWordsFailure(fail, i))
            }
        }
    }
}

/**
 * Main-thread step that passes a successful rainbow-pi result with its index to success.
 */
private class RainbowPiWordsDelivery(
    private val success: (RainbowPiResult, Int) -> Unit,
    private val bean: RainbowPiBean,
    private val i: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        success(bean.result, i)
    }
}

/**
 * Main-thread step that passes the index of a failed request to fail.
 */
private class RainbowPiWordsFailure(
    private val fail: (Int) -> Unit,
    private val i: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fail(i)
    }
}
