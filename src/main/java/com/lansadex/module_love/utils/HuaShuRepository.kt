/*
 * Holds two fixed lists that pair a display title with a mipmap image, and builds a page address
 * by putting a title into one URL template. A title from either list gets its own page, except the
 * one that getUrl redirects.
 */
package com.lansadex.module_love.utils

import com.lansadex.module_love.R

object HuaShuRepository {

    // "替换" is the placeholder swapped for the page title
    private const val HUASHU_URL =
        "https://static.example/ios-web/resource/huashu/html/替换.html"

    /**
     * Eight title-to-image pairs, kept in the order written here.
     */
    val huashu1 = listOf(
        "被拒绝了" to R.mipmap.love_pic_meinv1,
        "懂女人吗" to R.mipmap.love_pic_meinv2,
        "该聊什么" to R.mipmap.love_pic_meinv3,
        "冷淡感情" to R.mipmap.love_pic_meinv4,
        "推进关系" to R.mipmap.love_pic_meinv5,
        "我要自信" to R.mipmap.love_pic_meinv6,
        "要挽回她" to R.mipmap.love_pic_meinv7,
        "约她出来" to R.mipmap.love_pic_meinv8
    )

    /**
     * A second group of eight pairs, with image numbers following on from the first list.
     */
    val huashu2 = listOf(
        "陌生期" to R.mipmap.love_pic_meinv9,
        "暧昧期" to R.mipmap.love_pic_meinv10,
        "热恋期" to R.mipmap.love_pic_meinv11,
        "磨合期" to R.mipmap.love_pic_meinv12,
        "分手期" to R.mipmap.love_pic_meinv13,
        "挽回期" to R.mipmap.love_pic_meinv14,
        "冷战期" to R.mipmap.love_pic_meinv15,
        "友谊期" to R.mipmap.love_pic_meinv16
    )

    fun getUrl(title: String): String {
        // "暧昧期" is served by the "热恋期" page
        val key = if (title == "暧昧期") "热恋期" else title
        // The template holds the placeholder once, so for example 陌生期 yields .../html/陌生期.html;
        // the title goes in as is, without URL encoding.
        return HUASHU_URL.replace("替换", key)
    }
}
