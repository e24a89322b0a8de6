/*
 * When the watched page finishes loading, picks the first candidate string, or the second if the
 * first is null or empty, and stores it on the fragment. It then calls the page's initOnReady
 * script with that string, the matching coin's period, the theme and a scaled text size. Only
 * MODE_NIGHT_YES counts as dark, so follow-system mode gives light. Every other navigation in the
 * web view is blocked. Candidates and coins are read at indices 0 and 1, so both need at least two
 * entries.
 */
package com.app.syrolia.exchange

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import com.app.syrolia.wallet.Coin
import java.util.concurrent.atomic.AtomicReference

class PageReadyClient(
    private val pageUrl: String,
    private val fragment: ExchangeFragment,
    private val candidates: AtomicReference<List<String?>>,
    private val coins: Array<Coin?>
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, loadedUrl: String?) {
        super.onPageFinished(view, loadedUrl)
        // A null URL throws here, outside the try block.
        if (!loadedUrl!!.contains(pageUrl)) return

        try {
            val isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
            val theme = if (isDarkMode) "dark" else "light"
            val scale = fragment.resources.displayMetrics.scaledDensity
            // Example: a scaledDensity of 2.0 gives 2.0 * 11 + 0.5 = 22.5, which toInt truncates
            // to 22.
            val textSize = ((scale * 11) + 0.5f).toInt()

            fragment.fromLimitText = if (!candidates.get()!![0].isNullOrEmpty()) {
                candidates.get()!![0]
            } else {
                candidates.get()!![1]
            }

            fragment.binding.bottomSheetLayout?.webView1?.evaluateJavascript(
                "initOnReady('${
                    if (!candidates.get()!![0].isNullOrEmpty()) candidates.get()!![0] else candidates.get()!![1]
                }', '${
                    if (!candidates.get()!![0].isNullOrEmpty()) coins[0]?.period else coins[1]?.period
                }','$theme',$textSize)",
                null
            )
        } catch (e: Exception) {
            // no-op
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return true
    }
}
