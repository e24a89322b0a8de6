/*
 * When the watched page finishes loading, stores the second candidate string on the fragment as
 * the target coin symbol and deletes all WebStorage data. It then calls the page's initOnReady
 * script in the second web view with that symbol, the second coin's period, the theme and a scaled
 * text size. Any exception inside the try block is swallowed.
 */
package com.app.syrolia.exchange

import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import com.app.syrolia.wallet.Coin
import java.util.concurrent.atomic.AtomicReference

class StorageResetClient(
    private val pageUrl: String,
    private val fragment: ExchangeFragment,
    private val candidates: AtomicReference<List<String?>>,
    private val coins: Array<Coin?>
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, loadedUrl: String?) {
        super.onPageFinished(view, loadedUrl)
        // Other URLs are ignored; a null URL throws before the try block.
        if (!loadedUrl!!.contains(pageUrl)) return

        try {
            val isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
            val theme = if (isDarkMode) "dark" else "light"
            val scale = fragment.resources.displayMetrics.scaledDensity
            val textSize = ((scale * 11) + 0.5f).toInt()

            fragment.toCoinSymbol = candidates.get()!![1]
            WebStorage.getInstance().deleteAllData()

            fragment.binding.bottomSheetLayout?.webView2?.evaluateJavascript(
                "initOnReady('${candidates.get()!![1]}', '${coins[1]?.period}','$theme',$textSize)",
                null
            )
        } catch (e: Exception) {
            // no-op
        }
    }
}
