/*
 * Starts the chart page in a TradeChartFragment2's WebView once the page loads. When the finished
 * URL equals pageUrl exactly, it computes the theme and a font size. It then calls initOnReady
 * with the owner's market. For owner type "TRADE" the arguments are market, theme, false and size.
 * For any other type they are market, '5', theme and size. Any exception, such as the owner's
 * binding being null, is swallowed.
 */
package app.trade.ui;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.imageload.ChartBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TradeChartWebViewClient extends WebViewClient {
    public final String pageUrl;
    public final TradeChartFragment2 owner;

    public TradeChartWebViewClient(String pageUrl2, TradeChartFragment2 owner2) {
        this.pageUrl = pageUrl2;
        this.owner = owner2;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        String str;
        super.onPageFinished(view, url);
        // The match is case-sensitive, so redirects and other pages are ignored.
        if (kotlin.text.StringsKt.equals(url, this.pageUrl, false)) {
            try {
                // Only default night mode 2 (MODE_NIGHT_YES) gives dark; every other setting,
                // including follow-system, gives light.
                if (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == 2) {
                    str = "dark";
                } else {
                    str = "light";
                }
                // chart font size, scaled with the user's text size setting
                int pixels = (int) (this.owner.getResources().getDisplayMetrics().scaledDensity * 11 + 0.5f);
                Log.d("ChartLog", String.valueOf(pixels));

                // An exact match on "TRADE"; every other type, including null, takes the else
                // branch.
                if (Intrinsics.areEqual(this.owner.type, "TRADE")) {
                    ChartBinding chartBinding = this.owner.binding;
                    Intrinsics.checkNotNull(chartBinding);
                    ((WebView) chartBinding.webView).evaluateJavascript("initOnReady('" + this.owner.market + "' ,'" + str + "', false, " + pixels + ')', null);
                } else {
                    ChartBinding chartBinding2 = this.owner.binding;
                    Intrinsics.checkNotNull(chartBinding2);
                    ((WebView) chartBinding2.webView).evaluateJavascript("initOnReady('" + this.owner.market + "','5' ,'" + str + "'," + pixels + ')', null);
                }
            } catch (Exception e) {
            }
        }
    }
}
