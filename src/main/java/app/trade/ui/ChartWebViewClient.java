/*
 * Drives the local chart pages shown in a WebView. It stops every link from loading in the WebView
 * and passes the address to ErrorUtils.openUrl. When a page finishes loading, it calls that page's
 * initOnReady script with a dark or light theme. One constructor binds it to a TradeChartFragment,
 * whose orderType.html gets the fragment's chart type. The other binds it to a TradeFragment,
 * whose syrolia.html gets the view model's current market and a scaled font size.
 */
package app.trade.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.di.ErrorUtils;
import app.imageload.ChartBinding;

import com.app.syrolia.trade.TradeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChartWebViewClient extends WebViewClient {
    /**
     * Null when the client was built through the TradeFragment constructor.
     */
    public final TradeChartFragment fragment;
    // The trade tab whose inline chart (charting_library/syrolia.html) this client serves, when it is not the order type's page
    public TradeFragment trade;

    public ChartWebViewClient(TradeChartFragment fragment2) {
        this.fragment = fragment2;
    }

    public ChartWebViewClient(TradeFragment trade) {
        // Chains to the fragment constructor with null, so the final field is set exactly once.
        this((TradeChartFragment) null);
        this.trade = trade;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        TradeChartFragment tradeChartFragment = this.fragment;
        // A null request becomes the text "null" through String.valueOf.
        Uri url = request != null ? request.getUrl() : null;
        ErrorUtils.openUrl(tradeChartFragment, String.valueOf(url));
        // Returning true cancels the WebView's own load, so the page never leaves its asset.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The comparison is case-sensitive (ignoreCase false), so only this exact asset URL with a
        // TradeFragment attached triggers the call.
        if (this.trade != null && kotlin.text.StringsKt.equals(url, "file:///android_asset/charting_library/syrolia.html", false)) {
            // the picked market, in the theme and font size the full chart (TradeChartWebViewClient) gives it
            String theme = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == 2 ? "dark" : "light";
            // Rounds 11 scaled pixels to the nearest int, e.g. scaledDensity 2.75 gives 30.25 +
            // 0.5 = 30.75, which truncates to 30.
            int pixels = (int) (this.trade.getResources().getDisplayMetrics().scaledDensity * 11 + 0.5f);
            view.evaluateJavascript("initOnReady('" + this.trade.getViewModel().getMarket().getValue() + "' ,'" + theme + "', false, " + pixels + ')', null);
        }
        // Not an else branch, but the two URLs differ, so at most one block runs per page.
        if (kotlin.text.StringsKt.equals(url, "file:///android_asset/orderType.html", false)) {
            try {
                String mode = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == 2 ? "dark" : "light";
                // The binding is null outside the fragment's view lifetime, and the empty catch
                // then turns the call into a no-op.
                ChartBinding chartBinding = this.fragment.binding;
                Intrinsics.checkNotNull(chartBinding);
                ((WebView) chartBinding.webView).evaluateJavascript("initOnReady('" + this.fragment.chartType + "', '" + mode + "', '1rem')", null);
            } catch (Exception e) {
            }
        }
    }
}
