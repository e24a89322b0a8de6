package com.app.syrolia.exchange

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Cancels every URL navigation request by returning true, so the web view stays on its current
 * page.
 */
class UrlBlockingClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return true
    }
}
