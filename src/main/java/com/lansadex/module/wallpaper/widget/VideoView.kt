/*
 * Lets a GSY video player act as a lifecycle observer. Once it is added to a lifecycle, the
 * owner's resume, pause and destroy events resume, pause and release the video.
 */
package com.lansadex.module.wallpaper.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

open class VideoView : StandardGSYVideoPlayer, DefaultLifecycleObserver {
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onResume(owner: LifecycleOwner) {
        onVideoResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        onVideoPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }
}
