package com.lansadex.lib_base.constants

/** What the app build says of itself. */
object AppConfigInfo {

    /** The store channel the app is published through, such as "YYB" or "VIVO". */
    var CHANNEL: String = ""
}
