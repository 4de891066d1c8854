package com.lansadex.module_love.ui.home

import com.google.gson.Gson

internal object HomeModelGsonClosure2 : () -> Gson {
    /**
     * Each call builds a new Gson instance; nothing is cached here.
     */
    override fun invoke(): Gson = Gson()
}
