/*
 * Runs a currency exchange screen with a market mode and a limit mode. Three text watchers keep
 * the source amount, target amount and limit price fields in step: they reformat typed numbers
 * and, in limit mode, derive the opposite amount from the price and the view model's fee, while a
 * market preview is requested through a debounced runnable posted on mainHandler.
 * updateRateDisplay derives the quote coin and currentPrice from the view model's price map, and
 * both updateLimitHint and the limit pre-fill read currentPrice. onResume starts coin loading,
 * price coroutines and a repeating Timer task, which onPause and onDestroyView cancel. submitOrder
 * either requests a market preview or opens a confirmation dialog for a limit order.
 */
package com.app.syrolia.exchange

import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.app.syrolia.util.G
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.app.syrolia.databinding.FragmentExchangeBinding
import app.ui.ConfirmDialog
import extensions.formatDecimal
import extensions.hide
import extensions.invisible
import extensions.navController
import extensions.normalize
import extensions.numberText
import extensions.readText
import extensions.show
import extensions.showError
import app.exchange.coroutines.ConfirmOrderAction
import app.exchange.coroutines.HiltExchangeFragment
import java.math.BigDecimal
import java.math.RoundingMode
import app.exchange.ui.OpenExchangeActionListener
import app.exchange.ui.OpenExchangeAdapter
import android.annotation.SuppressLint
import android.util.Log
import android.webkit.WebStorage
import android.webkit.WebView
import com.app.syrolia.wallet.Coin
import com.app.syrolia.R
import dagger.hilt.android.AndroidEntryPoint
import app.di.DecimalInputFilter
import app.di.ErrorUtils
import android.text.Editable
import android.widget.Button
import android.widget.TextView
import app.dalrelix.ActionHandler
import com.app.syrolia.history.exchange.Exchange
import android.os.Bundle
import android.widget.EditText
import androidx.navigation.ActionOnlyNavDirections
import app.ui.ChartSettingDialog
import app.exchange.coroutines.ActionExchangeToHistory
import app.di.mainActivity
import app.di.dpToPx
import app.di.ErrorUtils.dpToPx
import app.di.format
import app.di.formatWithSymbol
import app.di.ErrorUtils.navigateSafe as navigate
import app.di.numberText as numericText
import app.di.openUrl
import app.di.normalize as parseNumber
import app.di.textOf
import app.trade.ui.TradeChartFragment2
import android.graphics.Color
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.di.setStatusBarColor as changeStatusBarColor
import app.di.mainActivity as getHiltPersonalUser
import app.di.hide as gone
import app.di.navigateSafe
import app.di.show as visible
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.exchange.coroutines.UpdateCoinPricesCoroutine
import app.exchange.coroutines.getCoinsCoroutine
import app.exchange.coroutines.PriceRefreshTask
import android.content.pm.ActivityInfo
import android.text.InputFilter
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exchange.coroutines.ChartStateObserver
import app.exchange.coroutines.ConversionObserver
import app.exchange.coroutines.ExchangeObserver
import app.exchange.coroutines.ExchangeObserver2
import observers.NavigationResultObserver
import app.exchange.coroutines.ExchangeObserver3
import scrolling.ScrollChangeListener
import app.auth.changemobile.FragmentCallbackAdapter
import app.di.ErrorUtils as Utils
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * The fragment implements the click, menu, open-order and TextWatcher callbacks itself, so
 * onViewCreated registers this one instance as the listener for most views. Coins, market type,
 * fee, timer and chart state live in the activity-scoped ExchangeViewModel. The fields here hold
 * values derived from it for the current view.
 */
@AndroidEntryPoint
class ExchangeFragment : HiltExchangeFragment(R.layout.fragment_exchange), View.OnClickListener, OpenExchangeActionListener,
    Toolbar.OnMenuItemClickListener, TextWatcher {


    /**
     * showCharts sets this to the second coin's chart value. A txtSymbol1 click passes it as
     * MARKET to the chart dialog and does nothing while it is null.
     */
    var fromCoinSymbol: String? = null
    /**
     * Read by a txtSymbol2 click, which returns without opening anything while it is null.
     */
    var toCoinSymbol: String? = null

    /**
     * Text of the source coin's available balance. A txtAvailable click parses it, rounds it down
     * to fromScale and writes it into edtFrom. A null or unparsable value leaves the field
     * unchanged.
     */
    @JvmField
    var fromCoinAvailable: String? = null

    /**
     * Chart value of the first coin last loaded by showCharts. It is compared with the incoming
     * charts so that a repeat of the same pair can skip the reload.
     */
    var fromAmountText: String? = null
    var fromLimitText: String? = null

    /**
     * Price of one unit of the other coin expressed in the quote coin (selectedCoin), as shown in
     * currentPriceValue. It is null until updateRateDisplay succeeds. Every reader here either
     * catches the resulting exception or uses a safe call.
     */
    var currentPrice : BigDecimal? = null

    /**
     * Maximum number of decimals that edtFromLimit accepts, picked from currentPrice by the table
     * in updateRateDisplay.
     */
    var decimalPlaces: Int = 0

    /**
     * Assigned in onViewCreated before any listener is attached. Because the property is lateinit
     * and non-null, the `!!` uses add no check, and a read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentExchangeBinding

    var isLoading = false

    /**
     * Lists open limit orders. It is created with this fragment as its OpenExchangeActionListener,
     * so a cancel on a row reaches onExchangeAction.
     */
    lateinit var exchangeListAdapter: OpenExchangeAdapter
    /**
     * Debounced preview request built in onViewCreated. The watchers remove it from mainHandler
     * and post it again 1.5 s later, so only the last edit in a burst calls exchangePreview. The
     * `!!` posts need onViewCreated to have run first.
     */
    var backPressedDispatcher: Runnable? = null
    /**
     * Scoped to the hosting activity. Coins, selected side, market type and the timer are
     * therefore shared with other fragments of that activity and outlive this fragment's view.
     */
    val viewModel : ExchangeViewModel by activityViewModels()


    @JvmField var savedDirection = ""

    /**
     * Decimal places for source amounts. Typed balances are rounded down to it, and amounts
     * derived from the target are rounded up to it.
     */
    @JvmField
    var fromScale = 8
    /**
     * Decimal places for derived target amounts; every use in this class rounds down to it.
     */
    @JvmField
    var toScale = 8

   /**
    * The field the user last typed in, "from" or "to". A watcher sets it only while its field has
    * focus and ignoreTextChange is false. submitOrder and the debounced preview use it to decide
    * which amount to send.
    */
   @JvmField
   var direction = "from"

    // Shows how far the limit price is from the current price, or an error when it is on the wrong side.
    fun updateLimitHint() {
        // Market orders have no price to compare, so the hint is left as it is.
        if (viewModel.marketType == "market") return

        try {
            // When the quote coin is the source, the limit must not exceed currentPrice; otherwise
            // it must not be below it. A violation marks layoutTwo as selected and puts the
            // message into counterSix. submitOrder later shows that text and refuses the order
            // while it is present.
            if (viewModel.fromCoinLiveData.value?.symbol == viewModel.selectedCoin?.symbol) {
                if (binding!!.edtFromLimit.numberText().toBigDecimal() > currentPrice!!) {
                    binding!!.layoutTwo.isSelected = true
                    binding!!.counterSix.text = "قیمت سفارش باید از قیمت فعلی کمتر باشد"
                    binding!!.counterSix.show()
                    binding!!.cardCaption.hide()
                } else {
                    // Worked example: limit 95 against currentPrice 100 gives 95/100 = 0.9500,
                    // times 100 = 95.00. Then 100 - 95.00 = 5.0 after truncating to one decimal,
                    // so the caption reports 5.0 percent below.
                    val percent = BigDecimal(100).subtract(
                        binding!!.edtFromLimit.numberText().toBigDecimal().divide(currentPrice, 4, RoundingMode.HALF_UP).multiply(
                            BigDecimal(100)
                        )
                    ).setScale(1, RoundingMode.DOWN)
                    // Gaps under 0.1 percent hide the caption. For example, a limit of 99.96
                    // against 100 gives 0.04, which truncates to 0.0.
                    if (percent.toFloat() >= 0.1) {
                        binding!!.cardCaption.show()
                        binding!!.cardCaption.text = percent.formatDecimal("%")  +" درصد کمتر از قیمت فعلی"
                        return
                    }
                    binding!!.cardCaption.hide()
                }
            } else {
                if (binding!!.edtFromLimit.numberText().toBigDecimal() < currentPrice!!) {
                    binding!!.layoutTwo.isSelected = true
                    binding!!.counterSix.text = "قیمت سفارش باید از قیمت فعلی بیشتر باشد"
                    binding!!.counterSix.show()
                    binding!!.cardCaption.hide()
                } else {
                    // Mirror of the branch above. A limit of 105 against 100 gives 1.0500 × 100 -
                    // 100 = 5.0, reported as percent above.
                    val percent = binding!!.edtFromLimit.numberText().toBigDecimal().divide(currentPrice, 4, RoundingMode.HALF_DOWN).multiply(
                        BigDecimal(100)
                    ).subtract(BigDecimal(100)).setScale(1, RoundingMode.DOWN)
                    if (percent.toFloat() >= 0.1) {
                        binding!!.cardCaption.show()
                        binding!!.cardCaption.text = percent.formatDecimal("%")  +" درصد بیشتر از قیمت فعلی"
                        return
                    }
                    binding!!.cardCaption.hide()
                }
            }
            // Reached after an error or a hidden caption; the branches that show the caption
            // return before this point.
            binding!!.cardCaption.text = ""
        }catch (e : Exception){
            binding!!.cardCaption.hide()
            binding!!.layoutTwo.isSelected = false
            binding!!.counterSix.text = ""
            binding!!.cardCaption.text = ""
        }
    }

    /**
     * Handles the preview button in both modes. Market mode sends the amount of the field named by
     * direction to exchangePreview, behind a loading dialog. Limit mode validates the three fields
     * and asks for confirmation, handing the values read here to ConfirmOrderAction. Guests are
     * popped back instead in both modes.
     */
    fun submitOrder() {
        if (viewModel.marketType == "market") {
            // A field that fails to read or normalize is treated as empty.
            val frictionAmount = try {
                binding!!.edtFrom.readText().normalize()
            } catch (e: Exception) {
                null
            }
            val pairAmount = try {
                binding!!.edtTo.readText().normalize()
            } catch (e: Exception) {
                null
            }
            // The amount comes from the field named by direction. Example: direction "to" with
            // edtTo holding 2 yields "2" in the second step. If that field is empty, amount ends
            // up "0", and "0" is still sent to exchangePreview.
            var amount = if(direction == "from" && !frictionAmount.isNullOrEmpty()) {
                // An empty opposite field has not been filled by a preview yet, so its calculating
                // indicator is shown.
                if (binding!!.edtTo.readText() == "") {
                    binding!!.calculatingTo.show()
                }
                frictionAmount
            }else {
                "0"
            }

            amount = if(direction == "to" && !pairAmount.isNullOrEmpty()) {
                if (binding!!.edtFrom.readText() == "") {
                    binding!!.calculatingFrom.show()
                }
                pairAmount
            }else {
                amount
            }

            // Clears any limit-mode error left in counterSix and the layoutTwo error state before
            // the preview request.
            binding!!.counterSix.text = ""
            binding!!.layoutFour.invisible()
            binding!!.layoutTwo.isSelected = false
            binding!!.layoutFour.invisible()
            // Set true here; the watchers set it false whenever they schedule a debounced preview.
            viewModel.isReady = true
            if (G.isGuest) {
                navigateBack()
            } else {
                ErrorUtils.loadingDialog(this).show()
                viewModel.exchangePreview(amount, direction)
            }
        }
        if (viewModel.marketType == "limit") {
           // counterSix holds updateLimitHint's wrong-side message. While it is non-empty, the
           // order is blocked and that same text is shown as the error.
           if (!binding!!.counterSix.text.isNullOrEmpty()){
               showError(binding!!.counterSix.text as String)
               return
           }
            if (G.isGuest) {
                navigateBack()
                return
            }

            val fromAmount = try {
                binding!!.edtFrom.readText().normalize()
            } catch (e: Exception) {
                null
            }
            // uintPrice holds the target amount from edtTo, and price holds the limit price from
            // edtFromLimit.
            val uintPrice = try {
                binding!!.edtTo.readText().normalize()
            }catch (e : Exception){
                null
            }
            val price = try {
                binding!!.edtFromLimit.readText().normalize()
            }catch (e : Exception){
                null
            }
             // All three values must be non-empty and greater than zero before the confirmation
             // dialog opens.
             if (fromAmount.isNullOrEmpty() || uintPrice.isNullOrEmpty() || price.isNullOrEmpty()){
                 showError("مقادیر را وارد نمایید")
                 return
             }else {
                 if (BigDecimal(fromAmount) <= BigDecimal(0) ||
                     BigDecimal(uintPrice) <= BigDecimal(0) ||
                     BigDecimal(price) <= BigDecimal(0)) {
                     showError("مقادیر را صحیح وارد نمایید")
                     return
                 }
             }

            // TMN is shown by its coin name rather than its symbol in the confirmation text.
            val fromSymbol = if (viewModel.fromCoinLiveData.value?.symbol == "TMN") viewModel.fromCoinLiveData.value?.name else viewModel.fromCoinLiveData.value?.symbol
            val toSymbol = if (viewModel.toCoinLiveData.value?.symbol == "TMN") viewModel.toCoinLiveData.value?.name else viewModel.toCoinLiveData.value?.symbol
            // The dialog text quotes the raw field texts, while ConfirmOrderAction receives the
            // normalized values.
            ConfirmDialog.newInstance("تایید سفارش", "تایید", "لغو", "هر زمان ${binding!!.edtFrom.readText()} $fromSymbol برابر بود با ${binding!!.edtTo.readText()} $toSymbol  معامله انجام می\u200cشود.", true).apply {
                confirmListener = ConfirmOrderAction(this@ExchangeFragment,fromAmount,uintPrice,price)
            }.show(childFragmentManager, "")

        }
    }

    /**
     * Main-thread handler; in this class it only posts and cancels backPressedDispatcher.
     */
    val mainHandler = Handler(Looper.getMainLooper())




    /**
     * Loads mini charts for the two coins into the bottom sheet's WebViews. coins must hold at
     * least two entries: index 0 for the source and index 1 for the target. A coin with a null or
     * empty chart value gets no chart view. The page is chosen by G.rateMode, and the page clients
     * receive the symbol list and the coins.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showCharts(coins: Array<Coin?>) {
        // Web storage is wiped on every call, including calls that return early below.
        WebStorage.getInstance().deleteAllData()
        val symbols = coins.map { it?.chart }
        Log.d("JDOE", symbols.toString())

        val fromChart = symbols[0]
        val toChart = symbols[1]

        // A missing chart on either side hides the second view. For an unchanged pair, this is the
        // only visible change the call makes.
        if (symbols.any { it.isNullOrEmpty() }) {
            binding!!.bottomSheetLayout.webView2.hide()
            binding!!.bottomSheetLayout.txtSymbol2.hide()
        }

        // The same pair needs no reload; a swapped pair only updates the stored charts
        if (!viewModel.initialized)
            // The repeat check runs only while viewModel.initialized is false; with initialized
            // true, every call reloads. Example: stored (A, B) with incoming (A, B) returns at
            // once. Incoming (B, A) takes the swap branch, stores (B, A) and returns without
            // reloading.
            if (fromChart == fromAmountText && toChart == fromCoinSymbol)
                return
            else if (fromChart == fromCoinSymbol && toChart == fromAmountText) {
                fromAmountText = fromChart
                fromCoinSymbol = toChart
                return
            }


        // Remembers this pair so the next call can detect a repeat or a swap.
        fromAmountText = fromChart
        fromCoinSymbol = toChart

        binding!!.bottomSheetLayout.webView1.show()
        binding!!.bottomSheetLayout.webView2.show()
        binding!!.bottomSheetLayout.txtSymbol1.text = ""
        binding!!.bottomSheetLayout.txtSymbol2.text = ""

        // Looks up the market of the selected pair; the result is not used
        val markets = viewModel.markets
        markets.find { it.pair == "${viewModel.getFromSymbol()}_${viewModel.getToSymbol()}" ||
                it.pair == "${viewModel.getToSymbol()}_${viewModel.getFromSymbol()}" }

        binding!!.bottomSheetLayout.let {
            // With no chart at all, a not-found message replaces both labels.
            if (symbols.all { it.isNullOrEmpty() }) {
                it.txtNotFound.visibility = View.VISIBLE
                it.txtSymbol1.visibility = View.GONE
                it.txtSymbol2.visibility = View.GONE
            } else {
                it.txtSymbol1.visibility = View.VISIBLE
                it.txtNotFound.visibility = View.GONE
            }
        }

        Log.d("HSHS", symbols.filterNotNull().toString())

        // Nothing to load, so both views stay hidden.
        if (symbols.all { it.isNullOrEmpty() }) {
            binding!!.bottomSheetLayout.webView1.hide()
            binding!!.bottomSheetLayout.webView2.hide()
            return
        }

        // One of three chart pages is picked by G.rateMode; any value other than the first two
        // uses the last page.
        val htmlPath = when (G.rateMode) {
            "bitycle" -> "https://charts.example/app/chart/mini/bitycle.html"
            "tv" -> "https://charts.example/app/chart/mini/tv.html"
            else -> "https://charts.example/app/chart/mini/auto.html"
        }

        WebView.setWebContentsDebuggingEnabled(false)
        // webView1 loads whenever any chart exists, even if only the target has one; the label
        // below then names the target.
        binding!!.bottomSheetLayout.webView1.webViewClient = PageReadyClient(htmlPath, this, AtomicReference(symbols), coins)
        binding!!.bottomSheetLayout.webView1.loadUrl(htmlPath)
        binding!!.bottomSheetLayout.webView1.clearHistory()

        // Example: a source coin without a chart labels the first view with the target symbol and
        // coins[1].period.
        binding!!.bottomSheetLayout.txtSymbol1.text = if (symbols[0].isNullOrEmpty())
            "${viewModel.getToSymbol()} / ${coins[1]?.period}"
        else
            "${viewModel.getFromSymbol()} / ${coins[0]?.period}"

        // Only a pair where both coins have chart values gets the second view.
        if (symbols.any { it.isNullOrEmpty() }) {
            binding!!.bottomSheetLayout.webView2.hide()
            binding!!.bottomSheetLayout.txtSymbol2.hide()
            return
        }

        binding!!.bottomSheetLayout.webView2.show()
        binding!!.bottomSheetLayout.txtSymbol2.show()

        WebView.setWebContentsDebuggingEnabled(false)
        binding!!.bottomSheetLayout.webView2.webViewClient = UrlBlockingClient()
        binding!!.bottomSheetLayout.webView2.webViewClient = StorageResetClient(htmlPath, this, AtomicReference(symbols), coins)
        binding!!.bottomSheetLayout.webView2.loadUrl(htmlPath)
        binding!!.bottomSheetLayout.webView2.clearHistory()
        // The second view always belongs to the target coin.
        binding!!.bottomSheetLayout.txtSymbol2.text = "${viewModel.getToSymbol()} / ${coins[1]?.period}"
    }



    /**
     * When true, a focused field's watcher does not take over direction. Each watcher resets it to
     * false after rewriting its own text.
     */
    @JvmField var ignoreTextChange = false




    /**
     * Derives the quote coin and currentPrice from viewModel.symbolNames and shows them as one
     * unit of the other coin in the quote coin. It then sets the decimal limit of edtFromLimit and
     * pre-fills that field when it is empty and unfocused. Prices are looked up by lowercase
     * symbol. A missing entry throws, which leaves a dash in the price text.
     */
    fun updateRateDisplay() {
        // Quote coin selection: TMN if either side is TMN, else USDT if either side is USDT, else
        // the target. Examples: BTC to TMN and TMN to BTC both pick TMN, USDT to BTC picks USDT,
        // and BTC to ETH picks ETH.
        viewModel.selectedCoin = when {
            viewModel.fromCoinLiveData.value?.symbol != "TMN" && viewModel.fromCoinLiveData.value?.symbol != "USDT" -> viewModel.toCoinLiveData
            viewModel.toCoinLiveData.value?.symbol != "TMN" -> viewModel.fromCoinLiveData
            else -> viewModel.toCoinLiveData
        }.value
        binding.txtPriceUnit.text =
            if (viewModel.selectedCoin?.symbol == "TMN") getString(R.string.toman) else viewModel.selectedCoin?.symbol

        if (viewModel.fromCoinLiveData.value?.symbol != "TMN" && viewModel.fromCoinLiveData.value?.symbol != "USDT") {
            try {
                if (viewModel.toCoinLiveData.value?.symbol == "TMN") {
                    // Example: symbolNames "btc" = 2 and "D" = 10 give currentPrice 20, labelled
                    // with the TMN coin's name. The `!!` throws when either entry is missing,
                    // which sends control to the catch.
                    currentPrice =
                        (viewModel.symbolNames[viewModel.fromCoinLiveData.value?.symbol.toString()
                            .lowercase()]?.toBigDecimal())?.multiply(viewModel.symbolNames["D"]?.toBigDecimal())!!
                    binding.currentPriceValue.text =
                        "1 ${viewModel.fromCoinLiveData.value?.symbol} ≈ ${currentPrice?.let { ErrorUtils.formatAmount(it, viewModel.toCoinLiveData.value?.symbol.toString()) }} ${viewModel.toCoinLiveData.value?.name}"
                } else {
                    // Cross rate between two coins: the source entry divided by the target entry
                    // at 12 decimals. For example, 3000 / 60000 = 0.050000000000.
                    currentPrice =
                        viewModel.symbolNames[viewModel.fromCoinLiveData.value?.symbol.toString()
                            .lowercase()]!!.toBigDecimal()
                            .divide(viewModel.symbolNames[viewModel.toCoinLiveData.value?.symbol.toString()
                                .lowercase()]?.toBigDecimal(), 12, RoundingMode.HALF_UP)
                    binding.currentPriceValue.text =
                        "1 ${viewModel.fromCoinLiveData.value?.symbol} ≈ ${currentPrice?.let { ErrorUtils.formatAmount(it, viewModel.toCoinLiveData.value?.symbol.toString()) }} ${viewModel.toCoinLiveData.value?.symbol}"

                }
                ErrorUtils.show(binding.currentPriceTitle)

            } catch (e: Exception) {
                // A missing or unparsable price shows a dash. In that case currentPrice keeps its
                // previous value, which the decimal table below then uses.
                binding.currentPriceValue.text =
                    "1 ${viewModel.fromCoinLiveData.value?.symbol} ≈  - ${viewModel.toCoinLiveData.value?.symbol}"
            }
        } else {
            try {
                if (viewModel.fromCoinLiveData.value?.symbol == "TMN") {
                    currentPrice =
                        (viewModel.symbolNames[viewModel.toCoinLiveData.value?.symbol.toString()
                            .lowercase()]?.toBigDecimal())?.multiply(viewModel.symbolNames["D"]?.toBigDecimal())!!
                    binding.currentPriceValue.text =
                        "1 ${viewModel.toCoinLiveData.value?.symbol} ≈ ${currentPrice?.let { ErrorUtils.formatAmount(it, viewModel.fromCoinLiveData.value?.symbol.toString()) }} ${viewModel.fromCoinLiveData.value?.name}"
                } else if(viewModel.toCoinLiveData.value?.symbol == "TMN") {
                    currentPrice =
                        (viewModel.symbolNames[viewModel.fromCoinLiveData.value?.symbol.toString()
                            .lowercase()]?.toBigDecimal())?.multiply(viewModel.symbolNames["D"]?.toBigDecimal())!!
                    binding.currentPriceValue.text =
                        "1 ${viewModel.fromCoinLiveData.value?.symbol} ≈ ${currentPrice?.let { ErrorUtils.formatAmount(it, viewModel.toCoinLiveData.value?.symbol.toString()) }} ${viewModel.toCoinLiveData.value?.name}"
                }else{
                    // Here the source is USDT and the target is not TMN, so the target's own entry
                    // is shown as its price in USDT.
                    currentPrice =
                        viewModel.symbolNames[viewModel.toCoinLiveData.value?.symbol.toString().lowercase()]!!.toBigDecimal()
                    binding.currentPriceValue.text =
                        "1 ${viewModel.toCoinLiveData.value?.symbol} ≈ ${currentPrice?.let { ErrorUtils.formatAmount(it, viewModel.fromCoinLiveData.value?.symbol.toString()) }} ${viewModel.fromCoinLiveData.value?.symbol}"

                }
                ErrorUtils.show(binding.currentPriceTitle)

            } catch (e: Exception) {
                if (viewModel.fromCoinLiveData.value?.symbol == "TMN") {
                    binding.currentPriceValue.text =
                        "1 ${viewModel.toCoinLiveData.value?.symbol} ≈  - ${viewModel.fromCoinLiveData.value?.name}"
                } else if (viewModel.toCoinLiveData.value?.symbol == "TMN") {
                    binding.currentPriceValue.text =
                        "1 ${viewModel.fromCoinLiveData.value?.symbol} ≈  - ${viewModel.toCoinLiveData.value?.name}"
                } else {
                    binding.currentPriceValue.text =
                        "1 ${viewModel.toCoinLiveData.value?.symbol} ≈  - ${viewModel.fromCoinLiveData.value?.symbol}"
                }
            }
        }
        try {
            // Larger prices allow fewer decimals. With a TMN quote, 250 allows 2 and 0.05 allows
            // 4. With any other quote, 250 allows 2 and 0.05 allows 5. A zero price allows 0 with
            // a non-TMN quote and 12 with TMN.
            decimalPlaces = if (viewModel.selectedCoin?.symbol  == "TMN") {
                when {
                    (currentPrice!! >= BigDecimal(1000)) -> 0
                    (currentPrice!! >= BigDecimal(1)) -> 2
                    (currentPrice!! >= BigDecimal(0.1)) -> 3
                    (currentPrice!! >= BigDecimal(0.01)) -> 4
                    (currentPrice!! >= BigDecimal(0.001)) -> 5
                    (currentPrice!! >= BigDecimal(0.0001)) -> 6
                    (currentPrice!! >= BigDecimal(0.00001)) -> 7
                    (currentPrice!! >= BigDecimal(0.000001)) -> 8
                    (currentPrice!! >= BigDecimal(0.0000001)) -> 9
                    (currentPrice!! >= BigDecimal(0.00000001)) -> 10
                    (currentPrice!! >= BigDecimal(0.000000001)) -> 11
                    else -> 12
                }
            } else {
                when {
                    (currentPrice!! >= BigDecimal(100000)) -> 0
                    (currentPrice!!.compareTo(BigDecimal.ZERO) == 0) -> 0
                    (currentPrice!! >= BigDecimal(10)) -> 2
                    (currentPrice!! >= BigDecimal(1)) -> 3
                    (currentPrice!! >= BigDecimal(0.1)) -> 4
                    (currentPrice!! >= BigDecimal(0.01)) -> 5
                    (currentPrice!! >= BigDecimal(0.001)) -> 6
                    (currentPrice!! >= BigDecimal(0.0001)) -> 7
                    (currentPrice!! >= BigDecimal(0.00001)) -> 8
                    (currentPrice!! >= BigDecimal(0.000001)) -> 9
                    (currentPrice!! >= BigDecimal(0.0000001)) -> 10
                    (currentPrice!! >= BigDecimal(0.00000001)) -> 11
                    else -> 12
                }
            }
            // A null currentPrice throws inside the table, so the previous filter stays.
            binding.edtFromLimit.filters = arrayOf(DecimalInputFilter(decimalPlaces))
        } catch (e: Exception) {

        }

        // Pre-fills only an empty, unfocused field, so typing is never overwritten. With the quote
        // coin as source it proposes 1 percent below currentPrice, matching the below-price rule
        // in updateLimitHint; otherwise it proposes 1 percent above. Example: 200 becomes 198 or
        // 202 before formatting. The limit watcher then refreshes the hint but does not reformat,
        // since the field is unfocused.
        if (ErrorUtils.textOf(binding.edtFromLimit) == "" && !binding.edtFromLimit.hasFocus())
        binding.edtFromLimit.setText(if (viewModel.fromCoinLiveData.value?.symbol == viewModel.selectedCoin?.symbol) currentPrice?.times(BigDecimal(0.99))
            ?.let {
                ErrorUtils.formatAmount(
                    it,
                    viewModel.selectedCoin?.symbol.toString()
                )
            } else currentPrice?.times(
            BigDecimal(1.01)
        )?.let {
            ErrorUtils.formatAmount(
                it,
                viewModel.selectedCoin?.symbol.toString()
            )
        })
    }



    /**
     * Labels the preview button from the market type and the pair. Market mode uses the
     * quick-trade wording and limit mode the plain wording, followed by the coin being bought or
     * sold.
     */
    fun updateSwapButtonText() {
        val swapButton: TextView = binding!!.bottomSheetLayout.btnPreview as Button
        val isMarketMode = viewModel.marketType == "market"

        val fromCoinSymbol = viewModel.fromCoinLiveData.value?.symbol
        val toCoinSymbol = viewModel.toCoinLiveData.value?.symbol

        val sellText = if (isMarketMode) " فروش سریع " else " فروش "
        val buyText = if (isMarketMode) " خرید سریع " else " خرید "
        val tradeText = if (isMarketMode) " تبدیل سریع" else " تبدیل"

        // A TMN or USDT target means buying the source coin, a TMN or USDT source means selling the target coin
        val text = when {
            (toCoinSymbol == "TMN" && fromCoinSymbol == "USDT") -> buyText + viewModel.fromCoinLiveData.value?.symbol
            (fromCoinSymbol == "TMN" && toCoinSymbol == "USDT") -> sellText + viewModel.toCoinLiveData.value?.symbol
            // The two special cases above must stay first. For TMN to USDT, this line would match
            // the USDT target and label the button as buying TMN, whereas the second case labels
            // it as selling USDT.
            toCoinSymbol == "TMN" || toCoinSymbol == "USDT" -> buyText + viewModel.fromCoinLiveData.value?.symbol
            // A pair with neither TMN nor USDT on either side gets the generic convert label
            // without a symbol.
            fromCoinSymbol == "TMN" || fromCoinSymbol == "USDT" -> sellText + viewModel.toCoinLiveData.value?.symbol
            else -> tradeText
        }

        swapButton.text = text
    }

    /**
     * Fragment-level TextWatcher callback; each of the three input fields gets its own anonymous
     * watcher in onViewCreated.
     */
    override fun afterTextChanged(s: Editable) {
        binding!!.edtFrom.hasFocus()
    }


    /**
     * Called from exchangeListAdapter for an open order. After the user confirms, ActionHandler
     * receives the order together with the argument 1.
     */
    override fun onExchangeAction(exchange: Exchange) {
        val confirmCanceDialog = ConfirmDialog.newInstance(
            title = "لغو سفارش",
            positiveText = "تایید",
            negativeText = "لغو",
            content = "آیا از لغو سفارش اطمینان دارید؟",
            cancelable = true,
        )
        confirmCanceDialog.confirmListener = ActionHandler(this@ExchangeFragment, exchange, 1)
        confirmCanceDialog.show(childFragmentManager, "")
    }
    





    /**
     * Routes clicks for the views registered in onViewCreated. Branches that focus an input field
     * evaluate to that field, so the last line can move its cursor to the end. Every other branch
     * returns before reaching that line.
     */
    override fun onClick(it: View?) {

        val input: EditText = when (it?.id) {
            R.id.historyText,
            R.id.historyBtnGroup,
            R.id.btnHistory -> {
                // Guests are popped back instead of opening history, the same as in
                // onMenuItemClick.
                if (G.isGuest) {
                    navigateBack()
                } else {
                    navigate(
                        findNavController(),
                        R.id.exchangeFragment,
                        ActionExchangeToHistory(null)
                    )
                }
                return
            }
            R.id.toCaption, R.id.containerTo -> {
                binding.edtTo.requestFocus()
                binding.edtTo
            }
            R.id.currentPriceValue, R.id.currentPriceTitle -> {
                binding.edtFromLimit.requestFocus()
                // Copies currentPrice into the limit field, formatted for the source coin's
                // symbol; a null price leaves the field empty.
                binding.edtFromLimit.setText(
                    currentPrice?.formatWithSymbol(
                        viewModel.fromCoinLiveData.value?.symbol.toString()
                    )
                )


                binding
                    .edtFromLimit
            }
            R.id.FromCaption, R.id.containerFrom -> {
                binding.edtFrom.requestFocus()
                binding
                    .edtFrom
            }
            R.id.priceCaption, R.id.containerFromPrice -> {
                binding.edtFromLimit.requestFocus()
                binding
                    .edtFromLimit
            }
            R.id.btnTypeMarket -> {
                // Ignored when market mode is already active, so the reset below runs only on a
                // real switch.
                if (binding.btnTypeMarket.isSelected) return
                hide(binding.calculatingFrom)
                hide(binding.calculatingTo)
                hide(binding.cardView)
                binding.edtFrom.requestFocus()
                direction = "from"
                binding.containerFrom.isSelected = false
                hide(binding.containerHint)
                binding.txtError.text = ""
                viewModel.marketType = "market"
                // Schedules a preview 1.5 s later for the amount already typed. Clearing edtTo
                // below does not cancel it, because the edtTo watcher removes the callback only
                // for non-empty text.
                mainHandler.postDelayed(backPressedDispatcher!!, 1500)
                binding.edtTo.setText("")
                hide(binding.containerFromPrice)
                hide(binding.cardImage)
                binding.btnTypeMarket.isSelected = true
                binding.btnTypeLimit.isSelected = false
                // The raised elevation marks the active tab; the limit tab branch reverses the two
                // values.
                binding.btnTypeMarket.elevation = dpToPx(2.0f).toFloat()
                binding
                    .btnTypeLimit
                    .elevation = dpToPx(0.0f).toFloat()
                updateSwapButtonText()
                return

            }
            R.id.btnTypeLimit -> {
                // Ignored when limit mode is already active.
                if (binding.btnTypeLimit.isSelected) return
                hide(binding.containerHint)
                binding.edtFrom.requestFocus()
                binding.edtTo.setText("")
                hide(binding.calculatingFrom)
                hide(binding.calculatingTo)
                viewModel.marketType = "limit"
                binding.containerFrom.isSelected = false
                binding.txtError.text = ""
                // Recomputes the quote coin and currentPrice before the target is derived from the
                // limit price.
                updateRateDisplay()
                show(binding.cardView)
                // Loads the open orders shown in cardView, which only limit mode displays.
                viewModel.getOpenExchanges()
                if (
                    binding.edtFrom.textOf() != "" &&
                    binding.edtFromLimit.textOf() != ""
                ) {
                    try {
                        val inputTwoDecimal = BigDecimal(binding.edtFromLimit.numericText())
                        val inputOneDecimal =
                            BigDecimal(binding.edtFrom.numericText()).setScale(
                                fromScale, RoundingMode.DOWN
                            )

                        // In the first formula below, a zero price makes the division throw; the
                        // catch swallows it, so edtTo keeps this 0. In the second formula the
                        // product is zero anyway.
                        if (inputTwoDecimal <= BigDecimal(0)) {
                            binding.edtTo.setText("0")
                        }
                        // The received amount is computed differently depending on which side the selected coin is on
                        if (viewModel.selectedCoin?.symbol == viewModel.fromCoinLiveData.value?.symbol) {
                            // Example with fee 0.002: 1,000,000 of the quote coin at price 500,000
                            // gives 1,000,000 × 0.998 / 500,000 = 1.996, rounded down to toScale.
                            val fee = BigDecimal(1) - BigDecimal(viewModel.fee)
                            val result = (inputOneDecimal * fee)
                                .divide(inputTwoDecimal, 12, RoundingMode.UP)
                                .setScale(toScale, RoundingMode.DOWN)
                            binding.edtTo.setText(
                                result.format()
                            )
                        } else {
                            // Example with fee 0.002: 2 units at price 500,000 give 2 × 500,000 ×
                            // 0.998 = 998,000 of the quote coin.
                            val netAmont = (inputOneDecimal * inputTwoDecimal) *
                                    (BigDecimal(1) - BigDecimal(viewModel
                                        .fee)
                                            )
                            binding.edtTo.setText(
                                netAmont
                                    .setScale(toScale, RoundingMode.DOWN)
                                    .format()
                            )
                        }
                    } catch (e: Exception) {
                    }
                }

                show(binding.containerFromPrice)
                show(binding.cardImage)
                binding.btnTypeLimit.isSelected = true
                binding.btnTypeMarket.isSelected = false
                binding
                    .btnTypeMarket
                    .elevation = dpToPx(0.0f).toFloat()
                binding
                    .btnTypeLimit
                    .elevation = dpToPx(2.0f).toFloat()
                updateSwapButtonText()
                return
            }
            R.id.btnAll -> {
                // Fills the source amount from feeResult's data, which then runs the edtFrom
                // watcher; null data leaves the field empty.
                binding.edtFrom.setText(viewModel.feeResult.value?.data)
                return
            }
            R.id.txtCoinFrom, R.id.imgCoinFrom -> {
                // selectedSide 1 marks the source side before the coin picker opens; the target
                // branch below uses 2.
                viewModel.selectedSide.value = 1
                navigate(
                    findNavController(),
                    R.id.exchangeFragment,
                    ActionOnlyNavDirections(R.id.action_exchange_to_exchangeDialog)
                )
                return
            }
            R.id.btnHelp, R.id.btnHelpText, R.id.historyBtnGroup -> {
                openUrl("https://help.exchange-site.example/knowledgebase/exchange/")
                return
            }
            R.id.txtCoinTo, R.id.imgCoinTo -> {
                viewModel.selectedSide.value = 2
                navigate(
                    findNavController(),
                    R.id.exchangeFragment,
                    ActionOnlyNavDirections(R.id.action_exchange_to_exchangeDialog)
                )
                return
            }
            R.id.txtAvailable -> {
                try {
                    binding.edtFrom.requestFocus()
                    binding.edtFrom.setText(
                        BigDecimal(fromCoinAvailable?.parseNumber())
                            .setScale(fromScale, RoundingMode.DOWN)
                            .format()
                    )
                    binding.edtFrom.setSelection(binding.edtFrom.textOf().length)
                } catch (e: Exception) {

                }
                return
            }
            R.id.btnSwap -> {
                // The icon turns to 180° and back on alternate swaps, because the swap itself
                // flips viewModel.isLoading, which decides the angle.
                binding.btnSwap.animate()
                    .rotation(if (!viewModel.isLoading) 180f else 0f)
                    .setDuration(200)
                    .start()
                // Before swapping, the activity stores the target coin, which becomes the source
                // after the swap.
                mainActivity().selectedCoin = viewModel.toCoinLiveData.value
                with(viewModel) {
                    val temp = fromCoinLiveData.value
                    fromCoinLiveData.value = toCoinLiveData.value
                    // temp!! needs a source coin to be set. initialized = false makes the next
                    // showCharts call treat the reversed pair as a swap rather than reloading.
                    toCoinLiveData.value = temp!!
                    isLoading = !isLoading
                    initialized = false
                }
                updateLimitHint()
                // Clearing edtFrom runs its watcher, which resets fromUSDTeq to 0.
                binding.edtFrom.text.clear()
                return
            }
            R.id.btnShow, R.id.txtMarketChart -> {
                // Toggles between EXPANDED and COLLAPSED; any other state, FULL included, goes to
                // EXPANDED. ChartStateObserver applies the resulting layout.
                val state = viewModel.chartState.value
                if (state == ChartState.EXPANDED) {
                    viewModel.chartState.value = ChartState.COLLAPSED
                } else {
                    viewModel.chartState.value = ChartState.EXPANDED
                    hide(binding.bottomSheetLayout.txtMarketChart)
                }
                return
            }
            R.id.btnSettings -> {
                val activity = this.mainActivity()
                ChartSettingDialog().show(
                    activity.supportFragmentManager,
                    "ChartSettingFragment"
                )
                return
            }
            R.id.btnPreview -> {
                submitOrder()
                return
            }
            R.id.txtSymbol1 -> {
                // fromCoinSymbol is whatever chart value showCharts last stored in it; nothing
                // opens while it is null.
                val symbol = fromCoinSymbol
                if (symbol == null) return
                val args = Bundle().apply {
                    putString("TYPE", "EXCHANGE")
                    putString("MARKET", symbol)
                }
                TradeChartFragment2().apply {
                    arguments = args
                }.show(childFragmentManager, "TradeChartFragment")
                return
            }
            R.id.txtSymbol2 -> {
                val symbol = toCoinSymbol
                if (symbol == null) return
                val args = Bundle().apply {
                    putString("TYPE", "EXCHANGE")
                    putString("MARKET", symbol)
                }
                TradeChartFragment2().apply {
                    arguments = args
                }.show(childFragmentManager, "TradeChartFragment")
                return
            }
            R.id.btnResize -> {
                val state = viewModel.chartState.value
                // Toggles between FULL and COLLAPSED, showing the market chart label when going
                // FULL and hiding it when collapsing.
                if (state != ChartState.FULL) {
                    viewModel.chartState.value = ChartState.FULL
                    show(binding.bottomSheetLayout.txtMarketChart)
                } else {
                    viewModel.chartState.value = ChartState.COLLAPSED
                    hide(binding.bottomSheetLayout.txtMarketChart)
                }
                return
            }

                else -> return
            }

        // Moves the cursor to the end of the field chosen above.
        input.setSelection(input.length())
    }


    /**
     * Stops the price refresh task. The field is set to null, not just cancelled, because a
     * cancelled java.util.Timer rejects new tasks and onResume creates a Timer only when the field
     * is null.
     */
    override fun onDestroyView() {
        val model = viewModel
        model.timer?.cancel()
        model.timer?.purge()
        model.timer = null
        super.onDestroyView()
    }

    /**
     * Toolbar history item, with the same guest rule as the history click. Other items return
     * false and are left unconsumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.exchange_history -> {
                if (G.isGuest) navigateBack() else findNavController().navigateSafe(R.id.exchangeFragment, ActionExchangeToHistory(null))
                return true
            }
        }
        return false
    }

    /**
     * Same timer teardown as onDestroyView, so the refresh task stops whenever the screen leaves
     * the foreground.
     */
    override fun onPause() {
        val model = viewModel
        model.timer?.cancel()
        model.timer?.purge()
        model.timer = null
        super.onPause()
    }

    /**
     * Restores the mode tabs and panels from viewModel.marketType, then starts background work:
     * coin loading for the activity's stored coin, the repeating PriceRefreshTask and the price
     * coroutine. The coroutines run in viewModelScope on the main dispatcher, so they belong to
     * the activity-scoped view model, not to this view.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.marketType == "market") {
            binding!!.btnTypeMarket.isSelected = true
            binding!!.containerFromPrice.gone()
            binding!!.cardImage.gone()
            binding!!.cardView.gone()
            binding!!.btnTypeMarket.isSelected = true
            binding!!.btnTypeLimit.isSelected = false
            binding!!.btnTypeMarket.elevation = dpToPx(this, 2f).toFloat()
            binding!!.btnTypeLimit.elevation = dpToPx(this, 0f).toFloat()
        } else {
            binding!!.btnTypeLimit.isSelected = true
            binding!!.containerFromPrice.visible()
            binding!!.cardImage.visible()
            binding!!.cardView.visible()
            binding!!.btnTypeLimit.isSelected = true
            binding!!.btnTypeMarket.isSelected = false
            binding!!.btnTypeMarket.elevation = dpToPx(this, 0f).toFloat()
            binding!!.btnTypeLimit.elevation = dpToPx(this, 2f).toFloat()
        }
        val model = viewModel
        val coin = getHiltPersonalUser().selectedCoin
        // The coin passed here is the one the activity stores, for example the coin set by the
        // last swap.
        model.viewModelScope.launch(Dispatchers.Main, block = { model.getCoinsCoroutine(coin) })
        // Runs the refresh task every 5 seconds until the screen is paused.
        val timerModel = viewModel
        // A fresh Timer is needed after each onPause, which leaves the field null.
        if (timerModel.timer == null) {
            timerModel.timer = Timer()
        }
        // The first run has no delay. The task runs on the Timer's own background thread, not the
        // main thread.
        timerModel.timer?.schedule(PriceRefreshTask(timerModel), 0L, 5000L)
        val rateModel = viewModel
        rateModel.viewModelScope.launch(Dispatchers.Main, block = { UpdateCoinPricesCoroutine(rateModel) })
        (binding!!.bottomSheetLayout.webView1 as WebView).setBackgroundColor(0)
        (binding!!.bottomSheetLayout.webView2 as WebView).setBackgroundColor(0)
        // Focus starts in the source field, matching the default direction "from".
        binding!!.edtFrom.requestFocus()
        activity?.let {
            // Turns the background colour into a hex string and parses it back; for example,
            // 0xFF121212 becomes "#ff121212".
            it.changeStatusBarColor(Color.parseColor("#" + Integer.toHexString(resources.getColor(R.color.colorBackground))))
        }
    }







    /**
     * Set in onViewCreated from the chart sheet's root, and made non-hideable there.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>







    /**
     * Used by the anonymous listeners in onViewCreated, which shadow the name binding with a local
     * copy.
     */
    fun requireBinding(): FragmentExchangeBinding {
        return binding!!
    }

    /**
     * Pops this screen off the navigation back stack. Guest users get this in place of history,
     * preview and orders.
     */
    fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Binds the view, configures both chart WebViews and registers this fragment as click
     * listener. It then attaches the three field watchers and the observers that feed results
     * back, and sets up the chart bottom sheet. It also builds the debounced preview runnable, so
     * the watchers and the market tab require this method to have run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Locks the activity to portrait while this screen is shown.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val binding = FragmentExchangeBinding.bind(view)
        // The property is set before any listener is attached, because the listeners read it
        // through requireBinding.
        this.binding = binding

        binding.bottomSheetLayout.webView1.setBackgroundColor(0)
        // Both chart views get the same settings: JavaScript and DOM storage for the chart page,
        // cache-first loading and text at 100 percent zoom.
        binding.bottomSheetLayout.webView1.settings.javaScriptEnabled = true
        binding.bottomSheetLayout.webView1.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.bottomSheetLayout.webView1.settings.allowContentAccess = true
        binding.bottomSheetLayout.webView1.settings.textZoom = 100
        binding.bottomSheetLayout.webView1.settings.allowFileAccess = true
        binding.bottomSheetLayout.webView1.settings.allowUniversalAccessFromFileURLs = true
        binding.bottomSheetLayout.webView1.settings.allowFileAccessFromFileURLs = true

        binding.bottomSheetLayout.webView1.settings.domStorageEnabled = true
        binding.bottomSheetLayout.webView1.isVerticalScrollBarEnabled = true
        binding.bottomSheetLayout.webView1.isHorizontalScrollBarEnabled = true
        binding.bottomSheetLayout.webView1.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        binding.bottomSheetLayout.webView2.setBackgroundColor(0)
        binding.bottomSheetLayout.webView2.settings.javaScriptEnabled = true
        binding.bottomSheetLayout.webView2.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.bottomSheetLayout.webView2.settings.allowContentAccess = true
        binding.bottomSheetLayout.webView2.settings.allowFileAccessFromFileURLs = true
        binding.bottomSheetLayout.webView2.settings.textZoom = 100
        binding.bottomSheetLayout.webView2.settings.allowFileAccess = true
        binding.bottomSheetLayout.webView2.settings.allowFileAccessFromFileURLs = true
        binding.bottomSheetLayout.webView2.settings.allowUniversalAccessFromFileURLs = true
        binding.bottomSheetLayout.webView2.settings.domStorageEnabled = true
        binding.bottomSheetLayout.webView2.isVerticalScrollBarEnabled = true
        binding.bottomSheetLayout.webView2.isHorizontalScrollBarEnabled = true
        binding.bottomSheetLayout.webView2.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK


        binding.rvExchange.setHasFixedSize(true)
        binding.rvExchange.layoutManager = LinearLayoutManager(requireContext())
        // The adapter calls back into onExchangeAction for row actions.
        exchangeListAdapter = OpenExchangeAdapter(this)
        binding.rvExchange.adapter = exchangeListAdapter

        binding.currentPriceTitle.setOnClickListener(this)
        binding.currentPriceValue.setOnClickListener(this)
        binding.containerFromPrice.setOnClickListener(this)
        binding.containerFrom.setOnClickListener(this)
        binding.containerTo.setOnClickListener(this)
        binding.toCaption.setOnClickListener(this)
        binding.priceCaption.setOnClickListener(this)
        binding.fromCaption.setOnClickListener(this)
        binding.btnAll.setOnClickListener(this)
        binding.txtCoinFrom.setOnClickListener(this)
        binding.imgCoinFrom.setOnClickListener(this)
        binding.txtCoinTo.setOnClickListener(this)
        binding.imgCoinTo.setOnClickListener(this)
        binding.bottomSheetLayout.btnPreview.setOnClickListener(this)
        binding.txtAvailable.setOnClickListener(this)
        binding.btnSwap.setOnClickListener(this)
        binding.bottomSheetLayout.btnResize.setOnClickListener(this)
        binding.bottomSheetLayout.btnSettings.setOnClickListener(this)
        binding.bottomSheetLayout.txtMarketChart.setOnClickListener(this)
        binding.bottomSheetLayout.btnShow.setOnClickListener(this)
        binding.bottomSheetLayout.txtSymbol1.setOnClickListener(this)
        binding.bottomSheetLayout.txtSymbol2.setOnClickListener(this)
        binding.historyText.setOnClickListener(this)
        binding.historyBtnGroup.setOnClickListener(this)
        binding.btnHistory.setOnClickListener(this)
        binding.btnHelp.setOnClickListener(this)
        binding.btnHelpText.setOnClickListener(this)
        binding.helpBtnGroup.setOnClickListener(this)
        binding.btnTypeLimit.setOnClickListener(this)
        binding.btnTypeMarket.setOnClickListener(this)

        // edtFrom's filter is given Int.MAX_VALUE, while edtFromLimit's filter gets decimalPlaces
        // from updateRateDisplay.
        binding.edtFrom.filters = arrayOf<InputFilter>(DecimalInputFilter(Int.MAX_VALUE))

        binding.swipeRefresh.setOnRefreshListener(FragmentCallbackAdapter(this, 1))

        // The runnable reads direction and the field text when it fires, not when it is built.
        // Example: typing 1, 12 and 125 within 1.5 s cancels the first two posts, so one preview
        // is requested, for 125.
        backPressedDispatcher = Runnable { viewModel.exchangePreview(if (direction == "from") binding.edtFrom.numberText() else binding.edtTo.numberText(), direction) }

        Utils.navigationResult(this, "result").observe(viewLifecycleOwner, NavigationResultObserver)

        viewModel.feeResult.observe(viewLifecycleOwner, ExchangeObserver(this, 2))

        // Any scroll of the open-order list drops focus from the three fields and hides the
        // keyboard. Exceptions, such as reading the binding too early, are swallowed.
        binding.rvExchange.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    val binding = requireBinding()
                    binding.edtFrom.clearFocus()
                    binding.edtTo.clearFocus()
                    binding.edtFromLimit.clearFocus()
                    Utils.hideKeyboard(binding.edtFrom)
                    Utils.hideKeyboard(binding.edtTo)
                    Utils.hideKeyboard(binding.edtFromLimit)
                } catch (e: Exception) {
                }
            }
        })

        binding.exchangeScrollView.setOnScrollChangeListener(ScrollChangeListener(this, 5))

        binding.rvExchange.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        // Each observer receives this fragment and an integer; the same observer class is reused
        // for several sources with different integers.
        viewModel.coinsLiveData.observe(viewLifecycleOwner, ExchangeObserver(this, 0))

        // Source amount watcher. It takes over direction when focused and clears the target while
        // it is recalculated. It reschedules the debounced market preview, reformats the typed
        // number while keeping the cursor in place, and updates the USDT equivalent. In limit mode
        // it also derives the target from the limit price.
        binding.edtFrom.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val binding = requireBinding()
                // The cursor position is captured before reformatting changes the text length.
                val cursorPosition = binding.edtFrom.selectionStart
                if (binding.edtFrom.hasFocus() && !ignoreTextChange) {
                    direction = "from"
                }
                if (direction == "from") {
                    if (binding.edtFrom.hasFocus()) {
                        // Clearing edtTo runs its watcher, but because edtTo is unfocused,
                        // direction stays "from".
                        Utils.show(binding.calculatingTo)
                        binding.edtTo.setText("")


                        Utils.show(binding.containerHint)
                    }
                }

                binding.txtError.setText("")


                binding.containerFrom.isSelected = false
                try {
                    if (viewModel.marketType == "market") {
                        // Market-mode debounce: any pending preview is cancelled on every change
                        // and posted again only for a non-zero amount. An unparsable amount throws
                        // into the catch and leaves the preview cancelled.
                        backPressedDispatcher?.let { mainHandler.removeCallbacks(it) }
                        if (BigDecimal(Utils.normalizeNumber(Utils.textOf(binding.edtFrom))).compareTo(BigDecimal.ZERO) != 0) {

                            viewModel.isReady = false
                            mainHandler.postDelayed(backPressedDispatcher!!, 1500)
                        }
                    }
                } catch (e: Exception) {

                }
                // An empty source resets the USDT equivalent and, when the source drives the
                // trade, clears the target.
                if (s.toString().isEmpty()) {
                    binding.fromUSDTeq.setText("0")

                    if ((viewModel.marketType == "market" && direction == "from") || viewModel.marketType == "limit" && binding.edtFrom.hasFocus()) {
                        binding.edtTo.setText("")

                    }


                } else {
                    // Text starting with a decimal point is neither reformatted nor recalculated.
                    if (s.toString().trim().first() == '.') {
                        return
                    }

                    // In limit mode, typing in the source cancels any pending preview and clears
                    // the target before it is recalculated below.
                    if (binding.edtFrom.hasFocus() && viewModel.marketType != "market") {
                        backPressedDispatcher?.let { mainHandler.removeCallbacks(it) }
                        binding.edtTo.setText("")

                    }

                    if (Utils.textOf(binding.edtFrom) != "") {

                        // The watcher detaches itself while rewriting the text, because setText
                        // would call it again; it reattaches at the end of this block.
                        binding.edtFrom.removeTextChangedListener(this)
                        val amountFrom = BigDecimal(Utils.normalizeNumber(Utils.textOf(binding.edtFrom)))
                        val textLength = Utils.textOf(binding.edtFrom).length
                        val formattedAmount = Utils.formatTypedAmount(Utils.textOf(binding.edtFrom))
                        binding.edtFrom.setText(formattedAmount)
                        val formattedLength = formattedAmount.length

                        // The cursor shifts by the change in length. Example: a 4-character text
                        // with the cursor at 4 that formats to 5 characters puts the cursor at 5.
                        // A shifted position of 0 or less, or one past the end, puts the cursor at
                        // the end.
                        if (cursorPosition + (formattedLength - textLength) > 0) {
                            if (cursorPosition + (formattedLength - textLength) <= Utils.textOf(binding.edtFrom).length) {
                                binding.edtFrom.setSelection(cursorPosition + (formattedLength - textLength))
                            } else {
                                binding.edtFrom.setSelection(Utils.textOf(binding.edtFrom).length)
                            }
                        } else {
                            binding.edtFrom.setSelection(Utils.textOf(binding.edtFrom).length)
                        }


                        val quantityFrom = binding.edtFrom.numberText()
                        val amountFrom2 = BigDecimal(quantityFrom)


                        try {
                            updateLimitHint()
                            // The USDT equivalent uses the source coin's symbolNames entry. A coin
                            // without an entry makes BigDecimal throw, which also skips the limit
                            // calculation below, because both share this try.
                            binding.fromUSDTeq.setText(
                                Utils.formatAmount(
                                    amountFrom2.multiply(
                                        BigDecimal(
                                            viewModel.symbolNames[viewModel.fromCoinLiveData.value?.symbol.toString().lowercase(Locale.getDefault())]

                                        )
                                    ), "USDT"
                                )
                            )

                            // Recalculates only while the user types in the source field. Text
                            // written here by the edtTo watcher therefore does not feed back into
                            // edtTo.
                            if (viewModel.marketType != "market"
                                && binding.edtFrom.hasFocus()
                            ) {
                                // Same formulas as the limit tab switch in onClick. With the quote
                                // coin as source, the target is amount × (1 − fee) / price;
                                // otherwise it is price × amount × (1 − fee). A zero price throws
                                // and leaves edtTo empty.
                                val price = binding.edtFromLimit.numberText()
                                val priceDecimal = BigDecimal(price)
                                // The fee is deducted from the amount received
                                val priceBase =
                                    if (viewModel.selectedCoin?.symbol == viewModel.fromCoinLiveData.value?.symbol) {
                                        (amountFrom2 * (BigDecimal(1) - BigDecimal(viewModel.fee))).divide(
                                            priceDecimal,
                                            12,
                                            RoundingMode.UP
                                        )
                                    } else {
                                        (priceDecimal * amountFrom2) * (BigDecimal(1) - BigDecimal(viewModel.fee))
                                    }

                                // The target rounds down to toScale; for example, 1.996000000001
                                // becomes 1.99600000 with toScale 8.
                                val formatAmount = priceBase.setScale(
                                    toScale,
                                    RoundingMode.DOWN
                                )
                                binding.edtTo.setText(Utils.formatAmount(formatAmount))
                            }
                        } catch (e: Exception) {

                        }




                        ignoreTextChange = false
                        // Reattaching makes the watcher react to the next edit again.
                        binding.edtFrom.addTextChangedListener(this)
                    }


                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Target amount watcher, the mirror of the source watcher. It takes over direction "to"
        // when focused, reformats the number and updates the USDT equivalent, and in limit mode
        // derives the source amount. Unlike the source watcher, it reschedules the debounced
        // preview in every market type.
        binding.edtTo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val binding = requireBinding()
                val cursorPosition = binding.edtTo.selectionStart
                if (binding.edtTo.hasFocus() && !ignoreTextChange) {
                    direction = "to"
                }

                if (direction == "to") {
                    if (binding.edtTo.hasFocus()) {
                        Utils.show(binding.calculatingFrom)
                        // Clearing edtFrom runs its watcher; because edtFrom is unfocused,
                        // direction stays "to".
                        binding.edtFrom.setText("")


                        Utils.show(binding.containerHint)
                    }
                }

                binding.txtError.setText("")


                binding.containerTo.isSelected = false


                updateLimitHint()

                if (s.toString().isEmpty()) {

                    binding.toUSDTeq.setText("0")

                    // In limit mode, emptying the focused target also empties the source.
                    if (binding.edtTo.hasFocus() && viewModel.marketType != "market") {
                        binding.edtFrom.setText("")

                    }
                } else {
                    if (s.toString().trim().first() == '.') {
                        return
                    }

                    if (Utils.textOf(binding.edtTo) == "") {

                    } else {

                        // Detached while rewriting, for the same reason as in the source watcher;
                        // it reattaches after the debounce step below.
                        binding.edtTo.removeTextChangedListener(this)

                        val textLength = Utils.textOf(binding.edtTo).length

                        val quantityTo = binding.edtTo.numberText()
                        val amountToDecimal = BigDecimal(quantityTo)

                        try {
                            binding.toUSDTeq.setText(
                                Utils.formatAmount(
                                    amountToDecimal.multiply(
                                        BigDecimal(
                                            viewModel.symbolNames[viewModel.toCoinLiveData.value?.symbol.toString().lowercase(Locale.getDefault())]
                                        )
                                    )
                                    , "USDT"
                                )
                            )
                            // Formats the numeric text of the field, whereas the source watcher
                            // formats the raw field text.
                            val formattedText = Utils.formatTypedAmount(quantityTo)

                            binding.edtTo.setText(formattedText)

                            val formattedTextLength = formattedText.length
                            if (cursorPosition + (formattedTextLength - textLength) > 0) {
                                if (cursorPosition + (formattedTextLength - textLength) <= Utils.textOf(binding.edtTo).length) {
                                    binding.edtTo.setSelection(cursorPosition + (formattedTextLength - textLength))
                                } else {
                                    binding.edtTo.setSelection(Utils.textOf(binding.edtTo).length)
                                }
                            } else {
                                binding.edtTo.setSelection(Utils.textOf(binding.edtTo).length)
                            }
                            if (viewModel.marketType != "market") {
                                if (binding.edtTo.hasFocus()) {
                                    val price = binding.edtFromLimit.numberText()
                                    val priceDecimal = BigDecimal(price)
                                    // Inverse of the source formulas, rounded up to fromScale so
                                    // the derived source does not fall short of what the target
                                    // needs. With fee 0.002 and quote coin as source, a target of
                                    // 1.996 at price 500,000 needs 500,000 × 1.996 / 0.998 =
                                    // 1,000,000. Otherwise, a target of 998,000 at that price
                                    // needs 998,000 / 0.998 / 500,000 = 2.
                                    if (viewModel.selectedCoin?.symbol == viewModel.fromCoinLiveData.value?.symbol) {

                                        binding.edtFrom.setText(
                                            Utils.formatAmount(
                                                (priceDecimal * amountToDecimal).divide(
                                                    BigDecimal(1) - BigDecimal(viewModel.fee),
                                                    12,
                                                    RoundingMode.UP
                                                ).setScale(fromScale, RoundingMode.UP)
                                            )
                                        )
                                    } else {
                                        binding.edtFrom.setText(
                                            Utils.formatAmount(
                                                amountToDecimal.divide(
                                                    BigDecimal(1) - BigDecimal(viewModel.fee),
                                                    12, RoundingMode.UP
                                                ).divide(priceDecimal, 12, RoundingMode.UP)
                                                    .setScale(fromScale, RoundingMode.UP)
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }

                    }

                    backPressedDispatcher?.let { mainHandler.removeCallbacks(it) }
                    // Reschedules the debounced preview for any non-empty, non-zero target, in
                    // both market and limit mode.
                    if (Utils.normalizeNumber(Utils.textOf(binding.edtTo)) != "" && BigDecimal(Utils.normalizeNumber(Utils.textOf(binding.edtTo))).compareTo(BigDecimal.ZERO) != 0) {

                        viewModel.isReady = false
                        mainHandler.postDelayed(backPressedDispatcher!!, 1500)
                    }

                    ignoreTextChange = false
                    // Reattaching makes the watcher react to the next edit again.
                    binding.edtTo.addTextChangedListener(this)

                }

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Limit price watcher. It refreshes the hint on every change. Only while the field has
        // focus does it reformat the price and recalculate the target from the source amount.
        binding.edtFromLimit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val binding = requireBinding()
                val cursorPosition = binding.edtFromLimit.selectionStart

                updateLimitHint()

                // An empty field makes first() throw; the catch lets it continue to the steps
                // below.
                try {
                    if (s.toString().trim().first() == '.') {
                        return
                    }
                } catch (e: Exception) {
                }
                binding.txtError.setText("")


                binding.containerFrom.isSelected = false
                Utils.show(binding.containerHint)

                if (Utils.textOf(binding.edtFromLimit) != "") {
                    // Writes made while the field is unfocused, such as the pre-fill in
                    // updateRateDisplay, only refresh the hint above.
                    if (binding.edtFromLimit.hasFocus()) {
                        binding.edtFromLimit.removeTextChangedListener(this)
                        try {

                            val amountFrom = binding.edtFromLimit.numberText()
                            val amountFromD = BigDecimal(amountFrom)
                            val textLength = Utils.textOf(binding.edtFromLimit).length


                            val formattedText = Utils.formatTypedAmount(amountFrom)
                            binding.edtFromLimit.setText(formattedText)

                            val formattedTextLength = formattedText.length
                            if (cursorPosition + (formattedTextLength - textLength) > 0) {
                                if (cursorPosition + (formattedTextLength - textLength) <= Utils.textOf(binding.edtFromLimit).length) {
                                    binding.edtFromLimit.setSelection(cursorPosition + (formattedTextLength - textLength))
                                } else {
                                    binding.edtFromLimit.setSelection(Utils.textOf(binding.edtFromLimit).length)
                                }
                            } else {
                                binding.edtFromLimit.setSelection(Utils.textOf(binding.edtFromLimit).length)
                            }

                            val amountTo = binding.edtFrom.numberText()

                            val amountToD = BigDecimal(amountTo)

                            // A non-positive price puts 0 in edtTo first. In the quote-as-source
                            // formula below, a zero price then throws and leaves that 0.
                            if (amountFromD > BigDecimal(0)) {
                                if (binding.edtFrom.text.toString() != "") {
                                    if (binding.edtFromLimit.text.toString() == "") {
                                        binding.edtTo.setText("0")
                                    }
                                } else {
                                    binding.edtTo.setText("0")
                                }
                            } else {
                                binding.edtTo.setText("0")

                            }

                            // Same formulas as in the source watcher, taking the amount from
                            // edtFrom and the price from this field.
                            if (viewModel.selectedCoin?.symbol == viewModel.fromCoinLiveData.value?.symbol) {
                                binding.edtTo.setText(
                                    Utils.formatAmount(
                                        (amountToD * (BigDecimal(1) - BigDecimal(viewModel.fee))).divide(
                                            amountFromD, 12, RoundingMode.UP
                                        ).setScale(toScale, RoundingMode.DOWN)
                                    )
                                )
                            } else {


                                val calculatedValue =
                                    ((amountFromD * amountToD) * (BigDecimal(1) - BigDecimal(
                                        viewModel.fee
                                    )))
                                val formattedValue =
                                    calculatedValue.setScale(toScale, RoundingMode.DOWN)
                                val formattedValueStr = Utils.formatAmount(formattedValue)
                                binding.edtTo.setText(formattedValueStr)
                            }


                        } catch (e: Exception) {

                        }
                        ignoreTextChange = false
                        // Reattaching makes the watcher react to the next edit again.
                        binding.edtFromLimit.addTextChangedListener(this)

                    }
                }


            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Initial tab appearance from the stored market type; onResume repeats this and also sets
        // the visibility of the limit panels.
        if (viewModel.marketType == "market") {
            binding.btnTypeMarket.isSelected = true
            binding.btnTypeLimit.elevation = Utils.dpToPx(this, 0f).toFloat()
            binding.btnTypeMarket.elevation = Utils.dpToPx(this, 2f).toFloat()
        } else {
            binding.btnTypeLimit.isSelected = true
            binding.btnTypeLimit.elevation = Utils.dpToPx(this, 2f).toFloat()
            binding.btnTypeMarket.elevation = Utils.dpToPx(this, 0f).toFloat()
        }

        // Observers for the source and target coins, previews, responses, orders, loading state
        // and open orders, each bound to this fragment with its own integer.
        viewModel.fromCoinLiveData.observe(viewLifecycleOwner, ExchangeObserver2(this, 1))

        viewModel.exchangePreviewResult.observe(viewLifecycleOwner, ExchangeObserver3(this, 1))

        viewModel.exchangePreviewResultAlt.observe(viewLifecycleOwner, ExchangeObserver2(this, 0))

        viewModel.pairCoins.observe(viewLifecycleOwner, ConversionObserver(this, 0))

        viewModel.toCoinLiveData.observe(viewLifecycleOwner, ExchangeObserver3(this, 0))

        viewModel.responseResult.observe(viewLifecycleOwner, ExchangeObserver3(this, 2))

        viewModel.orderResult.observe(viewLifecycleOwner, ConversionObserver(this, 1))

        viewModel.loadingState.observe(viewLifecycleOwner, ExchangeObserver3(this, 3))

        viewModel.openExchanges.observe(viewLifecycleOwner, ExchangeObserver(this, 1))

        // launchWhenStarted suspends collection while the fragment is below STARTED and cancels it
        // when the lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.priceFlow.collect(PendingNetworkCollector(this@ExchangeFragment))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.openExchangesFlow.collect(NetworksCollector(this@ExchangeFragment))
        }

        // The chart sheet is made non-hideable, and its size follows chartState through
        // ChartStateObserver.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout.root)
        bottomSheetBehavior.isHideable = false

        // The layout params of the sheet's inner layout and of containerEmpty are handed to
        // ChartStateObserver, together with this fragment.
        val paramsCWebView1 = binding.bottomSheetLayout.bottomSheetLayout.layoutParams
        val paramsCWebView2 = binding.containerEmpty.layoutParams

        viewModel.chartState.observe(
            viewLifecycleOwner,
            ChartStateObserver(paramsCWebView1, this, paramsCWebView2)
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    companion object{
        const val MAX_DECIMALS = 0

    }

}
