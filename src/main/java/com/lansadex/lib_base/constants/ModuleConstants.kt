package com.lansadex.lib_base.constants

/** Settings the modules share. */
object ModuleConstants {

    /** The base of the modules' HTTP clients; their requests name whole URLs. */
    const val baseUrl = "https://cdn.example/"
}
