package com.lansadex.module.wallpaper.diy.activity

import android.graphics.drawable.Drawable

import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module.wallpaper.diy.data.StickerEntity
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

import kotlinx.coroutines.CoroutineScope

// 加载贴纸图片
internal class DIYWallpaperActivityInitAdapterClosure3x1(
    private val entity: StickerEntity,
    private val activity: DIYWallpaperActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any network or decode failure, including a null drawable rejected by the sticker, ends
        // in the error tip instead of a crash.
        runCatching {
            val baseUrlService = RetrofitClient.build(ModuleConstants.baseUrl)
                .build()
                .create(BaseUrlService::class.java)
            // Sticker image path is appended to the fixed sticker URL prefix.
            val url = baseUrlService.getUrl(DIYWallpaperActivity.STICKER_URL + entity.img)
                .byteStream()
            // The sticker index serves as the drawable's source name; a stream that doesn't decode
            // yields null. The stream is closed once decoded.
            val drawable = url.use { Drawable.createFromStream(it, entity.idx.toString()) }
            activity.binding.stickerView.addSticker(DrawableSticker(drawable))
        }.onFailure {
            TipDialog.show("图片下载错误!", WaitDialog.TYPE.ERROR)
        }
    }
}
