/*
 * Opens PictureSelector's image gallery and hands the chosen LocalMedia list to a callback; the
 * gallery's thumbnails and previews are loaded by a private ImageEngine backed by Glide.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PictureSelectorUtils {

    /** Opens PictureSelector's image gallery: one image when [isSingle], else several. */
    fun pickerPic(activity: FragmentActivity, isSingle: Boolean, onPicked: (ArrayList<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setSelectionMode(if (isSingle) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) = onPicked(result)
                // A cancelled pick calls nothing, so onPicked runs only when there is a result.
                override fun onCancel() {}
            })
    }

    /** Loads the gallery's pictures with Glide. */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        /**
         * Decodes at maxWidth × maxHeight instead of the ImageView's measured size.
         */
        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        /**
         * Album covers reuse the grid thumbnail, 200 × 200 px and centre-cropped.
         */
        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) =
            loadGridImage(context, url, imageView)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            // A fixed 200 × 200 px decode keeps grid cells small in memory, and centerCrop fills
            // the cell without bars.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            // Holds back this context's pending Glide loads until resumeRequests is called.
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
