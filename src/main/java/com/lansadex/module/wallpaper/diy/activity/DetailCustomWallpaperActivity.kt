/*
 * Shows one custom wallpaper passed in as JSON, decodes its image file into a bitmap, and offers
 * to save that bitmap to the gallery or delete the entry. initView reads the CUSTOM_WALLPAPER
 * extra, parses it into entity and keeps the decoded bitmap. The save and delete handlers later
 * read that state. Back and delete both close the screen with finish.
 */
package com.lansadex.module.wallpaper.diy.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperActivityDetailCustomWallpaperBinding
import com.lansadex.module.wallpaper.diy.data.CustomWallpaperEntity
import com.lansadex.module.wallpaper.diy.model.DIYWallpaperVM
import kotlinx.coroutines.launch

class DetailCustomWallpaperActivity : BaseActivity<DIYWallpaperVM, ModuleWallpaperActivityDetailCustomWallpaperBinding>(ModuleWallpaperActivityDetailCustomWallpaperBinding::inflate, DIYWallpaperVM::class.java) {


    /**
     * Set only when the CUSTOM_WALLPAPER extra is present; the delete handler reads it.
     */
    private lateinit var entity: CustomWallpaperEntity

    var bitmap: Bitmap? = null

    override fun initView() {
        changeBarState {
            copy(showTransStatusBar = true, enableTransNavBar = true)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        intent.getStringExtra(CUSTOM_WALLPAPER)?.let {
            // The extra holds the JSON that MoreCustomWallpaperActivity writes with
            // GsonUtils.toJson for the tapped entry.
            entity = GsonUtils.fromJson(it, CustomWallpaperEntity::class.java)

            // decodeFile returns null when the file at entity.path is missing or unreadable.
            bitmap = BitmapFactory.decodeFile(entity.path)
            binding.img.setImageBitmap(bitmap)
        }

        // Without a decoded bitmap (no extra, or a missing file) save reports its failure.
        binding.tvSave.setOnClickListener {
            // The local val shadows the mutable property, so the coroutine below keeps a non-null
            // reference.
            val bitmap = bitmap ?: return@setOnClickListener showToast("保存失败，请稍后再试")
            lifecycleScope.launch {
                // MediaUtils reports the outcome through the callback; only isSuccess picks the
                // toast, and the second argument is ignored.
                MediaUtils.saveBitmap(
                    this@DetailCustomWallpaperActivity,
                    bitmap,
                ) { isSuccess, _ ->
                    if (isSuccess) {
                        showToast("保存成功！可前往相册查看")
                    } else {
                        showToast("保存失败，请稍后再试")
                    }
                }
            }
        }

        binding.tvDelete.setOnClickListener {
            // No result comes back from deleteCustomWallpaper here, so the success toast and
            // finish follow at once.
            model.deleteCustomWallpaper(entity)
            Toast.makeText(this@DetailCustomWallpaperActivity, "删除成功", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    companion object {
        /**
         * Intent extra key under which the list screen puts the tapped entity as JSON.
         */
        const val CUSTOM_WALLPAPER = "custom_wallpaper"
    }
}
