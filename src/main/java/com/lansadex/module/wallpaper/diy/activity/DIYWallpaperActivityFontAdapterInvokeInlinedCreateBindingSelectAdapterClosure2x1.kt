package com.lansadex.module.wallpaper.diy.activity

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperDiyItemFontBinding

import java.lang.reflect.Method

/**
 * Font picker adapter; each item is a font file name under the assets "fonts" folder.
 */
class DIYWallpaperActivityFontAdapterInvokeInlinedCreateBindingSelectAdapterClosure2x1(private val activity: DIYWallpaperActivity) :
    BindingRvSelectAdapter<String, ModuleWallpaperDiyItemFontBinding>() {

    override fun onBind(
        holder: BaseBindingHolder,
        item: String
    ) {
        holder.binding.ivSelection.isSelected = isSelected(holder.bindingAdapterPosition)
        // Label drops everything from the first dot, so "Kai.ttf" shows as "Kai".
        holder.binding.tvStyle.text = item.substringBefore(".")
        // A typeface is built from the asset on every bind; a missing or bad file makes this call
        // throw.
        holder.binding.tvShow.typeface = Typeface.createFromAsset(activity.assets, "fonts/$item")
    }

    // 通过反射调用 ViewBinding 的 inflate 方法创建条目布局
    override fun getItemBinding(parent: ViewGroup): ModuleWallpaperDiyItemFontBinding {
        val context = parent.context
        val method: Method = ModuleWallpaperDiyItemFontBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // Static method, so the receiver is null; false leaves attaching the row to the
        // RecyclerView.
        return method.invoke(null, LayoutInflater.from(context), parent, false) as ModuleWallpaperDiyItemFontBinding
    }

}
