package com.lansadex.module_luck.model

/** A player of the party games: a name and a sex, "男" or "女" ("" while not picked). */
data class PlayerData(var name: String = "", var sex: String = "")
