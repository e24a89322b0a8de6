/*
 * WebView client for the chart page that keeps the default page-finish handling.
 */
package com.app.syrolia.live.zone;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class ChartWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A null url makes this check throw after the default callback has already run.
        Intrinsics.checkNotNullParameter(url, url);
    }
}
