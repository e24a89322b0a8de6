/*
 * Loads up to two mini charts for a coin pair into web views in a bottom sheet. showCharts reads
 * each coin's chart value and compares the pair with the two values kept in fromAmountText and
 * fromCoinSymbol, so an unchanged pair can return early. It then picks one page by G.rateMode and
 * loads it into webChart1, and into webChart2 only when both chart values are present. Each view
 * gets a WebViewClient built from the page, this fragment, the symbols and the coins. binding must
 * be set before showCharts runs, since every access uses !!.
 */
package com.app.syrolia.exchange

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import app.exchange.coroutines.HiltExchangeFragment
import com.app.syrolia.util.G
import com.app.syrolia.wallet.Coin
import databinding.ExchangeBinding
import extensions.hide
import extensions.show
import app.exchange.ui.OpenExchangeActionListener

class ExchangeFragment : HiltExchangeFragment(), View.OnClickListener, OpenExchangeActionListener,
    Toolbar.OnMenuItemClickListener, TextWatcher {

    var binding: ExchangeBinding? = null
    var fromAmountText: String? = null
    var fromCoinSymbol: String? = null

    @SuppressLint("ClickableViewAccessibility")
    fun showCharts(coins: Array<Coin?>) {
        // Web storage is cleared before any check, so this also happens when the method returns
        // early for an unchanged pair.
        WebStorage.getInstance().deleteAllData()
        val symbols = coins.map { it?.chart }
        Log.d("JDOE", symbols.toString())

        // Indexes 0 and 1 are read without a size check, so coins must hold at least two entries;
        // a null coin gives a null chart.
        val fromChart = symbols[0]
        val toChart = symbols[1]

        if (symbols.any { it.isNullOrEmpty() }) {
            binding!!.bottomSheetLayout.webChart2.hide()
            binding!!.bottomSheetLayout.txtSymbol2.hide()
        }

        // The same pair needs no reload; a swapped pair only updates the stored charts
        if (!getViewModel().initialized)
            if (fromChart == fromAmountText && toChart == fromCoinSymbol)
                return
            else if (fromChart == fromCoinSymbol && toChart == fromAmountText) {
                fromAmountText = fromChart
                fromCoinSymbol = toChart
                return
            }


        // The pair is stored before the views change, so the next call compares against it.
        fromAmountText = fromChart
        fromCoinSymbol = toChart

        binding!!.bottomSheetLayout.webChart1.show()
        binding!!.bottomSheetLayout.webChart2.show()
        binding!!.bottomSheetLayout.txtSymbol1.text = ""
        binding!!.bottomSheetLayout.txtSymbol2.text = ""

        // Looks up the market of the selected pair; the result is not used
        val markets = getViewModel().getAllMarkets()
        markets.find { it.pair == "${getViewModel().getFromSymbol()}_${getViewModel().getToSymbol()}" ||
                it.pair == "${getViewModel().getToSymbol()}_${getViewModel().getFromSymbol()}" }

        binding!!.bottomSheetLayout.let {
            // When both values are null or empty, only the not-found text shows. Otherwise the
            // first label shows, and the second label is left to the checks further down.
            if (symbols.all { it.isNullOrEmpty() }) {
                it.txtNotFound.visibility = View.VISIBLE
                it.txtSymbol1.visibility = View.GONE
                it.txtSymbol2.visibility = View.GONE
            } else {
                it.txtSymbol1.visibility = View.VISIBLE
                it.txtNotFound.visibility = View.GONE
            }
        }

        Log.d("HSHS", rf.l_2.C(symbols).toString())

        if (symbols.all { it.isNullOrEmpty() }) {
            binding!!.bottomSheetLayout.webChart1.hide()
            binding!!.bottomSheetLayout.webChart2.hide()
            return
        }

        // Any rateMode other than the two named values, including null, falls back to the third
        // page.
        val htmlPath = when (G.rateMode) {
            "bitycle" -> "https://charts.example/app/chart/mini/bitycle.html"
            "tv" -> "https://charts.example/app/chart/mini/tv.html"
            else -> "https://charts.example/app/chart/mini/auto.html"
        }

        WebView.setWebContentsDebuggingEnabled(false)
        binding!!.bottomSheetLayout.webChart1.webViewClient = PageReadyClient(htmlPath, this, symbols, coins)
        binding!!.bottomSheetLayout.webChart1.loadUrl(htmlPath)
        binding!!.bottomSheetLayout.webChart1.clearHistory()

        // If only the first chart is missing, webChart1 still loads. Its label then uses the
        // to-symbol and coins[1]'s period. For example, symbols [null, "x"] labels the second
        // coin.
        binding!!.bottomSheetLayout.txtSymbol1.text = if (symbols[0].isNullOrEmpty())
            "${getViewModel().getToSymbol()} / ${coins[1]?.period}"
        else
            "${getViewModel().getFromSymbol()} / ${coins[0]?.period}"

        // The second view needs both charts. If either is missing, it stays hidden and the method
        // ends here.
        if (symbols.any { it.isNullOrEmpty() }) {
            binding!!.bottomSheetLayout.webChart2.hide()
            binding!!.bottomSheetLayout.txtSymbol2.hide()
            return
        }

        binding!!.bottomSheetLayout.webChart2.show()
        binding!!.bottomSheetLayout.txtSymbol2.show()

        WebView.setWebContentsDebuggingEnabled(false)
        binding!!.bottomSheetLayout.webChart2.webViewClient = UrlBlockingClient()
        binding!!.bottomSheetLayout.webChart2.webViewClient = StorageResetClient(htmlPath, this, symbols, coins)
        binding!!.bottomSheetLayout.webChart2.loadUrl(htmlPath)
        binding!!.bottomSheetLayout.webChart2.clearHistory()
        binding!!.bottomSheetLayout.txtSymbol2.text = "${getViewModel().getToSymbol()} / ${coins[1]?.period}"
    }
}
