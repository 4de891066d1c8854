package com.lansadex.module.wallpaper.diy.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.BitmapUtils
import com.lansadex.lib_base.utils.KeyboardUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperDiyActivityWallpaperBinding
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperDiyItemFontBinding
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperDiyItemTabBinding
import com.lansadex.module.wallpaper.diy.adapter.ColorAdapter
import com.lansadex.module.wallpaper.diy.adapter.StickerAdapter
import com.lansadex.module.wallpaper.diy.data.StickerDatabase
import com.lansadex.module.wallpaper.diy.data.StickerEntity
import com.lansadex.module.wallpaper.diy.model.DIYWallpaperVM
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DIYWallpaperActivity : BaseActivity<DIYWallpaperVM, ModuleWallpaperDiyActivityWallpaperBinding>(
    ModuleWallpaperDiyActivityWallpaperBinding::inflate, DIYWallpaperVM::class.java
) {


    /**
     * Null until a font is picked.
     */
    private var fontStyle: Typeface? = null

    /**
     * True while the background tab (position 0) is selected; it is true at first because the
     * first tab starts selected.
     */
    private var selBgTitle = true

    /**
     * Both defaults are entries in colors, so indexOf finds them when a tab is selected.
     */
    private var bgColor = "#FFFFFF"

    private var fontColor = "#604232"

    companion object {
        /**
         * Order sets tab positions 0 to 3, which the when block in onTabSelected relies on.
         */
        private val tabTitle =
            listOf(
                "背景", "字体", "颜色", "贴纸"
            )

        private val colors = listOf(
            "#FFFFFF",
            "#6435BB",
            "#A022B3",
            "#F0145E",
            "#ED312D",
            "#FF5522",
            "#FFD124",
            "#FFEC41",
            "#CFE536",
            "#8BC746",
            "#249B4C",
            "#009585",
            "#26998E",
            "#00BDD9",
            "#00AEFD",
            "#1997FC",
            "#3E52C5",
            "#FF8861",
            "#EAC1D1",
            "#CFBFE9",
            "#BED4EC",
            "#BEEECB",
            "#EFD6BE",
            "#9A7154",
            "#643331",
            "#604232",
            "#4D6234"
        )

        private val fonts = listOf(
            "字魂扁桃体.ttf",
            "抖音美好体.otf",
            "联想小新黑体.ttf",
            "阿里妈妈刀隶体.ttf",
            "阿里妈妈方圆体.ttf",
            "飞波正点体.otf",
            "鸿雷拙书简体.otf"
        )

        var STICKER_URL = "https://ss.bscstorage.com/ios-web/resource/common/tiezhi2/"

    }

    private val colorAdapter by lazy {
        ColorAdapter()
    }

    private val fontAdapter: BindingRvSelectAdapter<String, ModuleWallpaperDiyItemFontBinding> by lazy {
        DIYWallpaperActivityFontAdapterInvokeInlinedCreateBindingSelectAdapterClosure2x1(this)
    }

    internal val stickerAdapter: StickerAdapter by lazy(DIYWallpaperActivityStickerAdapterClosure2)

    override fun initView() {
        setRootStatusBarPadding()
        initTabLayout()
        initAdapter()
        binding.tvChoosePhoto.setOnClickListener {
            pickerImage()
        }
        // Tapping the background deselects the current sticker.
        binding.ivBg.setOnClickListener {
            binding.stickerView.clearSelect()
        }
        binding.ivAdd.setOnClickListener {
            // Blank input, including whitespace only, adds no sticker and shows a toast instead.
            if (binding.etv.text.isBlank()) {
                showToast("请先输入文本内容")
                return@setOnClickListener
            }
            // The text sticker is built on a transparent drawable and its size is fitted to the
            // text with the chosen colour and typeface; a null typeface is passed through as is.
            val sticker = TextSticker(this)
                .setDrawable(
                    ContextCompat.getDrawable(
                        applicationContext, com.lansadex.module.wallpaper.R.drawable.sticker_transparent_background
                    )!!
                )
                .setText(binding.etv.text.toString())
                .setTextColor(Color.parseColor(fontColor))
                .setTypeface(fontStyle)
                .setTextAlign(Layout.Alignment.ALIGN_CENTER)
                .resizeText()
            binding.stickerView.addSticker(sticker, 2)
            binding.etv.setText("")
            // Clears the field and hides the keyboard so the next sticker starts from empty input.
            KeyboardUtils.hideKeyboard(this)
        }
        binding.tb.setRightTextClick {
            save()
        }

    }

    private fun initTabLayout() {
        tabTitle.forEachIndexed { _, s ->
            val tab = binding.tabLayout.newTab()
            val tabItem = ModuleWallpaperDiyItemTabBinding.inflate(layoutInflater)
            tabItem.root.text = s
            tab.customView = tabItem.root
            binding.tabLayout.addTab(tab)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Decides which setting the shared colour list edits; only tab 0 targets the
                // background.
                selBgTitle = binding.tabLayout.selectedTabPosition == 0
                when (binding.tabLayout.selectedTabPosition) {
                    0 -> {
                        binding.llColor.show()
                        binding.rvFont.hide()
                        binding.rvSticker.hide()
                        // Restores the highlight to this tab's current colour; if the colour is
                        // not in the list, indexOf gives -1.
                        colorAdapter.setSelectItem(colors.indexOf(bgColor))
                    }

                    1 -> {
                        binding.llColor.hide()
                        binding.rvFont.show()
                        binding.rvSticker.hide()
                    }

                    2 -> {
                        binding.llColor.show()
                        binding.rvFont.hide()
                        binding.rvSticker.hide()
                        // The colour tab highlights the text colour, so switching tabs never shows
                        // the other tab's choice.
                        colorAdapter.setSelectItem(colors.indexOf(fontColor))
                    }

                    3 -> {
                        binding.llColor.hide()
                        binding.rvFont.hide()
                        binding.rvSticker.show()
                    }

                }
            }


            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    private fun initAdapter() {
        binding.rvColor.layoutManager = GridLayoutManager(this, 8)
        binding.rvColor.setAdapter(colorAdapter)
        colorAdapter.setNewData(colors)
        colorAdapter.setOnClickListener2 { item, i ->
            colorAdapter.setSelectItem(i)
            // One colour list serves two tabs: on the background tab a tap repaints the background
            // at once, otherwise it only sets the colour used by text stickers added afterwards.
            if (selBgTitle) {
                bgColor = item
                binding.ivBg.setBackgroundColor(Color.parseColor(item))
            } else {
                fontColor = item
            }

        }
        binding.rvFont.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFont.setAdapter(fontAdapter)
        fontAdapter.setNewData(fonts)
        fontAdapter.setOnClickListener {
            // Font names match files under the assets "fonts" folder, so each entry in fonts must
            // have a file of the same name there.
            fontStyle = Typeface.createFromAsset(assets, "fonts/${it}")
        }
        binding.rvSticker.layoutManager = GridLayoutManager(this, 5)
        binding.rvSticker.setAdapter(stickerAdapter)
        stickerAdapter.setOnClickListener {
            lifecycleScope.launch(block = DIYWallpaperActivityInitAdapterClosure3x1(it, this@DIYWallpaperActivity))
        }
        //初始化贴纸列表
        val list = ArrayList<StickerEntity>()
        //初始化贴纸缓存库
        val instance = StickerDatabase.getInstance(this)
        lifecycleScope.launch(block = DIYWallpaperActivityInitAdapterClosure4(list, instance, this@DIYWallpaperActivity))

    }


    private fun pickerImage() {
        PermissionUtils.doOnHasStoragePermission(this) {
            PictureSelectorUtils.pickerPic(this@DIYWallpaperActivity, true) {
                DIYWallpaperActivityPickerImageClosure1x1(this@DIYWallpaperActivity)(it)
            }
        }
    }

    /**
     * Renders the canvas view to a PNG in the cache, named by the current time in milliseconds,
     * and hands the result to the save callback.
     */
    private fun save() {
        showLoading("保存中...")
        binding.stickerView.clearSelect()
        // The card is drawn here on the main thread, after the selection is cleared so no
        // selection frame is captured; only the file is written on the IO dispatcher.
        val card = binding.cv.drawToBitmap()
        lifecycleScope.launch(Dispatchers.IO) {
            BitmapUtils.saveBitmapToCache(
                this@DIYWallpaperActivity,
                card,
                "${System.currentTimeMillis()}.png",
                DIYWallpaperActivitySaveClosure1x1(this@DIYWallpaperActivity)
            )
        }

    }
}
