// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (a video renderer, not served here): a
// plain dark panel that keeps the URL it was given and its play state, and shows them as text
// where the picture would be.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import java.io.File

open class StandardGSYVideoPlayer : FrameLayout {
    constructor(context: Context, fullFlag: Boolean) : super(context)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val label = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    /** The URL given to [setUpLazy]. */
    var url: String? = null
        private set

    var isLooping = false

    /** Whether the video is playing: started and not paused or released. */
    var isPlaying = false
        private set

    init {
        setBackgroundColor(Color.DKGRAY)
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Only the URL is kept; GSYVideoPlayer also uses the cache, header and title arguments.
     */
    fun setUpLazy(url: String, cacheWithPlay: Boolean, cachePath: File?, mapHeadData: Map<String, String>?, title: String): Boolean {
        this.url = url
        show()
        return true
    }

    fun startPlayLogic() {
        isPlaying = url != null
        show()
    }

    fun onVideoResume() {
        if (url != null) isPlaying = true
        show()
    }

    fun onVideoPause() {
        isPlaying = false
        show()
    }

    open fun release() {
        isPlaying = false
        show()
    }

    private fun show() {
        label.text = "${if (isPlaying) "▶" else "❚❚"} ${url.orEmpty()}"
    }
}
