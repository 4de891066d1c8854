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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The data API's calls: each answers JSON with code 200 and its result, or another code. */
interface TianXingApi {

    @GET("xingzuo/index")
    suspend fun getStarPairingBeans(
        @Query("key") key: String, @Query("me") me: String, @Query("he") he: String
    ): StarPairingBean

    @GET("birthdaypersonality/index")
    suspend fun getBirPersonalityBeans(
        @Query("key") key: String, @Query("m") m: Int, @Query("d") d: Int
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

        val aip: TianXingApi by lazy {
            RetrofitClient.build("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TianXingApi::class.java)
        }

        fun getStarPairingBeans(
            scope: CoroutineScope, me: String, he: String,
            success: (StarPairingResult) -> Unit, fail: () -> Unit
        ): Job = scope.launch(Dispatchers.IO) {
            val bean = aip.getStarPairingBeans("YOUR_API_KEY", me, he)
            withContext(Dispatchers.Main) {
                if (bean.code == 200) success(bean.result) else fail()
            }
        }

        fun getBirPersonalityBeans(
            scope: CoroutineScope, m: Int, d: Int, success: (BirResult) -> Unit, fail: () -> Unit
        ): Job = scope.launch(Dispatchers.IO, block = RequestAPIUtilCompanionGetBirPersonalityBeansClosure(m, d, success, fail))

        fun getFriendCircleWords(
            scope: CoroutineScope, number: Int, success: (FriendCircleResult, Int) -> Unit, fail: (Int) -> Unit
        ): Job = scope.launch(Dispatchers.IO, block = RequestAPIUtilCompanionGetFriendCircleWordsClosure(number, success, fail))

        fun getRainbowPiWords(
            scope: CoroutineScope, number: Int, success: (RainbowPiResult, Int) -> Unit, fail: (Int) -> Unit
        ): Job = scope.launch(Dispatchers.IO, block = RequestAPIUtilCompanionGetRainbowPiWordsClosure(number, success, fail))
    }
}
