package com.lansadex.module_love.pyq

/**
 * One line of the bundled 朋友圈/土味情话 texts (assets/pengyouquan.json): its classify and text.
 */
data class PengYouQuanEntity(
    val classify: String,
    val text: String
)
