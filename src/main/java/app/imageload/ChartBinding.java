package app.imageload;

import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

/** Views of the full-screen chart (res/layout/fragment_trade_chart.xml). */
public final class ChartBinding implements ViewBinding {
    public final View rootView;
    public final WebView webView;

    private ChartBinding(View rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ChartBinding bind(View rootView) {
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.webView)));
        }
        return new ChartBinding(rootView, webView);
    }
}
