/*
 * Extension functions that print numbers with a fixed count of decimals and convert between dp, sp
 * and pixels. sizeInUnit and round format with the device's default locale, so the decimal
 * separator can differ by device. The Number and Int receivers read the system Resources display
 * metrics, while the Context overloads read that context's own resources. Int results are
 * truncated or rounded depending on the function.
 */
package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Divides by unit.factor and then prints retentionLength decimals. Any result below the smallest
 * printable step, including zero and negatives, is shown as that step. With a factor of 1000 and 2
 * decimals, 2500 prints "2.50" and 3 prints "0.01".
 */
fun Number.sizeInUnit(retentionLength: Int = 2, unit: SizeUnit = SizeUnit.MB, includeUnit: Boolean = false): String {
    var number = this.toFloat()
    number /= unit.factor
    // Smallest value representable with the requested number of decimals
    val minSize = "0." + "0".repeat(retentionLength - 1) + "1"
    val text = if (number < minSize.toFloat())
        minSize
    else String.format(Locale.getDefault(), "%." + retentionLength + "f", number)
    return if (includeUnit) {
        "$text ${unit.name}"
    } else {
        text
    }
}

/**
 * Scales by 10^retentionLength, makes that a whole number and scales back: 1.236 with 2 decimals
 * becomes 123.6, rounds to 124 and prints "1.24".
 */
fun Number.round(retentionLength: Int = 2, round: Boolean = true): String {
    val factor = 10.0.pow(retentionLength.toDouble())
    // With round=false the scaled value is truncated, so e.g. 1.239 with 2 decimals prints "1.23".
    val number = if (round) (this.toDouble() * factor).roundToLong().toDouble() else (this.toDouble() * factor).toLong().toDouble()
    return String.format(Locale.getDefault(), "%." + retentionLength + "f", number / factor)
}

/**
 * Uses the system Resources rather than a Context, so it reads the default display metrics.
 */
fun Number.getDp(): Float {
    val scale = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), scale)
}

/**
 * Truncates the pixel value, so 3 dp at density 1.5 is 4.5 px and returns 4.
 */
fun Int.getDp(): Int {
    val scale = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), scale).toInt()
}

fun Number.getSp(): Float {
    val scale = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), scale)
}

fun Int.getSp(): Int {
    val scale = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), scale).toInt()
}

fun Number.getPx2dp(): Float {
    val scale = Resources.getSystem().displayMetrics
    // Divides by density, converting pixels to dp: 30 px at density 3 gives 10.
    return this.toFloat() / scale.density
}

fun Int.getPx2dp(): Int {
    val scale = Resources.getSystem().displayMetrics
    // Adding 0.5 before truncating rounds to the nearest whole number: 25 px at density 2 gives
    // 12.5 + 0.5 and returns 13.
    return (this / scale.density + 0.5f).toInt()
}

fun Number.getPx2sp(): Float {
    val scale = Resources.getSystem().displayMetrics
    // scaledDensity includes the user's font scale, so the result is in sp.
    return this.toFloat() / scale.scaledDensity
}

fun Int.getPx2sp(): Int {
    val scale = Resources.getSystem().displayMetrics
    return (this / scale.scaledDensity + 0.5f).toInt()
}

fun Context.dp2px(value: Int): Int {
    val scale = resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), scale).toInt()
}

fun Context.dp2px(value: Float): Float {
    val scale = resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, scale)
}

fun Context.px2dp(value: Float): Float {
    val scale = resources.displayMetrics
    return value / scale.density
}

fun Context.px2dp(value: Int): Int {
    val scale = resources.displayMetrics
    // Truncates toward zero, unlike the Int getPx2dp which rounds.
    return (value / scale.density).toInt()
}
