/*
 * Converts between a JSON array string and a list of strings with Gson.
 */
package com.lansadex.module_meme_avatar.model.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ImageListTypeConverter {

    // Parses the JSON array and drops duplicate entries
    fun fromImageList(string: String): List<String> {
        val imageList: List<String> = Gson().fromJson(string, object : TypeToken<List<String>>() {}.type)
        // toSet keeps first-seen order, so ["a","b","a"] becomes ["a","b"].
        return imageList.toSet().toList()
    }

    /**
     * Writing keeps the list as given, duplicates included.
     */
    fun toImageList(list: List<String>): String {
        return Gson().toJson(list)
    }
}
