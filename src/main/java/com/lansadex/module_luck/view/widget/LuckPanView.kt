/*
 * Draws a prize wheel and spins it to land on a chosen item. The wheel is a background image,
 * coloured pie sectors and each item's label curved along an arc. onSizeChanged works out the
 * radius, the two arc rectangles and one text path per sector. onDraw uses them after turning the
 * canvas so that sector 0 is centred at the top. setLuckNumber picks the target index, and
 * startAnim animates the view's rotation property several full turns onto it. mStartAngle carries
 * the total angle from spin to spin, and the registered callback gets the landed label when the
 * animation ends.
 */
package com.lansadex.module_luck.view.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lansadex.module_luck.R
import kotlin.math.min

class LuckPanView : View {

    /**
     * Read from lp_item_count when XML attributes are given, and 0 if that attribute is absent. It
     * sizes the placeholder list and mTextSize, while the sectors follow mItems.size.
     */
    private var mItemCount = 4
    private var mItems = emptyList<String>()

    private lateinit var mPaintArc: Paint   // 绘制圆盘颜色
    private lateinit var mPaintItemStr: Paint   // 绘制项的字体颜色

    private var mItemAngle = 0f     // 扇形角度
    private var mOffsetAngle = 0f   // 偏移角度
    /**
     * Total rotation in degrees reached by all spins so far. startAnim lowers it on each call and
     * setItems resets it to 0.
     */
    private var mStartAngle = 0f    // 旋转角度

    private var mRadius = 0f        // 半径
    private lateinit var rectFPan: RectF    // 转盘画布
    private lateinit var rectFStr: RectF    // 文字画布

    private val mTextPaths = ArrayList<Path>()

    private val mRepeatCount = 4    // 转圈动画的重复次数
    /**
     * Must be a valid index into mItems by the time a spin ends, because the end callback reads
     * mItems[mLuckNum].
     */
    private var mLuckNum = 2       // 中奖下标

    private var mTextSize = 20f

    /**
     * The full-size image is kept here, and onDraw caches a copy scaled to the view in
     * scaledBitmap.
     */
    private var mBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.pic_zhuanpan)
    private val mBitmapPaint = Paint()

    private var objectAnimator: ObjectAnimator? = null

    private var scaledBitmap: Bitmap? = null

    private var luckPanAnimEndCallBack: LuckPanAnimEndCallBack? = null

    fun interface LuckPanAnimEndCallBack {
        fun onAnimEnd(item: String)
    }

    fun setLuckPanAnimEndCallBack(luckPanAnimEndCallBack: LuckPanAnimEndCallBack) {
        this.luckPanAnimEndCallBack = luckPanAnimEndCallBack
    }


    constructor(context: Context) : super(context) {
        init(null);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs);
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs);
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LuckPanView, 0, 0)
                .apply {
                    mItemCount = getInt(R.styleable.LuckPanView_lp_item_count, 0)
                    recycle()
                }
        }

        mPaintArc = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        mPaintItemStr = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF000000")
        }.apply {
            strokeWidth = 3f
            textAlign = Paint.Align.CENTER
        }

        mItems = List(mItemCount) { "测试$it" }
    }

    fun setItems(items: List<String>) {
        mItems = items
        mOffsetAngle = 0f
        mStartAngle = 0f
        // Half a sector, applied in onDraw so that sector 0 is centred under the top of the wheel,
        // e.g. 7 items give 360/7/2 = 25.7.
        mOffsetAngle = 360f / items.size / 2
        // Once laid out, the sector angle and text arcs follow the new count at once.
        if (::rectFStr.isInitialized) calculateAngles()
        invalidate()
    }

    fun setLuckNumber(luckNumber: Int) {
        mLuckNum = luckNumber
    }

    fun startAnim() {
        // The old spin's listener goes first, so cancelling it reports no result for the new index.
        objectAnimator?.removeAllListeners()
        objectAnimator?.cancel()

        // Adding mStartAngle % 360 (zero or negative) cancels the previous spin's leftover, so the
        // end angle is congruent to -mItemAngle * mLuckNum and that sector comes to the top. For
        // example, with 4 items and mLuckNum 2 from 0, the wheel turns to -1620 (≡ -180). A next
        // spin with mLuckNum 1 gets targetOffset 90 - 180 = -90 and ends at -2970 (≡ -90).
        val targetOffset = mItemAngle * mLuckNum + mStartAngle % 360

        objectAnimator = ObjectAnimator.ofFloat(
            this, "rotation", mStartAngle,
            mStartAngle - (mRepeatCount * 360) - targetOffset
        ).also {
            // The random range is inclusive, so each spin lasts 3 to 6 seconds.
            it.duration = (3000L..6000L).random()
        }

        objectAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // mLuckNum is read when the spin ends, so calling setLuckNumber mid-spin changes
                // which label is reported.
                luckPanAnimEndCallBack?.onAnimEnd(mItems[mLuckNum])
            }
        })

        objectAnimator?.start()

        // Records the animation's end value so the next spin starts from where this one stops.
        mStartAngle -= (mRepeatCount * 360) + targetOffset
    }

    private fun calculateAngles() {
        // Sector angle and text arcs depend on both the item count and rectFStr, so this runs from
        // onSizeChanged, and from setItems once rectFStr is known.
        mItemAngle = 360f / mItems.size
        mTextPaths.clear()
        repeat(mItems.size) { index ->
            val path = Path().apply {
                // The arcs use the same start angles and sweep as the sectors in drawPanItem, so
                // label i lies on sector i. They sit at 5/7 of the radius, inside the rim.
                addArc(rectFStr, mItemAngle * index, mItemAngle)
            }
            mTextPaths.add(path)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The wheel fills 84% of half the shorter side, e.g. a 1000x800 view gives 800 / 2 * 0.84
        // = 336.
        mRadius = min(w, h) / 2f * 0.84f
        rectFPan = RectF(-mRadius, -mRadius, mRadius, mRadius)
        rectFStr = RectF(
            -mRadius / 7 * 5,
            -mRadius / 7 * 5,
            mRadius / 7 * 5,
            mRadius / 7 * 5
        )
        mTextSize = mRadius / mItemCount
        mPaintItemStr.textSize = mTextSize
        // The background is scaled again for the new size on the next draw.
        scaledBitmap = null
        calculateAngles()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        val bitmapWidth = mBitmap.width.toFloat()
        val bitmapHeight = mBitmap.height.toFloat()

        // 计算缩放比例
        val scaleWidth = width * 0.98f / bitmapWidth
        val scaleHeight = height * 0.98f / bitmapHeight
        // The smaller factor keeps the aspect ratio and fits the image inside 98% of both sides.
        // For example, a 500x500 image in a 1000x800 view gives min(1.96, 1.568), so it is drawn
        // at 784x784 from (108, 8).
        val scaleFactor = minOf(scaleWidth, scaleHeight)

        // 计算绘制后的尺寸和位置
        val scaledWidth = bitmapWidth * scaleFactor
        val scaledHeight = bitmapHeight * scaleFactor
        val left = (width - scaledWidth) / 2
        val top = (height - scaledHeight) / 2

        // 绘制背景图片
        if (scaledBitmap == null) {
            scaledBitmap =
                Bitmap.createScaledBitmap(mBitmap, scaledWidth.toInt(), scaledHeight.toInt(), true)
        }

        canvas.drawBitmap(
            scaledBitmap!!,
            left,
            top,
            mBitmapPaint
        )

        // 转盘画布起始位置
        canvas.translate((this.width / 2).toFloat(), (this.height / 2).toFloat())
        // Angle 0 points right and angles grow clockwise. Subtracting 90 moves sector 0's start to
        // the top, and subtracting mOffsetAngle centres that sector there.
        canvas.rotate(-90f - mOffsetAngle)

        // 画每一项的扇形
        drawPanItem(canvas)

        // 画每一项的文字
        drawText(canvas)
    }

    private fun calculateTextSizeForItem(item: String): Float {
        // This is half the sector's arc length at full radius (2πR·θ/360 / 2), e.g. R 336 and 90°
        // give about 264 px.
        val availableWidth = Math.PI * mItemAngle * mRadius / 360  // 计算每个文字的可用宽度
        var textSize = 100f
        mPaintItemStr.textSize = textSize

        // The size starts at 100 and drops by 1 until the label fits, but never below 30. A long
        // label can therefore still overflow.
        while (mPaintItemStr.measureText(item) > availableWidth && textSize > 30) {
            textSize -= 1
            mPaintItemStr.textSize = textSize
        }
        return textSize
    }


    private fun drawText(canvas: Canvas) {
        repeat(mItems.size) { index ->
            val text = mItems[index]
            val path = mTextPaths[index]
            val dynamicTextSize = calculateTextSizeForItem(text)
            mPaintItemStr.textSize = dynamicTextSize
            // With CENTER alignment and zero offsets, the label's baseline follows the arc and the
            // text is centred along it.
            canvas.drawTextOnPath(text, path, 0f, 0f, mPaintItemStr)
        }
    }

    private fun drawPanItem(canvas: Canvas) {
        // An even count alternates two colours, so neighbours always differ, including across the
        // wrap from last to first.
        val isEven = mItems.size % 2 == 0
        var startAngle = 0f
        for (index in 1..mItems.size) {
            val color = if (isEven) {
                when {
                    index % 2 == 1 -> Color.parseColor(COLOR1)
                    else -> Color.parseColor(COLOR2)
                }
            } else {
                when {
                    else -> {
                        // An odd count cycles through three colours by index.
                        when (index % 3) {
                            1 -> Color.parseColor(COLOR1)
                            2 -> Color.parseColor(COLOR2)
                            else -> Color.parseColor(COLOR3)
                        }
                    }
                }
            }
            mPaintArc.apply {
                this.color = color
            }
            // useCenter true closes the arc through the centre, which draws a filled pie wedge.
            canvas.drawArc(
                rectFPan, startAngle, mItemAngle, true, mPaintArc
            )
            startAngle += mItemAngle
        }
    }

    companion object {
        private const val COLOR1 = "#FFEAF6"
        private const val COLOR2 = "#FFFFFF"
        private const val COLOR3 = "#8791FF"
    }
}
