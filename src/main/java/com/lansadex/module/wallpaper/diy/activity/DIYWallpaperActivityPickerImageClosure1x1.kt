package com.lansadex.module.wallpaper.diy.activity

import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia

/**
 * 选择用户本地图库图片回调方法入口
 */
internal class DIYWallpaperActivityPickerImageClosure1x1(private val activity: DIYWallpaperActivity) :
    (ArrayList<LocalMedia>) -> Unit {

    override fun invoke(result: ArrayList<LocalMedia>) {
        // Only the first pick is used; an empty result throws.
        Glide.with(activity).load(result[0].realPath).into(activity.binding.ivBg)
    }
}
