/*
 * Builds a two-by-two picture swap puzzle from a randomly chosen mipmap image. initImages shows
 * the whole picture as a guide, cuts it into four tiles and shuffles them. shuffleTiles draws tile
 * i into view i and handles taps in pairs, swapping both views and list entries. images keeps the
 * cut order and shuffledImages the current order, so a match opens a dialog that starts a new
 * round; views and the image lists must be set before shuffleTiles runs.
 */
package com.lansadex.module_luck.view.ui.pintu

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.allen.library.shape.ShapeButton
import com.allen.library.shape.ShapeConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_luck.R
import com.lansadex.module_luck.databinding.ActivityPintuBinding
import com.lansadex.module_luck.view.widget.RoundImageView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PinTuActivty : BaseActivity<BaseViewModel, ActivityPintuBinding>(ActivityPintuBinding::inflate) {

    private lateinit var images: List<Bitmap>
    private lateinit var shuffledImages: MutableList<Bitmap>
    lateinit var views: List<RoundImageView>
    var prevView: RoundImageView? = null
    private lateinit var image: Bitmap
    var prevIndex = 0

    override fun initView() {
        setRootStatusBarPadding()
        initImages()
        // The tile at list index i is drawn into the view at index i, so this order fixes where
        // each tile appears on screen.
        views = listOf(binding.iv1, binding.iv2, binding.iv3, binding.iv4)
        shuffleTiles()
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun splitImage(image: Bitmap, chunkNumbers: Int): List<Bitmap> {
        val chunkHeight: Int = image.height / chunkNumbers
        val chunkWidth: Int = image.width / chunkNumbers

        val chunkedImages: MutableList<Bitmap> = ArrayList()
        // x is the outer loop, so tiles are stored column by column: with 2, index 0 is top-left,
        // 1 bottom-left, 2 top-right and 3 bottom-right. Integer division drops any remainder, so
        // a 501-pixel-wide image gives 250-pixel tiles and loses its last column.
        for (x in 0..<chunkNumbers) {
            for (y in 0..<chunkNumbers) {
                chunkedImages.add(Bitmap.createBitmap(image, x * chunkWidth, y * chunkHeight, chunkWidth, chunkHeight))
            }
        }


        return chunkedImages
    }

    private fun shuffleTiles() {
        for (i in views.indices) {
            Glide.with(this).load(shuffledImages[i]).into(views[i])
            views[i].setOnClickListener {
                setStroke(views[i], Color.parseColor("#957FFF"))
                if (prevView == null) {
                    prevView = it as RoundImageView
                    prevIndex = i
                } else {
                    // Each view is loaded with the other's tile before the list swap, so
                    // afterwards the screen and shuffledImages agree. Tapping the same tile twice
                    // makes i equal prevIndex and changes nothing.
                    Glide.with(this).load(shuffledImages[prevIndex]).into(it as RoundImageView)
                    Glide.with(this).load(shuffledImages[i]).into(prevView!!)
                    java.util.Collections.swap(shuffledImages, prevIndex, i)
                    checkCompletion()
                    // The highlight stays for 300 ms so the swap is visible; until this coroutine
                    // runs, prevView is still set, so a tap in that window is treated as the
                    // second tap of a pair.
                    lifecycleScope.launch {
                        delay(300)
                        setStroke(views[prevIndex], 0)
                        setStroke(views[i], 0)
                        prevView = null
                        prevIndex = 0
                    }
                }
            }
        }
    }

    /**
     * mutate limits the stroke change to this background rather than every drawable sharing its
     * state. Colour 0 is fully transparent, which is how a highlight is cleared. The parent must
     * be a ShapeConstraintLayout or the cast throws.
     */
    fun setStroke(v: View, colorInt: Int) {
        (v.parent as ShapeConstraintLayout).apply {
            ((this.background as? GradientDrawable)
                ?.mutate() as? GradientDrawable)
                ?.apply {
                    setStroke(SizeUtils.dp2px(2f), colorInt)
                }.let {
                    this.background = it
                }
        }
    }


    private fun checkCompletion() {
        // Bitmap does not override equals, so this compares the same tile objects by identity, in
        // order. It is true only when every tile is back at its cut index.
        if (shuffledImages == images) {
            CustomDialog.show(object : OnBindView<CustomDialog?>(R.layout.layout_complete_dialog_next) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    val btn: ShapeButton? = v?.findViewById(R.id.btn)
                    btn?.setOnClickListener {
                        initImages()
                        shuffleTiles()
                        dialog?.dismiss()
                    }
                }
            }) .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.parseColor("#99000000"))
                .setCancelable(false)
        }
    }

    private fun initImages() {
        image = BitmapFactory.decodeResource(
            resources, resources.getIdentifier(
                "pintu_${(0..56).random()}",
                "mipmap",
                packageName
            )
        )
        Glide.with(this).load(image).into(binding.image)
        images = splitImage(image, 2)
        shuffledImages = images.toMutableList()
        // With four tiles, one shuffle in 24 leaves the order unchanged; the loop repeats until it
        // differs, so a round never starts solved.
        do {
            java.util.Collections.shuffle(shuffledImages)
        } while (images == shuffledImages)

    }

}
