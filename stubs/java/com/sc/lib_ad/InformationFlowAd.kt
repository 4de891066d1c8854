// Stands in for the ad SDK's feed-ad calls (com.sc.lib_ad), which can't be had here: it shows no
// ad, fetches nothing and leaves the ad container empty and hidden.
package com.sc.lib_ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Shows no ad: the container is emptied and hidden, so the screen lays out without it. */
fun Activity.loadInformationFlowAd(container: ViewGroup) = hideAd(container)

fun Fragment.loadInformationFlowAd(container: ViewGroup) = hideAd(container)

@JvmName("loadInformationFlowAdFor")
fun loadInformationFlowAd(activity: Activity, container: ViewGroup) = hideAd(container)

@JvmName("loadInformationFlowAdFor")
fun loadInformationFlowAd(fragment: Fragment, container: ViewGroup) = hideAd(container)

/** No ad was loaded, so there is nothing to release. */
fun Activity.destroyInformationFlowAd() {}

fun Fragment.destroyInformationFlowAd() {}

@JvmName("destroyInformationFlowAdFor")
fun destroyInformationFlowAd(activity: Activity) {}

@JvmName("destroyInformationFlowAdFor")
fun destroyInformationFlowAd(fragment: Fragment) {}

/** With no ad to show, the container stays hidden and the scroll view is left where it is. */
fun ViewGroup.showInformationFlowAdAndScrollToBottom(activity: Activity, scrollView: View) =
    hideAd(this)

private fun hideAd(container: ViewGroup) {
    container.removeAllViews()
    container.visibility = View.GONE
}
