package com.lansadex.module_love.utils

import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.utils.LoggerUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object that fetches the item list for one id and delivers it through the
 * callback, returning whether delivery succeeded.
 */
internal class LoveChatRepositoryGetLoveChatDataClosure2(
    private val id: String,
    private val callback: (List<LoveChatRepository.LoveChatSecondaryData>) -> Unit,
) : suspend (CoroutineScope) -> Boolean {

    // Downloads the encrypted data, decrypts it and hands the parsed list to the callback.
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return try {
            val loveChatData =
                LoveChatRepository.api.getUrl(LoveChatRepository.getDataUrl(id)).string().decrypt()
            // The callback runs inside the try, so an exception it throws is also logged and
            // reported as false.
            callback(
                Gson().fromJson(
                    loveChatData,
                    LoveChatRepository.LoveChatData::class.java
                ).data
            )
            true
        } catch (e: Throwable) {
            // On any failure the callback is never invoked; the caller learns of it only through
            // the false result.
            LoggerUtils.e(e, "获取土味情话数据失败")
            false
        }
    }
}
