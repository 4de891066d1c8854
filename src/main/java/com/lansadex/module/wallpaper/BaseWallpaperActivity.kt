/*
 * An abstract activity base that starts the system live-wallpaper flow and reports the outcome in
 * a tip dialog. onCreate registers the result launcher, and setupLiveWallpaper sends the intent
 * from WallpaperUtils through it.
 */
package com.lansadex.module.wallpaper

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

abstract class BaseWallpaperActivity<VM : BaseViewModel, VB : ViewBinding>(
    inflater: (LayoutInflater) -> VB,
    viewModelClass: Class<VM>? = null
) : BaseActivity<VM, VB>(inflater, viewModelClass) {

    private lateinit var setWallpaperLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration comes before super.onCreate because result launchers must be registered
        // before the activity is started.
        setWallpaperLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LoggerUtils.d(result.resultCode)
            if (result.resultCode == RESULT_OK) {
                // RESULT_OK alone counts as failure unless this package's live wallpaper is also
                // reported running.
                if (WallpaperUtils.isLiveRunning(this, packageName)) {
                    TipDialog.show("设置壁纸成功!", WaitDialog.TYPE.SUCCESS)
                } else {
                    TipDialog.show("设置壁纸失败!", WaitDialog.TYPE.ERROR)
                }
            } else {
                TipDialog.show("设置壁纸失败!", WaitDialog.TYPE.ERROR)
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * 设置实况壁纸
     */
    fun setupLiveWallpaper() {
        // This throws if called before onCreate, since the lateinit launcher is still unset.
        setWallpaperLauncher.launch(WallpaperUtils.setupLiveWallpaper(this))
    }

}
