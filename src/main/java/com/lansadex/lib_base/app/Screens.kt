package com.lansadex.lib_base.app

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** The status bar's height in pixels. */
internal fun Resources.statusBarHeight(): Int {
    val id = getIdentifier("status_bar_height", "dimen", "android")
    // This is 0 when the system defines no such dimension.
    return if (id > 0) getDimensionPixelSize(id) else 0
}

/** The navigation bar's height in pixels. */
internal fun Resources.navigationBarHeight(): Int {
    val id = getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) getDimensionPixelSize(id) else 0
}

/**
 * The padding is added to what is already there, so a second call adds the bar height again.
 * Example: 63 px becomes 126 px.
 */
internal fun View.addPadding(top: Int = 0, bottom: Int = 0) =
    setPadding(paddingLeft, paddingTop + top, paddingRight, paddingBottom + bottom)

/**
 * The view model class a screen names as its first type argument, for the screens that pass no
 * class of their own.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelClassOf(screen: Any): Class<VM> {
    var type: Class<*>? = screen.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            // The first ViewModel argument is taken, not simply index 0, so its position among the
            // type arguments does not matter.
            generic.actualTypeArguments.firstOrNull { it is Class<*> && ViewModel::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<VM> }
        }
        type = type.superclass
    }
    // Without a ViewModel argument anywhere in the chain, the model is a plain BaseViewModel.
    return BaseViewModel::class.java as Class<VM>
}
