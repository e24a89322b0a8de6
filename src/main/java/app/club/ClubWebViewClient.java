/*
 * Once the WebView finishes loading the one URL this client was built with, calls the page's
 * initOnReady function with the app's night-mode theme and an 11 sp text size converted to pixels.
 * It reads contentType and binding from the owning ClubWebFragment, so it needs that fragment to
 * still have its view when the page completes.
 */
package app.club;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDelegate;

import app.ui.binding.AlarmDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClubWebViewClient extends WebViewClient {
    public final ClubWebFragment fragment;
    public final String url;

    public ClubWebViewClient(String url, ClubWebFragment clubWebFragment) {
        this.url = url;
        this.fragment = clubWebFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String pageUrl) {
        String theme;
        super.onPageFinished(webView, pageUrl);
        // An exact, case-sensitive and null-safe comparison, so redirects or links to other pages
        // get no script.
        if (kotlin.text.StringsKt.equals(pageUrl, this.url, false)) {
            try {
                // 2 is AppCompatDelegate.MODE_NIGHT_YES; any other mode, including following the
                // system, sends "light".
                if (AppCompatDelegate.getDefaultNightMode() == 2) {
                    theme = "dark";
                } else {
                    theme = "light";
                }
                float textSize = (float) 11;
                // Converts 11 sp to pixels with rounding to nearest: with scaledDensity 2.625, 11
                // × 2.625 = 28.875, plus 0.5 gives 29.375, truncated to 29.
                int textSizePx = (int) ((textSize * this.fragment.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
                String type = this.fragment.contentType;
                WebView pageView = null;
                if (type != null) {
                    // Tells the page which theme and text size in pixels to use
                    if (Intrinsics.areEqual(type, "TRADE")) {
                        ClubWebFragment clubWebFragment = this.fragment;
                        StringBuilder builder = new StringBuilder();
                        builder.append("initOnReady('");
                        builder.append(theme);
                        builder.append("', ");
                        builder.append(textSizePx);
                        builder.append(')');
                        String script = builder.toString();
                        AlarmDialogBinding alarmDialogBinding = clubWebFragment.binding;
                        if (alarmDialogBinding != null) {
                            pageView = (WebView) alarmDialogBinding.contentText;
                        }
                        // If the fragment's view has been destroyed, binding is null and this
                        // throws NullPointerException; the catch below swallows it, so no script
                        // is sent.
                        Intrinsics.checkNotNull(pageView);
                        pageView.evaluateJavascript(script, null);
                        return;
                    }
                    ClubWebFragment clubWebFragment2 = this.fragment;
                    StringBuilder builder2 = new StringBuilder();
                    builder2.append("initOnReady('");
                    builder2.append(theme);
                    builder2.append("',");
                    builder2.append(textSizePx);
                    builder2.append(')');
                    String script2 = builder2.toString();
                    AlarmDialogBinding alarmDialogBinding2 = clubWebFragment2.binding;
                    if (alarmDialogBinding2 != null) {
                        pageView = (WebView) alarmDialogBinding2.contentText;
                    }
                    Intrinsics.checkNotNull(pageView);
                    pageView.evaluateJavascript(script2, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("type");
                throw null;
            } catch (Exception unused) {
            }
        }
    }
}
