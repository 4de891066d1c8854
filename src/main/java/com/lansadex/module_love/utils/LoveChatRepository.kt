package com.lansadex.module_love.utils

import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 土味情话数据仓库工具类，负责处理土味情话相关的网络请求和数据解析。
 */
object LoveChatRepository {
    /**
     * 土味情话分类的API URL。
     */
    private const val LOVE_CLASSIFY_URL =
        "https://assets.example/resource/love/class_en.json"

    /**
     * 获取指定ID的土味情话数据的URL。
     * @param id 情话分类的ID。
     * @return 构建后的完整URL。
     */
    internal fun getDataUrl(id: String) =
        "https://assets.example/resource/love/${id}_en.json"

    /**
     * Retrofit客户端实例（懒加载）。
     */
    private val client by lazy { RetrofitClient.build(ModuleConstants.baseUrl).build() }

    /**
     * 用于动态URL请求的API服务实例（懒加载）。
     */
    internal val api by lazy { client.create(BaseUrlService::class.java) }

    /**
     * 获取所有土味情话分类的ID列表。
     * @param callback 成功获取后回调的ID列表。
     * @return `Result<Unit>` 表示操作成功或失败。
     */
    suspend fun getLoveChatClassifyIds(callback: (List<String>) -> Unit) = withContext(Dispatchers.IO) {
        // The returned Result only signals success or failure; the ids themselves reach the caller
        // through the callback.
        runCatching {
            // An empty map or empty lists yield an empty list, which is still passed to the
            // callback as a success.
            val ids = mutableListOf<String>()
            // The body is decrypted before parsing, so Gson sees plain JSON; a failed request,
            // decrypt or parse is caught by runCatching and only logged.
            val json = api.getUrl(LOVE_CLASSIFY_URL).string().decrypt()
            val data = Gson().fromJson(json, LoveChatClassify::class.java)
            // Ids are flattened in the map's iteration order, then each category's list order;
            // duplicate ids across categories are kept.
            data.data.forEach { it.value.list.mapTo(ids) { item -> item.id } }
            // The callback runs on the IO dispatcher, not the caller's thread, so UI work inside
            // it needs its own switch; it is skipped entirely on any failure.
            callback(ids)
        }.onFailure { LoggerUtils.e(it, "获取土味情话分类失败") }
    }

    /**
     * 根据分类ID获取土味情话数据。
     * @param id 情话分类的ID。
     * @param callback 成功获取后回调的土味情话数据列表。
     */
    suspend fun getLoveChatData(id: String, callback: (List<LoveChatSecondaryData>) -> Unit): Boolean =
        withContext(Dispatchers.IO, LoveChatDataLoader(id, callback))

    /**
     * 土味情话分类的顶层数据结构。
     * 对应于 `class_en.json` 的结构。
     * @property code API返回码。
     * @property data 分类数据集合。
     */
    data class LoveChatClassify(val code: Int, val data: Map<String, LoveChatClassifyData>)
    /**
     * 单个分类的详细数据。
     * @property descText 分类描述。
     * @property list 该分类下的子列表。
     * @property name 分类名称。
     */
    data class LoveChatClassifyData(
        @SerializedName("desctext") val descText: String,
        @SerializedName("list") val list: List<LoveChatClassifyList>,
        @SerializedName("name") val name: String
    )
    /**
     * 分类中的一个子列表项。
     * @property descText 子列表项描述。
     * @property id 子列表项ID。
     * @property name 子列表项名称。
     */
    data class LoveChatClassifyList(
        @SerializedName("desctext") val descText: String,
        val id: String,
        val name: String
    )
    /**
     * 某个子分类下的土味情话数据结构。
     * @property code API返回码。
     * @property data 情话列表数据。
     */
    data class LoveChatData(val code: Int, val data: List<LoveChatSecondaryData>)
    /**
     * 二级分类的详细数据。
     * @property sub 子数据集合。
     * @property title 二级标题。
     */
    data class LoveChatSecondaryData(val sub: HashMap<String, LoveChatSubData>, val title: String)
    /**
     * 二级分类的详细内容。
     * @property name 内容名称。
     * @property value 内容值。
     */
    data class LoveChatSubData(val name: String, val value: String)
}

/**
 * Suspend function object that fetches the item list for one id and delivers it through the
 * callback, returning whether delivery succeeded.
 */
private class LoveChatDataLoader(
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
