/*
 * Drives an exchange screen with three linked amount fields: the amount to spend, the amount to
 * receive and a limit price. Each field has its own TextWatcher that reformats the entered number,
 * keeps the cursor in place and fills in the other amount. In limit mode the other amount is
 * worked out from the price and `viewModel.fee`. Typing a nonzero amount (the spend field in
 * market mode, the receive field in either mode) reposts `backPressedDispatcher` on `mainHandler`
 * 1500 ms after the last edit. The watchers share `direction`, `ignoreTextChange`,
 * `fromScale`/`toScale` and `viewModel.orderType`. `onViewCreated` must run first, because it sets
 * `binding`, the adapter, the bottom sheet behavior and the runnable, and registers every
 * ViewModel observer and flow collector.
 */
package com.app.syrolia.exchange

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.webkit.WebSettings
import androidx.activity.j_2
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.syrolia.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import databinding.ExchangeBinding
import app.exchange.coroutines.ChartStateObserver
import observers.DataObserver
import app.exchange.coroutines.ExchangeObserver
import observers.MessageObserver
import observers.NavigationResultObserver
import observers.SelectionObserver
import app.exchange.ui.OpenExchangeActionListener
import app.exchange.ui.OpenExchangeAdapter
import scrolling.ScrollChangeListener
import swipe.RefreshListener
import app.di.DecimalInputFilter
import utils.Utils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Hilt injects this fragment, and it is the click, menu, list-action and text-watch listener for
 * its own views. Its mutable fields are read and written only on the main thread, by the watchers
 * and by the runnable posted on `mainHandler`.
 */
@AndroidEntryPoint
class ExchangeFragment : Fragment(R.layout.fragment_exchange), View.OnClickListener,
    OpenExchangeActionListener, Toolbar.OnMenuItemClickListener, TextWatcher {

    /**
     * Set in `onViewCreated`. `requireBinding` dereferences it with `!!`, so any watcher or
     * listener that runs while it is null throws a NullPointerException.
     */
    var binding: ExchangeBinding? = null
    /**
     * `activityViewModels` scopes the ViewModel to the host activity, so other fragments of that
     * activity share the same coin, price and order-type state.
     */
    val viewModel: ExchangeViewModel by activityViewModels()

    /**
     * Assigned in `onViewCreated`. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var exchangeListAdapter: OpenExchangeAdapter

    /**
     * Bound to the main looper, so `backPressedDispatcher` always runs on the UI thread and can
     * touch views. `removeCallbacks` on this handler is what cancels a pending run.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    // Delayed task posted after the entered amount changes
    var backPressedDispatcher: Runnable? = null

    /**
     * Taken from the sheet's root view in `onViewCreated`, with hiding disabled.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    var fromAmountText: String? = null

    var fromCoinSymbol: String? = null
    var toCoinSymbol: String? = null
    var fromCoinAvailable: String? = null

    var currentPrice: BigDecimal? = null
    var decimalPlaces = 0

    /**
     * Number of fraction digits kept when the spend amount is computed from the receive amount in
     * limit mode. It is rounded UP there.
     */
    var fromScale = 8
    /**
     * Number of fraction digits kept when the receive amount is computed. It is always rounded
     * DOWN.
     */
    var toScale = 8

    /**
     * Either "from" or "to": which field the user is driving. It is set only when a field has
     * focus and `ignoreTextChange` is false, so text set by code does not flip it.
     */
    var direction = "from"

    var fromLimitText: String? = null
    /**
     * While true, a focused field does not claim `direction`. Each watcher resets it to false
     * after its reformat pass.
     */
    var ignoreTextChange = false
    var inputText = ""

    /**
     * Throws NullPointerException when `binding` is null, for example after the view is gone. The
     * scroll listener wraps its call in try/catch for that reason.
     */
    fun requireBinding(): ExchangeBinding {
        return binding!!
    }

    fun navigateBack() {
        Utils.navController(this).s()
    }

    /**
     * Wires everything in order: window orientation, binding, web views, list, click targets,
     * input filter, runnable, observers, text watchers, order-type toggle, flow collectors, bottom
     * sheet, chart observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Locks the activity to portrait while this screen is shown.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Stored in the field so that the watchers and observers registered below can reach the
        // views through `requireBinding`.
        val binding = ExchangeBinding.bind(view)
        this.binding = binding

        // Color 0 is fully transparent ARGB, so the sheet shows through the page. `textZoom` 100
        // keeps page text at its own size regardless of the system font scale.
        binding.bottomSheetLayout.webView1.setBackgroundColor(0)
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
        // `LOAD_CACHE_ELSE_NETWORK` serves any cached copy even if it is stale, and goes to the
        // network only when nothing is cached.
        binding.bottomSheetLayout.webView1.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        // Second web view, configured the same way as the first.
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


        // Tells RecyclerView that item changes do not alter its own size, so adapter updates skip
        // a full re-layout of the list view.
        binding.rvExchange.setHasFixedSize(true)
        binding.rvExchange.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the fragment as its `OpenExchangeActionListener`, so row actions come
        // back here.
        exchangeListAdapter = OpenExchangeAdapter(this)
        binding.rvExchange.adapter = exchangeListAdapter

        // All these views share one `View.OnClickListener`, the fragment itself, which must tell
        // them apart by the clicked view.
        binding.currentPriceTitle.setOnClickListener(this)
        binding.currentPriceValue.setOnClickListener(this)
        binding.containerFromPrice.setOnClickListener(this)
        binding.containerFrom.setOnClickListener(this)
        binding.containerTo.setOnClickListener(this)
        binding.toCaption.setOnClickListener(this)
        binding.priceCaption.setOnClickListener(this)
        binding.FromCaption.setOnClickListener(this)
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

        binding.edtFrom.filters = arrayOf<InputFilter>(DecimalInputFilter(Int.MAX_VALUE))

        // Pull-to-refresh is delegated to a `RefreshListener` built with this fragment and the
        // argument 1.
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 1))

        // Must be assigned before any amount watcher reaches `postDelayed`, because those calls
        // dereference it with `!!`.
        backPressedDispatcher = j_2(this, 5)

        // Watches the navigation result stored under the key "result" while the view lifecycle is
        // active.
        Utils.navigationResult(this, "result").observe(viewLifecycleOwner, NavigationResultObserver)

        viewModel.pairStatus.observe(viewLifecycleOwner, ExchangeObserver(this, 2))

        // Any list scroll drops focus from all three fields and hides the keyboard. With no field
        // focused, later text set by code cannot claim `direction`. The empty catch covers a
        // missing binding.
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

        // Scroll changes of the outer scroll view go to a `ScrollChangeListener` built with this
        // fragment and 5.
        binding.exchangeScrollView.setOnScrollChangeListener(ScrollChangeListener(this, 5))

        binding.rvExchange.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        viewModel.marketInfo.observe(viewLifecycleOwner, DataObserver(this, 1))

        // Spend-amount watcher. It reformats `edtFrom`, updates its USDT equivalent, debounces the
        // market-mode task and, in limit mode while focused, computes `edtTo`.
        binding.edtFrom.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val binding = requireBinding()
                // Captured before the text is reformatted, so the cursor can be put back at the
                // same digit afterwards.
                val cursorPosition = binding.edtFrom.selectionStart
                if (binding.edtFrom.hasFocus() && !ignoreTextChange) {
                    direction = "from"
                }
                // While the user types the spend amount, the receive field is blanked and the
                // "calculating" indicator shown until a result arrives.
                if (direction == "from") {
                    if (binding.edtFrom.hasFocus()) {
                        Utils.visible(binding.calculatingTo)
                        binding.edtTo.setText("")


                        Utils.visible(binding.containerHint)
                    }
                }

                binding.txtError.setText("")


                binding.containerFrom.isSelected = false
                try {
                    // Market-mode debounce: each edit cancels the pending run and, for a nonzero
                    // amount, posts a new one 1500 ms later. Typing "1", "12", "125" quickly
                    // therefore leads to one run, 1.5 s after "125". Text that is not a number
                    // throws in `BigDecimal`, and the catch skips the post.
                    if (viewModel.orderType == "market") {
                        backPressedDispatcher?.let { mainHandler.removeCallbacks(it) }
                        if (BigDecimal(Utils.removeSeparators(Utils.textOf(binding.edtFrom))).compareTo(BigDecimal.ZERO) != 0) {

                            // Marks the shown rate as stale until the posted task runs.
                            viewModel.isRateUpdated = false
                            mainHandler.postDelayed(backPressedDispatcher!!, 1500)
                        }
                    }
                } catch (e: Exception) {

                }
                // Empty input counts as zero: the USDT equivalent shows "0", and the receive field
                // is cleared if this field is the driver.
                if (s.toString().isEmpty()) {
                    binding.FromUSDTeq.setText("0")

                    if ((viewModel.orderType == "market" && direction == "from") || viewModel.orderType == "limit" && binding.edtFrom.hasFocus()) {
                        binding.edtTo.setText("")

                    }


                } else {
                    // A lone leading '.' is left as typed and not parsed. The early return comes
                    // before the listener is detached, so nothing needs re-adding.
                    if (s.toString().trim().first() == '.') {
                        return
                    }

                    // In limit mode, typing here cancels any pending market task and blanks the
                    // receive field before it is recomputed below.
                    if (binding.edtFrom.hasFocus() && viewModel.orderType != "market") {
                        backPressedDispatcher?.let { mainHandler.removeCallbacks(it) }
                        binding.edtTo.setText("")

                    }

                    if (Utils.textOf(binding.edtFrom) != "") {

                        // Detached so that the `setText` calls below do not re-enter this watcher.
                        // It is re-attached at the end of this branch.
                        binding.edtFrom.removeTextChangedListener(this)
                        val amountFrom = BigDecimal(Utils.removeSeparators(Utils.textOf(binding.edtFrom)))
                        val textLength = Utils.textOf(binding.edtFrom).length
                        val formattedAmount = Utils.formatNumber(amountFrom)
                        binding.edtFrom.setText(formattedAmount)
                        val formattedLength = formattedAmount.length

                        // Moves the cursor by however many characters the formatting added or
                        // removed. Example: "1000" with the cursor at 4 becomes a 5-character
                        // "1,000" (if formatting adds one separator), so the cursor moves to 5.
                        // Results above the text length, or at or below 0, go to the end.
                        if (cursorPosition + (formattedLength - textLength) > 0) {
                            if (cursorPosition + (formattedLength - textLength) <= Utils.textOf(binding.edtFrom).length) {
                                binding.edtFrom.setSelection(cursorPosition + (formattedLength - textLength))
                            } else {
                                binding.edtFrom.setSelection(Utils.textOf(binding.edtFrom).length)
                            }
                        } else {
                            binding.edtFrom.setSelection(Utils.textOf(binding.edtFrom).length)
                        }


                        val quantityFrom = Utils.numberText(binding.edtFrom)
                        val amountFrom2 = BigDecimal(quantityFrom)


                        try {
                            // The USDT equivalent is the amount times the price looked up by the
                            // spend coin's symbol, lowercased in the default locale. Any failure
                            // in this try skips both this update and the limit computation.
                            updateLimitHint()
                            binding.FromUSDTeq.setText(
                                Utils.formatWithSymbol(
                                    amountFrom2.multiply(
                                        BigDecimal(
                                            viewModel.usdtPrices[viewModel.fromCoin.value?.symbol.toString().lowercase(Locale.getDefault())]

                                        )
                                    ), "USDT"
                                )
                            )

                            // Limit mode, user typing here. If the spend coin is the quote coin,
                            // the user receives base: amount × (1 − fee) ÷ price. Example: 100 ×
                            // 0.999 ÷ 50 = 1.998. Otherwise the user receives quote: price ×
                            // amount × (1 − fee). Example: 50 × 2 × 0.999 = 99.9.
                            if (viewModel.orderType != "market"
                                && binding.edtFrom.hasFocus()
                            ) {
                                val price = Utils.numberText(binding.edtFromLimit)
                                val priceDecimal = BigDecimal(price)
                                // The fee is deducted from the amount received
                                val priceBase =
                                    if (viewModel.quoteCoin?.symbol == viewModel.fromCoin.value?.symbol) {
                                        (amountFrom2 * (BigDecimal(1) - BigDecimal(viewModel.fee))).divide(
                                            priceDecimal,
                                            12,
                                            RoundingMode.UP
                                        )
                                    } else {
                                        (priceDecimal * amountFrom2) * (BigDecimal(1) - BigDecimal(viewModel.fee))
                                    }

                                // Rounded DOWN to `toScale` digits, so the shown amount never
                                // exceeds the computed one. Example: 1.998 becomes 1.99800000 at
                                // scale 8.
                                val formatAmount = priceBase.setScale(
                                    toScale,
                                    RoundingMode.DOWN
                                )
                                binding.edtTo.setText(Utils.formatNumber(formatAmount))
                            }
                        } catch (e: Exception) {

                        }




                        // Clears the programmatic-change flag and re-attaches the watcher,
                        // restoring normal handling for the next keystroke.
                        ignoreTextChange = false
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

        // Receive-amount watcher, the mirror of the spend watcher. It reformats `edtTo`, updates
        // its USDT equivalent, computes `edtFrom` in limit mode and debounces the task in both
        // modes.
        binding.edtTo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val binding = requireBinding()
                val cursorPosition = binding.edtTo.selectionStart
                if (binding.edtTo.hasFocus() && !ignoreTextChange) {
                    // A user edit here makes the receive field the driver.
                    direction = "to"
                }

                if (direction == "to") {
                    if (binding.edtTo.hasFocus()) {
                        // The spend field is blanked, with a "calculating" indicator shown, while
                        // the receive amount drives.
                        Utils.visible(binding.calculatingFrom)
                        binding.edtFrom.setText("")


                        Utils.visible(binding.containerHint)
                    }
                }

                binding.txtError.setText("")


                binding.containerTo.isSelected = false


                // Runs on every edit, including empty text, unlike the spend watcher, where it
                // runs only after successful parsing.
                updateLimitHint()

                if (s.toString().isEmpty()) {

                    binding.ToUSDTeq.setText("0")

                    // Empty receive amount in limit mode, typed by the user, clears the spend
                    // field too.
                    if (binding.edtTo.hasFocus() && viewModel.orderType != "market") {
                        binding.edtFrom.setText("")

                    }
                } else {
                    if (s.toString().trim().first() == '.') {
                        return
                    }

                    if (Utils.textOf(binding.edtTo) == "") {

                    } else {

                        // Detached so that reformatting and the computed `edtFrom` text do not
                        // re-enter this watcher. It is re-attached below, even when the try block
                        // fails.
                        binding.edtTo.removeTextChangedListener(this)

                        val textLength = Utils.textOf(binding.edtTo).length

                        val quantityTo = Utils.numberText(binding.edtTo)
                        val amountToDecimal = BigDecimal(quantityTo)

                        try {
                            // The USDT equivalent uses the receive coin's price, keyed by its
                            // symbol lowercased in the default locale.
                            binding.ToUSDTeq.setText(
                                Utils.formatWithSymbol(
                                    amountToDecimal.multiply(
                                        BigDecimal(
                                            viewModel.usdtPrices[viewModel.toCoin.value?.symbol.toString().lowercase(Locale.getDefault())]
                                        )
                                    )
                                    , "USDT"
                                )
                            )
                            // Here the reformatting sits inside the try, so a failed USDT lookup
                            // leaves the text unformatted.
                            val formattedText = Utils.formatNumber(amountToDecimal)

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
                            // Inverse of the spend-side formula, rounded UP so that the spend
                            // amount still covers the fee. Quote-coin spend: price × amount ÷ (1 −
                            // fee). Example: 50 × 2 ÷ 0.999 = 100.100100100101 at scale 12, then
                            // 100.10010011 at scale 8.
                            if (viewModel.orderType != "market") {
                                if (binding.edtTo.hasFocus()) {
                                    val price = Utils.numberText(binding.edtFromLimit)
                                    val priceDecimal = BigDecimal(price)
                                    if (viewModel.quoteCoin?.symbol == viewModel.fromCoin.value?.symbol) {

                                        binding.edtFrom.setText(
                                            Utils.formatNumber(
                                                (priceDecimal * amountToDecimal).divide(
                                                    BigDecimal(1) - BigDecimal(viewModel.fee),
                                                    12,
                                                    RoundingMode.UP
                                                ).setScale(fromScale, RoundingMode.UP)
                                            )
                                        )
                                    } else {
                                        // Otherwise: amount ÷ (1 − fee) ÷ price. Example: 99.9 ÷
                                        // 0.999 = 100, then ÷ 50 = 2, shown as 2.00000000 at
                                        // `fromScale` 8.
                                        binding.edtFrom.setText(
                                            Utils.formatNumber(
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

                    // Unlike the spend watcher, the receive side reposts the debounced task in any
                    // order type, whenever the amount is nonempty and nonzero.
                    backPressedDispatcher?.let { mainHandler.removeCallbacks(it) }
                    if (Utils.removeSeparators(Utils.textOf(binding.edtTo)) != "" && BigDecimal(Utils.removeSeparators(Utils.textOf(binding.edtTo))).compareTo(BigDecimal.ZERO) != 0) {

                        viewModel.isRateUpdated = false
                        mainHandler.postDelayed(backPressedDispatcher!!, 1500)
                    }

                    // Resets the flag and re-attaches this watcher for the next user edit.
                    ignoreTextChange = false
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

        // Limit-price watcher. When the user edits the price, it reformats it and recomputes
        // `edtTo` from the current `edtFrom` amount.
        binding.edtFromLimit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val binding = requireBinding()
                val cursorPosition = binding.edtFromLimit.selectionStart

                // Runs first, on every change, before any early return.
                updateLimitHint()

                // `first()` throws `NoSuchElementException` on empty text. The catch lets empty
                // input continue past this check.
                try {
                    if (s.toString().trim().first() == '.') {
                        return
                    }
                } catch (e: Exception) {
                }
                binding.txtError.setText("")


                binding.containerFrom.isSelected = false
                Utils.visible(binding.containerHint)

                // Only a user edit, with the field focused and nonempty, triggers recomputing.
                // Prices set by code leave the amounts untouched.
                if (Utils.textOf(binding.edtFromLimit) != "") {
                    if (binding.edtFromLimit.hasFocus()) {
                        binding.edtFromLimit.removeTextChangedListener(this)
                        try {

                            val amountFrom = Utils.numberText(binding.edtFromLimit)
                            val amountFromD = BigDecimal(amountFrom)
                            val textLength = Utils.textOf(binding.edtFromLimit).length


                            val formattedText = Utils.formatNumber(amountFromD)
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

                            // Despite its name, this holds the spend amount from `edtFrom`, the
                            // base of the computation below.
                            val amountTo = Utils.numberText(binding.edtFrom)

                            val amountToD = BigDecimal(amountTo)

                            // A price of zero or below, or an empty spend field, first puts "0" in
                            // `edtTo`. With price 0 the quote branch below divides by zero, and
                            // the resulting `ArithmeticException` is caught, so "0" stays.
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

                            // Same formulas as the spend watcher, with this field as the price.
                            // Example, quote coin spent: 100 × 0.999 ÷ 50 = 1.998, shown DOWN to
                            // `toScale`.
                            if (viewModel.quoteCoin?.symbol == viewModel.fromCoin.value?.symbol) {
                                binding.edtTo.setText(
                                    Utils.formatNumber(
                                        (amountToD * (BigDecimal(1) - BigDecimal(viewModel.fee))).divide(
                                            amountFromD, 12, RoundingMode.UP
                                        ).setScale(toScale, RoundingMode.DOWN)
                                    )
                                )
                            } else {


                                // Base coin spent: price × amount × (1 − fee). Example: 50 × 2 ×
                                // 0.999 = 99.9, truncated to `toScale` digits.
                                val calculatedValue =
                                    ((amountFromD * amountToD) * (BigDecimal(1) - BigDecimal(
                                        viewModel.fee
                                    )))
                                val formattedValue =
                                    calculatedValue.setScale(toScale, RoundingMode.DOWN)
                                val formattedValueStr = Utils.formatNumber(formattedValue)
                                binding.edtTo.setText(formattedValueStr)
                            }


                        } catch (e: Exception) {

                        }
                        // Re-attached only on the focused, nonempty path, since the watcher was
                        // detached only there.
                        ignoreTextChange = false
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

        // Sets the initial toggle from the ViewModel's order type. The active button is raised 2
        // dp and the other is flat.
        if (viewModel.orderType == "market") {
            binding.btnTypeMarket.isSelected = true
            binding.btnTypeLimit.elevation = Utils.dpToPx(this, 0f).toFloat()
            binding.btnTypeMarket.elevation = Utils.dpToPx(this, 2f).toFloat()
        } else {
            binding.btnTypeLimit.isSelected = true
            binding.btnTypeLimit.elevation = Utils.dpToPx(this, 2f).toFloat()
            binding.btnTypeMarket.elevation = Utils.dpToPx(this, 0f).toFloat()
        }

        // The ViewModel's coin, pair, hint, provider, balance, settings and limit-state streams
        // are each observed for the view lifecycle. Each observer is built with this fragment and
        // an integer argument.
        viewModel.fromCoin.observe(viewLifecycleOwner, SelectionObserver(this, 1))

        viewModel.pairsEvent.observe(viewLifecycleOwner, ExchangeObserver(this, 3))

        viewModel.hintMessage.observe(viewLifecycleOwner, MessageObserver(this, 1))

        viewModel.exchangeProvider.observe(viewLifecycleOwner, DataObserver(this, 2))

        viewModel.toCoin.observe(viewLifecycleOwner, ExchangeObserver(this, 0))

        viewModel.balance.observe(viewLifecycleOwner, MessageObserver(this, 0))

        viewModel.settings.observe(viewLifecycleOwner, DataObserver(this, 0))

        viewModel.priceLimitState.observe(viewLifecycleOwner, SelectionObserver(this, 0))

        viewModel.amountLimitState.observe(viewLifecycleOwner, ExchangeObserver(this, 1))

        // `launchWhenStarted` suspends collection while the fragment is below STARTED and cancels
        // it when the fragment is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.pendingNetworks.collect(PendingNetworkCollector(this@ExchangeFragment))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.networks.collect(NetworksCollector(this@ExchangeFragment))
        }

        // Non-hideable: the sheet can collapse and expand but cannot be swiped fully out of view.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout.root)
        bottomSheetBehavior.isHideable = false

        // The layout params of the sheet's inner layout and of `containerEmpty` are handed, with
        // the fragment, to the chart-state observer.
        val paramsCWebView1 = binding.bottomSheetLayout.bottomSheetLayout.layoutParams
        val paramsCWebView2 = binding.containerEmpty.layoutParams

        viewModel.chartState.observe(
            viewLifecycleOwner,
            ChartStateObserver(paramsCWebView1, this, paramsCWebView2)
        )
    }

    /**
     * Left empty; each field's behavior lives in its own anonymous watcher above.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
