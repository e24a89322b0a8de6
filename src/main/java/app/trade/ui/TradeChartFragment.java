/*
 * Hosts a WebView that shows the local orderType.html page. onViewCreated binds the view and
 * enables JavaScript, DOM storage and file access for asset pages. It then attaches a
 * ChartWebViewClient bound to this fragment and loads the page. When the page finishes, that
 * client reads this fragment's binding and chartType and passes the type into the page's
 * initOnReady. The binding is set in onViewCreated and cleared in onDestroyView, so the client
 * must find it in between.
 */
package app.trade.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.imageload.ChartBinding;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class TradeChartFragment extends Fragment {
    /**
     * Non-null only from onViewCreated until onDestroyView; ChartWebViewClient reads it after the
     * page loads.
     */
    public ChartBinding binding;
    /**
     * Non-null, checked in the constructor; it becomes the first initOnReady argument of the
     * loaded page.
     */
    public final String chartType;

    public TradeChartFragment(String _type) {
        // Passing the layout id lets Fragment inflate it in onCreateView, so onViewCreated
        // receives that view.
        super(R.layout.fragment_trade_chart);
        Intrinsics.checkNotNullParameter(_type, "_type");
        this.chartType = _type;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Binds the view that was already inflated instead of inflating a new one.
        ChartBinding binding0 = ChartBinding.bind(view);
        this.binding = binding0;
        ((WebView) binding0.webView).getSettings().setJavaScriptEnabled(true);
        // Colour 0 is fully transparent, so the layout behind shows through the page.
        ChartBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((WebView) binding2.webView).setBackgroundColor(0);
        ChartBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((WebView) binding3.webView).setScrollbarFadingEnabled(true);
        ChartBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((WebView) binding4.webView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ChartBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((WebView) binding5.webView).getSettings().setAllowContentAccess(true);
        // Cache mode -1 is WebSettings.LOAD_DEFAULT.
        ChartBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((WebView) binding6.webView).getSettings().setCacheMode(-1);
        ChartBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ((WebView) binding7.webView).getSettings().setAllowFileAccessFromFileURLs(true);
        // A text zoom of 100 keeps page text at 100% regardless of the system font scale.
        ChartBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        ((WebView) binding8.webView).getSettings().setTextZoom(100);
        // This is a static call, so it applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);
        ChartBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        ((WebView) binding9.webView).getSettings().setAllowFileAccess(true);
        ChartBinding binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        ((WebView) binding10.webView).getSettings().setAllowFileAccessFromFileURLs(true);
        ChartBinding binding11 = this.binding;
        Intrinsics.checkNotNull(binding11);
        ((WebView) binding11.webView).getSettings().setAllowUniversalAccessFromFileURLs(true);
        ChartBinding binding12 = this.binding;
        Intrinsics.checkNotNull(binding12);
        ((WebView) binding12.webView).getSettings().setDomStorageEnabled(true);
        // The client is attached before loadUrl, so the first onPageFinished reaches it.
        ChartBinding binding13 = this.binding;
        Intrinsics.checkNotNull(binding13);
        ((WebView) binding13.webView).setWebViewClient(new ChartWebViewClient(this));
        ChartBinding binding14 = this.binding;
        Intrinsics.checkNotNull(binding14);
        ((WebView) binding14.webView).loadUrl("file:///android_asset/orderType.html");
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super; any later page callback finds null, and the client's catch
        // swallows the failure.
        this.binding = null;
        super.onDestroyView();
    }
}
