/*
 * Shows a price chart as a web page in a full-screen dialog that forces landscape while open.
 * onCreateDialog builds an untitled, full-screen dialog. onViewCreated reads the required TYPE and
 * MARKET arguments, configures the WebView, picks a page from TYPE and the global G.rateMode, and
 * loads it through a TradeChartWebViewClient that receives this fragment. onDestroyView sets
 * portrait and drops the binding.
 */
package app.trade.ui;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import app.imageload.ChartBinding;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

import kotlin.jvm.internal.Intrinsics;

public final class TradeChartFragment2 extends DialogFragment {
    public ChartBinding binding;
    public String market;
    public String type;

    public TradeChartFragment2() {
        super(R.layout.fragment_trade_chart);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onViewCreated works on the fragment's own view from fragment_trade_chart, not on this
        // layout.
        RelativeLayout view = new RelativeLayout(requireContext());
        view.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Each window call is preceded by a non-null check, so a dialog without a window fails
        // here rather than later.
        Intrinsics.checkNotNull(dialog.getWindow());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));

        Intrinsics.checkNotNull(dialog.getWindow());
        dialog.getWindow().setLayout(-1, -1);

        Intrinsics.checkNotNull(dialog.getWindow());
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intrinsics.checkNotNull(dialog.getWindow());
        dialog.getWindow().clearFlags(2);

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String url;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Bundle arguments = getArguments();
        // Both TYPE and MARKET must be in the arguments; checkNotNull throws if either is absent,
        // after the orientation has already switched to landscape.
        this.type = arguments != null ? arguments.getString("TYPE") : null;
        Intrinsics.checkNotNull(type);

        Bundle arguments2 = getArguments();
        this.market = arguments2 != null ? arguments2.getString("MARKET") : null;
        // market isn't read in this method; it stays on the fragment, which the web view client
        // receives.
        Intrinsics.checkNotNull(market);

        binding = ChartBinding.bind(view);
        ((WebView) binding.webView).setBackgroundColor(0);
        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.webView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebView) binding.webView).getSettings().setAllowContentAccess(true);
        ((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        ((WebView) binding.webView).getSettings().setAllowFileAccessFromFileURLs(true);
        ((WebView) binding.webView).getSettings().setTextZoom(100);

        String type2 = type;
        if (type2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        } else if (Intrinsics.areEqual(type2, "TRADE")) {
            url = "file:///android_asset/charting_library/syrolia.html";
        } else {
            String str = G.rateMode;
            // Cases branch on the string's hash and equals then confirms the match. "bitycle" and
            // "tv" get their own pages, and everything else, "auto" included, gets the auto page.
            // equals is case-sensitive, so "TV" falls to auto.
            switch (str.hashCode()) {
                case -102059888:
                    if (str.equals("bitycle")) {
                        url = "https://exchange.example/app/chart/full/bitycle.html";
                        break;
                    }
                    url = "https://exchange.example/app/chart/full/auto.html";
                    break;
                case 3005871:
                    str.equals("auto");
                    url = "https://exchange.example/app/chart/full/auto.html";
                    break;
                case 3714:
                    if (str.equals("tv")) {
                        url = "https://exchange.example/app/chart/full/tv.html";
                        break;
                    }
                    url = "https://exchange.example/app/chart/full/auto.html";
                    break;
                default:
                    url = "https://exchange.example/app/chart/full/auto.html";
                    break;
            }
        }

        // This setting is static, so it turns off web content debugging for every WebView in the
        // app process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);

        ((WebView) binding.webView).getSettings().setAllowFileAccess(true);
        ((WebView) binding.webView).getSettings().setAllowFileAccessFromFileURLs(true);
        ((WebView) binding.webView).getSettings().setAllowUniversalAccessFromFileURLs(true);
        ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webView).setWebViewClient(new TradeChartWebViewClient(url, this));
        ((WebView) binding.webView).loadUrl(url);
    }

    @Override
    public final void onDestroyView() {
        // Undoes the landscape lock from onViewCreated by setting portrait; clearing binding lets
        // the WebView go once the view is destroyed.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.binding = null;
        super.onDestroyView();
    }
}
