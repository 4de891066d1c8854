/*
 * Renders color strings as round swatches filled with their own color, outlining the selected one
 * in that same color; selection is checked through the inherited isSelected.
 */
package com.lansadex.module.wallpaper.diy.adapter

import android.graphics.Color
import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperDiyItemColorBinding

class ColorAdapter : BaseRvSelectAdapter<String>() {
    override fun getLayoutId(): Int = R.layout.module_wallpaper_diy_item_color

    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ModuleWallpaperDiyItemColorBinding.bind(itemView)

        // Unselected swatches get a transparent stroke; each item must be a string
        // Color.parseColor accepts, such as "#FF0000", or binding throws.
        val stroke = if (isSelected(item)) Color.parseColor(item) else Color.TRANSPARENT
        ShapeViewUtils.setStroke(binding.sclStroke, stroke)
        // A white swatch gets a black outline so it stays visible
        if (item == "#FFFFFF") ShapeViewUtils.setStroke(binding.sclStroke, Color.parseColor("#000000"))
        ShapeViewUtils.setBackground(binding.sbColor, Color.parseColor(item))
    }
}
