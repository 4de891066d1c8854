package com.lansadex.module_love

import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader

object HuaShuUtil {
    var isNetData = false
    private var xmlUrl =
        "https://assets.example/resource/lianaihuashu/strings.xml"
    private var huaShuDataHomeText: MutableList<String> = mutableListOf()
    private var huaShuDataContent: MutableList<String> = mutableListOf()
    val titles1: MutableList<String> by lazy { mutableListOf() }
    val titles2: MutableList<String> by lazy { mutableListOf() }
    val titles3: MutableList<String> by lazy { mutableListOf() }
    val titles4: MutableList<String> by lazy { mutableListOf() }
    val content1: MutableList<String> by lazy { mutableListOf() }
    val content2: MutableList<String> by lazy { mutableListOf() }
    val content3: MutableList<String> by lazy { mutableListOf() }
    val content4: MutableList<String> by lazy { mutableListOf() }


    /**
     * Runs on a GlobalScope IO coroutine, so finish is invoked on a background thread. Each call
     * fills the lists afresh.
     */
    fun initHuaShuData(finish: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            (listOf(huaShuDataHomeText, huaShuDataContent, titles1, titles2, titles3, titles4) +
                listOf(content1, content2, content3, content4)).forEach { it.clear() }
            //获取网络数据
            val net = runCatching {
                // The base URL only satisfies Retrofit. The absolute xmlUrl passed to getUrl
                // overrides it.
                RetrofitClient.build("https://www.baidu.com/")
                    .build()
                    .create(BaseUrlService::class.java)
                    .getUrl(xmlUrl)
            }
            //如果成功了
            if (net.isSuccess && parseXml(net.getOrNull()!!.string())) {
                isNetData = true
                finish.invoke()
            }
            // 网络失败或数据有误时使用本地数据
            else {
                // Fallback copies the bundled ModuleConstants lists into the same eight lists,
                // emptied first of what a failed parse left.
                (listOf(titles1, titles2, titles3, titles4) + listOf(content1, content2, content3, content4)).forEach { it.clear() }
                titles1.addAll(ModuleConstants.titles1); titles2.addAll(ModuleConstants.titles2); titles3.addAll(ModuleConstants.titles3)
                titles4.addAll(ModuleConstants.titles4); content1.addAll(ModuleConstants.content1); content2.addAll(ModuleConstants.content2)
                content3.addAll(ModuleConstants.content3); content4.addAll(ModuleConstants.content4)
                finish.invoke()
            }

        }
    }

    /** Whether the served XML was read and split; a failure may leave the lists partly filled. */
    private fun parseXml(xmlContent: String): Boolean {
        return try {
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser()
            parser.setInput(StringReader(xmlContent))
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    val nameAttr = parser.getAttributeValue(null, "name")
                    // Only tags with a name attribute count. nextText reads the element body, and
                    // content turns literal \n sequences into real newlines.
                    nameAttr?.let { name ->
                        if (name.contains("home_text")) huaShuDataHomeText.add(parser.nextText())
                        else if (name.contains("home_content")) huaShuDataContent.add(parser.nextText().replace("\\n", "\n"))
                    }
                }
                eventType = parser.next()
            }
            // The split expects at least 31 entries in each list. Fewer makes subList throw, and
            // the catch below reports the failure.
            titles1.addAll(huaShuDataHomeText.take(10))   // 前 10 个
            titles2.addAll(huaShuDataHomeText.subList(10, 23)) // 10 ~ 22
            titles3.addAll(huaShuDataHomeText.subList(23, 31)) // 23 ~ 30
            titles4.addAll(huaShuDataHomeText.subList(31, huaShuDataHomeText.size))// 31 ~ 末尾
            content1.addAll(huaShuDataContent.take(10))
            content2.addAll(huaShuDataContent.subList(10, 23))
            content3.addAll(huaShuDataContent.subList(23, 31))
            content4.addAll(huaShuDataContent.subList(31, huaShuDataContent.size))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
