/*
 * Turns rows read through the LiaoBa database DAO into display models. Each public suspend getter
 * fetches one category from the lazily created DAO and hands it to one of two private mappers.
 * Case rows hold one decrypted JSON array that Gson parses and flattens into text, while love-test
 * rows have several fields decrypted one by one. All decryption uses the single KEY constant.
 */
package com.lansadex.module_love.utils

import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module_love.model.db.LiaoBaDatabase
import com.lansadex.module_love.model.entity.LiaoBaEntity
import com.lansadex.module_love.model.entity.LoveTestEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * 聊吧页面数据访问类
 *
 * 提供获取聊吧页面数据的方法，并负责数据解密、转换等操作
 */
object LiaoBaRepository {

    // 解码密钥
    private const val KEY = "RrNcarnwic8Gi8lD"

    // 数据库访问对象，延迟初始化
    private val dao by lazy { LiaoBaDatabase.getInstance().dao() }

    /**
     * 获取聊天攻略数据
     *
     * @return 聊天攻略案例数据列表
     */
    suspend fun getLiaoTianGongLueData(): List<CaseData> {
        // The four case getters differ only in the DAO query they call, and all share mapCaseData,
        // so a change there affects every case section.
        return mapCaseData(dao.getLiaoTianGongLueData())
    }

    /**
     * 获取脱单教程数据
     *
     * @return 脱单教程案例数据列表
     */
    suspend fun getTuoDanJiaoChengData(): List<CaseData> {
        return mapCaseData(dao.getTuoDanJiaoChengData())
    }

    /**
     * 获取WanHui专区数据
     *
     * @return 专区案例数据列表
     */
    suspend fun getWanHuiZhuanQuData(): List<CaseData> {
        return mapCaseData(dao.getWanHuiZhuanQuData())
    }

    /**
     * 获取情感专区数据
     *
     * @return 情感专区案例数据列表
     */
    suspend fun getQingGanZhuanQuData(): List<CaseData> {
        return mapCaseData(dao.getQingGanZhuanQuData())
    }

    /**
     * 获取爱情测试数据
     *
     * @return 爱情测试数据列表
     */
    suspend fun getLoveTestData(): List<LoveTestData> {
        // Love-test rows go through mapData instead, since their fields are decrypted separately
        // rather than parsed as JSON.
        return mapData(dao.getLoveTestData())
    }

    /**
     * 将实体类型转换为案例数据类型
     */
    private fun mapCaseData(list: List<LiaoBaEntity>): List<CaseData> {
        return list.map {
            val decode = it.content.decrypt(KEY)
            // The TypeToken keeps the List element type, so Gson builds CaseContent objects rather
            // than generic maps from the decrypted array.
            val type = object : TypeToken<List<CaseContent>>() {}.type
            val contentList = Gson().fromJson<List<CaseContent>>(decode, type)

            // 构建内容文本
            val content = StringBuilder()
            for (index in contentList!!.indices) {
                val item = contentList[index]
                // A separator only goes between shown items: types [2,1,2] give "a\nb".
                if (content.isNotEmpty() && item.type == 2) {
                    content.append("\n")
                }
                // Items of any other type are dropped, so an array with no type-2 entry gives
                // empty content.
                if (item.type == 2) {
                    // 只拼接类型为2的内容
                    content.append(item.content)
                }
            }

            // The date keeps only the text before the first space of update_time, and a value with
            // no space is kept whole.
            CaseData(
                date = it.update_time.split(" ")[0],
                title = it.title,
                content = content.toString()
            )
        }
    }

    /**
     * 将实体类型转换为爱情测试数据类型
     */
    private fun mapData(list: List<LoveTestEntity>): List<LoveTestData> {
        return list.map {
            // Answers a to d are decrypted separately and joined by blank lines. Literal
            // backslash-n pairs in them and in the question then become real line breaks, while
            // datetime keeps the full time string.
            LoveTestData(
                title = it.title,
                date = it.time.split(" ")[0],
                datetime = it.time,
                description = it.description.decrypt(KEY),
                question = it.question.decrypt(KEY).replace("\\n", "\n"),
                img = it.img.decrypt(KEY),
                options = (it.a.decrypt(KEY) + "\n\n" + it.b.decrypt(KEY) + "\n\n" + it.c.decrypt(KEY) + "\n\n" + it.d.decrypt(
                    KEY
                )).replace("\\n", "\n")
            )
        }
    }

    /**
     * 案例数据类
     */
    data class CaseData(
        val date: String,
        val title: String,
        val content: String
    )

    /**
     * 案例内容类 - 用于解析JSON数据
     */
    data class CaseContent(
        val type: Int,
        val content: String
    )

    /**
     * 爱情测试数据类
     */
    data class LoveTestData(
        val title: String,
        val date: String,
        val description: String,
        val question: String,
        val img: String,
        val datetime: String,
        val options: String
    ) : Serializable
}
