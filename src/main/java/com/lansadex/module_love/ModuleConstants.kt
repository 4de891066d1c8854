/*
 * Keeps the love module's fixed data in one singleton: a page size, two lists of drawable ids that
 * the adapters cycle through by row position, four literal titles, and four pairs of title and
 * content lists read from app resources. All values except the constant are built once, in
 * declaration order, the first time the object is used. The application instance must exist by
 * then, and the lists never change after that.
 */
package com.lansadex.module_love

import com.lansadex.lib_base.app.BaseApplication

object ModuleConstants {

    /**
     * This is resolved when the object is first initialized. The double-bang throws a
     * NullPointerException at that moment if BaseApplication.application is still null, and that
     * fails the object and every list below. It is declared first because the property
     * initializers below run top to bottom and read it.
     */
    private val context = BaseApplication.application!!

    /**
     * Being const, its value is inlined at each use site, so reading PAGE_SIZE alone does not
     * initialize the object or run the resource lookups below.
     */
    const val PAGE_SIZE = 10

    /**
     * Four drawable ids. CaseAdapter2 picks one by position modulo the size, so row 5 gets index
     * 1, love_img_home2, and the images repeat every four rows.
     */
    val homeImg = listOf(
        R.mipmap.love_img_home1,
        R.mipmap.love_img_home2,
        R.mipmap.love_img_home3,
        R.mipmap.love_img_home4,
    )

    /**
     * Six drawable ids, cycled the same way by CaseAdapter: position 7 gives 7 % 6 = 1, which is
     * love_img_2.
     */
    val normalImg = listOf(
        R.mipmap.love_img_1,
        R.mipmap.love_img_2,
        R.mipmap.love_img_3,
        R.mipmap.love_img_4,
        R.mipmap.love_img_5,
        R.mipmap.love_img_6,
    )

    /**
     * These are literal strings, not resources, so they do not follow the device locale.
     */
    val titles =
        listOf("开场白", "朋友圈互动", "邀约话术", "亲密维护")

    /**
     * The title groups hold 10, 13, 9 and 14 strings, taken from consecutive ranges of home_text_1
     * to home_text_46. Each string is read once at initialization, so a later locale change shows
     * only after the process restarts.
     */
    val titles1 = listOf(
        context.resources.getString(R.string.home_text_1),
        context.resources.getString(R.string.home_text_2),
        context.resources.getString(R.string.home_text_3),
        context.resources.getString(R.string.home_text_4),
        context.resources.getString(R.string.home_text_5),
        context.resources.getString(R.string.home_text_6),
        context.resources.getString(R.string.home_text_7),
        context.resources.getString(R.string.home_text_8),
        context.resources.getString(R.string.home_text_9),
        context.resources.getString(R.string.home_text_10)
    )

    val titles2 = listOf(
        context.resources.getString(R.string.home_text_11),
        context.resources.getString(R.string.home_text_12),
        context.resources.getString(R.string.home_text_13),
        context.resources.getString(R.string.home_text_14),
        context.resources.getString(R.string.home_text_15),
        context.resources.getString(R.string.home_text_16),
        context.resources.getString(R.string.home_text_17),
        context.resources.getString(R.string.home_text_18),
        context.resources.getString(R.string.home_text_19),
        context.resources.getString(R.string.home_text_20),
        context.resources.getString(R.string.home_text_21),
        context.resources.getString(R.string.home_text_22),
        context.resources.getString(R.string.home_text_23)
    )

    val titles3 = listOf(
        context.resources.getString(R.string.home_text_24),
        context.resources.getString(R.string.home_text_25),
        context.resources.getString(R.string.home_text_26),
        context.resources.getString(R.string.home_text_27),
        context.resources.getString(R.string.home_text_28),
        context.resources.getString(R.string.home_text_29),
        context.resources.getString(R.string.home_text_30),
        context.resources.getString(R.string.home_text_31),
        context.resources.getString(R.string.home_text_32)
    )

    val titles4 = listOf(
        context.resources.getString(R.string.home_text_33),
        context.resources.getString(R.string.home_text_34),
        context.resources.getString(R.string.home_text_35),
        context.resources.getString(R.string.home_text_36),
        context.resources.getString(R.string.home_text_37),
        context.resources.getString(R.string.home_text_38),
        context.resources.getString(R.string.home_text_39),
        context.resources.getString(R.string.home_text_40),
        context.resources.getString(R.string.home_text_41),
        context.resources.getString(R.string.home_text_42),
        context.resources.getString(R.string.home_text_43),
        context.resources.getString(R.string.home_text_44),
        context.resources.getString(R.string.home_text_45),
        context.resources.getString(R.string.home_text_46)
    )

    /**
     * The content groups mirror the title groups. content1 covers home_content_1 to
     * home_content_10, so index i of content1 and index i of titles1 come from resources with the
     * same number, and each pair of lists has the same size. Adding a string to one list without
     * the other breaks that alignment.
     */
    val content1 = listOf(
        context.resources.getString(R.string.home_content_1),
        context.resources.getString(R.string.home_content_2),
        context.resources.getString(R.string.home_content_3),
        context.resources.getString(R.string.home_content_4),
        context.resources.getString(R.string.home_content_5),
        context.resources.getString(R.string.home_content_6),
        context.resources.getString(R.string.home_content_7),
        context.resources.getString(R.string.home_content_8),
        context.resources.getString(R.string.home_content_9),
        context.resources.getString(R.string.home_content_10)
    )

    val content2 = listOf(
        context.resources.getString(R.string.home_content_11),
        context.resources.getString(R.string.home_content_12),
        context.resources.getString(R.string.home_content_13),
        context.resources.getString(R.string.home_content_14),
        context.resources.getString(R.string.home_content_15),
        context.resources.getString(R.string.home_content_16),
        context.resources.getString(R.string.home_content_17),
        context.resources.getString(R.string.home_content_18),
        context.resources.getString(R.string.home_content_19),
        context.resources.getString(R.string.home_content_20),
        context.resources.getString(R.string.home_content_21),
        context.resources.getString(R.string.home_content_22),
        context.resources.getString(R.string.home_content_23)
    )

    val content3 = listOf(
        context.resources.getString(R.string.home_content_24),
        context.resources.getString(R.string.home_content_25),
        context.resources.getString(R.string.home_content_26),
        context.resources.getString(R.string.home_content_27),
        context.resources.getString(R.string.home_content_28),
        context.resources.getString(R.string.home_content_29),
        context.resources.getString(R.string.home_content_30),
        context.resources.getString(R.string.home_content_31),
        context.resources.getString(R.string.home_content_32)
    )

    /**
     * This is the last group, with fourteen entries ending at home_content_46, the same count as
     * titles4.
     */
    val content4 = listOf(
        context.resources.getString(R.string.home_content_33),
        context.resources.getString(R.string.home_content_34),
        context.resources.getString(R.string.home_content_35),
        context.resources.getString(R.string.home_content_36),
        context.resources.getString(R.string.home_content_37),
        context.resources.getString(R.string.home_content_38),
        context.resources.getString(R.string.home_content_39),
        context.resources.getString(R.string.home_content_40),
        context.resources.getString(R.string.home_content_41),
        context.resources.getString(R.string.home_content_42),
        context.resources.getString(R.string.home_content_43),
        context.resources.getString(R.string.home_content_44),
        context.resources.getString(R.string.home_content_45),
        context.resources.getString(R.string.home_content_46)
    )
}
