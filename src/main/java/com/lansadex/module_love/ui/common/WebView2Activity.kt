/*
 * Builds its layout in code: a vertical LinearLayout puts the title bar at its natural height
 * above a WebView. The WebView has zero height and weight 1, so it fills the remaining space.
 * Setting a plain WebViewClient keeps link navigation inside this view. A missing url extra leaves
 * the page blank.
 */
package com.lansadex.module_love.ui.common

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.lansadex.lib_base.widget.TitleBar

/**
 * A web page under a title bar: extras `title` (the bar's title) and `url` (the page loaded).
 */
class WebView2Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = TitleBar(this).apply { setTitle(intent.getStringExtra("title")) }
        val webView = WebView(this).apply {
            webViewClient = WebViewClient()
            intent.getStringExtra("url")?.let { loadUrl(it) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar, MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(webView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        })
    }
}
