/*
 * One quiz entry, parsed by Gson from the music JSON asset.
 */
package com.lansadex.module_luck.viewmodel

data class MediaData(
    val music: String,
    val options: String,
    val answer: String,
)
