package app.trade.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.di.ErrorUtils;
import app.imageload.ChartBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChartWebViewClient extends WebViewClient {
    public final TradeChartFragment fragment;

    public ChartWebViewClient(TradeChartFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        TradeChartFragment tradeChartFragment = this.fragment;
        Uri url = request != null ? request.getUrl() : null;
        ErrorUtils.openUrl(tradeChartFragment, String.valueOf(url));
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kotlin.text.StringsKt.equals(url, "file:///android_asset/orderType.html", false)) {
            try {
                String mode = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == 2 ? "dark" : "light";
                ChartBinding chartBinding = this.fragment.binding;
                Intrinsics.checkNotNull(chartBinding);
                ((WebView) chartBinding.webView).evaluateJavascript("initOnReady('" + this.fragment.chartType + "', '" + mode + "', '1rem')", null);
            } catch (Exception e) {
            }
        }
    }
}
