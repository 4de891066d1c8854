// Stands in for GSYVideoPlayer's GSYVideoType (not served here): keeps the chosen show type.
package com.shuyu.gsyvideoplayer.utils

object GSYVideoType {
    /** How the video fills its view; the stand-in player draws no picture, so it is only kept. */
    var showType = 0
        private set

    fun setShowType(type: Int) {
        showType = type
    }
}
