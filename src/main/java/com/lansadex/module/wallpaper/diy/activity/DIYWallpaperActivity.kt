/*
 * Builds a custom wallpaper card on screen: a background from a picked gallery image or a palette
 * color, text stickers in a chosen font and color, and image stickers downloaded from a list held
 * in StickerDatabase. The four tabs switch which panel shows below the card. The color panel is
 * shared by the background tab and the text color tab, and selBgTitle decides which one a color
 * tap changes. Typing text and tapping add turns the current text, fontColor and fontStyle into a
 * sticker. Saving clears the sticker selection, draws the card to a bitmap, writes it to the cache
 * on the IO dispatcher, and SavedFileHandler then records the file path through the view model.
 */
package com.lansadex.module.wallpaper.diy.activity

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.BitmapUtils
import com.lansadex.lib_base.utils.KeyboardUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.sticker.StickerView
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperDiyActivityWallpaperBinding
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperDiyItemFontBinding
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperDiyItemTabBinding
import com.lansadex.module.wallpaper.diy.adapter.ColorAdapter
import com.lansadex.module.wallpaper.diy.adapter.StickerAdapter
import com.lansadex.module.wallpaper.diy.data.CustomWallpaperEntity
import com.lansadex.module.wallpaper.diy.data.StickerDatabase
import com.lansadex.module.wallpaper.diy.data.StickerEntity
import com.lansadex.module.wallpaper.diy.model.DIYWallpaperVM
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DIYWallpaperActivity : BaseActivity<DIYWallpaperVM, ModuleWallpaperDiyActivityWallpaperBinding>(
    ModuleWallpaperDiyActivityWallpaperBinding::inflate, DIYWallpaperVM::class.java
) {


    /**
     * Stays null until a font entry is tapped. It is read only when a text sticker is created, so
     * stickers already placed keep the font they were made with.
     */
    private var fontStyle: Typeface? = null

    /**
     * True while tab 0 is selected. It starts true to match the tab TabLayout selects first.
     */
    private var selBgTitle = true

    /**
     * Must be an exact entry of colors, because onTabSelected finds its grid position with
     * indexOf.
     */
    private var bgColor = "#FFFFFF"

    /**
     * Found at index 25 of colors, so tab 2 marks the cell in row 3, column 1 of the 8-column grid
     * (25 / 8 = 3, remainder 1).
     */
    private var fontColor = "#604232"

    companion object {
        /**
         * The order of these titles fixes the tab positions 0 to 3 that onTabSelected switches on.
         */
        private val tabTitle =
            listOf(
                "背景", "字体", "颜色", "贴纸"
            )

        /**
         * Each entry is passed to Color.parseColor on tap, and the exact strings are compared by
         * indexOf. The 27 entries fill four rows of 8, with 3 cells in the last row.
         */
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

        /**
         * Asset file names under fonts/. FontAdapter shows the part before the first dot as the
         * label.
         */
        private val fonts = listOf(
            "字魂扁桃体.ttf",
            "抖音美好体.otf",
            "联想小新黑体.ttf",
            "阿里妈妈刀隶体.ttf",
            "阿里妈妈方圆体.ttf",
            "飞波正点体.otf",
            "鸿雷拙书简体.otf"
        )

        /**
         * Prefix that LoadStickerBlock puts before each StickerEntity.img to form the download
         * address.
         */
        var STICKER_URL = "https://ss.bscstorage.com/ios-web/resource/common/tiezhi2/"

    }

    private val colorAdapter by lazy {
        ColorAdapter()
    }

    private val fontAdapter: BindingRvSelectAdapter<String, ModuleWallpaperDiyItemFontBinding> by lazy {
        FontAdapter(this)
    }

    /**
     * Internal so that LoadAllStickersBlock can hand it the loaded list.
     */
    internal val stickerAdapter: StickerAdapter by lazy(StickerAdapterProvider)

    override fun initView() {
        setRootStatusBarPadding()
        initTabLayout()
        initAdapter()
        binding.tvChoosePhoto.setOnClickListener {
            pickerImage()
        }
        binding.ivBg.setOnClickListener {
            binding.stickerView.clearSelect()
        }
        binding.ivAdd.setOnClickListener {
            // A text made only of spaces counts as blank, so no empty sticker is added.
            if (binding.etv.text.isBlank()) {
                showToast("请先输入文本内容")
                return@setOnClickListener
            }
            // The sticker takes the color and font set at this moment. Changing them later affects
            // only new stickers.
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
            binding.stickerView.addSticker(sticker, StickerView.CENTER)
            // Clearing the field keeps the same text from being added twice by accident.
            binding.etv.setText("")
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
        // The listener is attached after the tabs are added, so it does not run for the first tab
        // that TabLayout selects on adding. The initial values of selBgTitle and bgColor cover
        // that state.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selBgTitle = binding.tabLayout.selectedTabPosition == 0
                when (binding.tabLayout.selectedTabPosition) {
                    0 -> {
                        binding.llColor.show()
                        binding.rvFont.hide()
                        binding.rvSticker.hide()
                        // Moves the highlight to the background color. For the default "#FFFFFF"
                        // this is index 0.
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
                        // Moves the highlight to the text color, which is index 25 for the default
                        // "#604232".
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
        // The highlight follows the tapped cell in both tabs. Only the background branch changes
        // the card at once, while a text color waits for the next added sticker.
        colorAdapter.setOnClickListener2 { item, i ->
            colorAdapter.setSelectItem(i)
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
            // A new Typeface is read from assets on every tap and kept for the next text sticker.
            fontStyle = Typeface.createFromAsset(assets, "fonts/${it}")
        }
        binding.rvSticker.layoutManager = GridLayoutManager(this, 5)
        binding.rvSticker.setAdapter(stickerAdapter)
        stickerAdapter.setOnClickListener {
            // Each tap starts a separate download of that sticker and adds it to the card when it
            // finishes.
            lifecycleScope.launch(block = LoadStickerBlock(it, this@DIYWallpaperActivity))
        }
        //初始化贴纸列表
        val list = ArrayList<StickerEntity>()
        //初始化贴纸缓存库
        val instance = StickerDatabase.getInstance(this)
        // The list starts empty and is filled inside the coroutine, so the sticker grid stays
        // empty until the stored entries have been read.
        lifecycleScope.launch(block = LoadAllStickersBlock(list, instance, this@DIYWallpaperActivity))

    }


    private fun pickerImage() {
        // The picker opens only once storage permission is available.
        PermissionUtils.doOnHasStoragePermission(this) {
            PictureSelectorUtils.pickerPic(this@DIYWallpaperActivity, true) {
                PickedImageHandler(this@DIYWallpaperActivity)(it)
            }
        }
    }

    private fun save() {
        // The loading dialog stays until SavedFileHandler calls stopLoading.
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
                SavedFileHandler(this@DIYWallpaperActivity)
            )
        }

    }
}

private class FontAdapter(private val activity: DIYWallpaperActivity) :
    BindingRvSelectAdapter<String, ModuleWallpaperDiyItemFontBinding>() {

    override fun onBind(
        holder: BaseBindingHolder,
        item: String
    ) {
        // The highlight state is read from the adapter's selection at the holder's current
        // position.
        holder.binding.ivSelection.isSelected = isSelected(holder.bindingAdapterPosition)
        // "飞波正点体.otf" becomes the label "飞波正点体".
        holder.binding.tvStyle.text = item.substringBefore(".")
        // Each preview row is drawn in its own font, loaded from assets every time the row is
        // bound.
        holder.binding.tvShow.typeface = Typeface.createFromAsset(activity.assets, "fonts/$item")
    }

    // 通过反射调用 ViewBinding 的 inflate 方法创建条目布局
    override fun getItemBinding(parent: ViewGroup): ModuleWallpaperDiyItemFontBinding {
        val context = parent.context
        // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) by reflection.
        val method: Method = ModuleWallpaperDiyItemFontBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static. Passing false leaves attaching the row
        // to the RecyclerView.
        return method.invoke(null, LayoutInflater.from(context), parent, false) as ModuleWallpaperDiyItemFontBinding
    }

}

/**
 * Used as the lazy initializer, so the adapter is created on first use of stickerAdapter.
 */
private object StickerAdapterProvider : () -> StickerAdapter {
    override fun invoke() = StickerAdapter()
}

// 加载贴纸图片
private class LoadStickerBlock(
    private val entity: StickerEntity,
    private val activity: DIYWallpaperActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An exception anywhere in the block shows the error tip, whether it comes from building
        // the client, the request, the decoding or adding the sticker.
        runCatching {
            val baseUrlService = RetrofitClient.build(ModuleConstants.baseUrl)
                .build()
                .create(BaseUrlService::class.java)
            // The full address is STICKER_URL followed by the entity's img value.
            val stream = baseUrlService.getUrl(DIYWallpaperActivity.STICKER_URL + entity.img)
                .byteStream()
            // The sticker index serves as the drawable's source name; a stream that doesn't decode
            // yields null. The stream is closed once decoded.
            val drawable = stream.use { Drawable.createFromStream(it, entity.idx.toString()) }
            activity.binding.stickerView.addSticker(DrawableSticker(drawable))
        }.onFailure {
            TipDialog.show("图片下载错误!", WaitDialog.TYPE.ERROR)
        }
    }
}

// 加载全部贴纸资源
private class LoadAllStickersBlock(
    private val data: MutableList<StickerEntity>,
    private val stickerDatabase: StickerDatabase,
    private val activity: DIYWallpaperActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Appends the stored entries to the list that initAdapter passed in, then gives that same
        // list to the adapter.
        data += stickerDatabase.stickerDao().getAll()
        activity.stickerAdapter.setNewData(data)
    }
}

/**
 * 选择用户本地图库图片回调方法入口
 */
private class PickedImageHandler(private val activity: DIYWallpaperActivity) :
    (ArrayList<LocalMedia>) -> Unit {

    override fun invoke(result: ArrayList<LocalMedia>) {
        // Loads the first picked item's real path into the background view with Glide.
        Glide.with(activity).load(result[0].realPath).into(activity.binding.ivBg)
    }
}

/**
 * 保存文件回调方法入口
 */
private class SavedFileHandler(private val activity: DIYWallpaperActivity) :
    (File) -> Unit {

    /**
     * Runs once BitmapUtils has written the PNG. It closes the loading dialog opened in save and
     * stores the file path as a custom wallpaper entry.
     */
    override fun invoke(file: File) {
        activity.showToast("保存成功")
        activity.stopLoading()
        // 将保存的壁纸入库
        activity.model.insertCustomWallpaper(CustomWallpaperEntity(file.path))
    }
}
