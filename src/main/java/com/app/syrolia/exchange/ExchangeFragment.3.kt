/*
 * Works out and shows the exchange rate between the chosen "from" and "to" coins, then uses that
 * rate to set up the amount field. updateRateDisplay reads both coins from the view model's
 * LiveData and stores one of them in viewModel.selectedCoin. It computes currentPrice from the
 * rates in viewModel.symbolNames, keyed by lower-cased symbol, and writes a "1 X ≈ Y Z" line into
 * labelTwo. It then uses currentPrice to choose how many decimals edtFromLimit accepts and to
 * prefill that field when it is empty. The rate must be computed first, because the decimals step
 * and the prefill both read currentPrice.
 */
package com.app.syrolia.exchange

import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.exchange.coroutines.HiltExchangeFragment
import com.app.syrolia.R
import dagger.hilt.android.AndroidEntryPoint
import app.exchange.ui.OpenExchangeActionListener
import app.di.DecimalInputFilter
import app.di.ErrorUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Hilt-injected screen whose fields keep the last computed rate and input precision between calls
 * to updateRateDisplay.
 */
@AndroidEntryPoint
class ExchangeFragment : HiltExchangeFragment(), View.OnClickListener,
    OpenExchangeActionListener, Toolbar.OnMenuItemClickListener, TextWatcher {


    var toScale: Int = 8
    /**
     * Number of decimal digits the amount field accepts, derived from currentPrice each time the
     * rate is refreshed.
     */
    var decimalPlaces: Int = 0
    /**
     * Rate computed by the last successful pass of updateRateDisplay; a failed lookup does not
     * clear it.
     */
    var currentPrice: BigDecimal? = null
    var ignoreTextChange = false




    fun updateRateDisplay() {
        // Picks the TMN or USDT side when there is one. For example, BTC→TMN gives TMN, TMN→BTC
        // gives TMN, USDT→BTC gives USDT, and BTC→ETH gives ETH.
        viewModel.selectedCoin = when {
            viewModel.fromCoinLiveData.value?.symbol != "TMN" && viewModel.fromCoinLiveData.value?.symbol != "USDT" -> viewModel.toCoinLiveData
            viewModel.toCoinLiveData.value?.symbol != "TMN" -> viewModel.fromCoinLiveData
            else -> viewModel.toCoinLiveData
        }.value
        binding.counterFour.text =
            if (viewModel.selectedCoin?.symbol == "TMN") getString(R.string.toman) else viewModel.selectedCoin?.symbol

        if (viewModel.fromCoinLiveData.value?.symbol != "TMN" && viewModel.fromCoinLiveData.value?.symbol != "USDT") {
            try {
                if (viewModel.toCoinLiveData.value?.symbol == "TMN") {
                    // Toman price of one "from" coin: its rate times the entry under key "D". For
                    // example, a rate of 2 and a D of 50000 give 100000.
                    currentPrice =
                        (viewModel.symbolNames[viewModel.fromCoinLiveData.value?.symbol.toString()
                            .toLowerCase()]?.toBigDecimal())?.multiply(viewModel.symbolNames["D"]?.toBigDecimal())!!
                    binding.labelTwo.text =
                        "1 ${viewModel.fromCoinLiveData.value?.symbol} ≈ ${currentPrice?.let { ErrorUtils.formatAmount(it, viewModel.toCoinLiveData.value?.symbol.toString()) }} ${viewModel.toCoinLiveData.value?.name}"
                } else {
                    // Cross rate is the from rate divided by the to rate at scale 12, HALF_UP; for
                    // example, 30000 / 2000 gives 15.000000000000. A missing "to" rate passes null
                    // to divide, which throws.
                    currentPrice =
                        viewModel.symbolNames[viewModel.fromCoinLiveData.value?.symbol.toString()
                            .toLowerCase()]!!.toBigDecimal()
                            .divide(viewModel.symbolNames[viewModel.toCoinLiveData.value?.symbol.toString()
                                .toLowerCase()]?.toBigDecimal(), 12, RoundingMode.HALF_UP)
                    binding.labelTwo.text =
                        "1 ${viewModel.fromCoinLiveData.value?.symbol} ≈ ${currentPrice?.let { ErrorUtils.formatAmount(it, viewModel.toCoinLiveData.value?.symbol.toString()) }} ${viewModel.toCoinLiveData.value?.symbol}"

                }
                // Runs only when the price and label were set without an exception.
                ErrorUtils.show(binding.labelOne)

            } catch (e: Exception) {
                // A missing key, a bad number or a zero divisor ends up here, so the label shows a
                // dash and currentPrice keeps its earlier value.
                binding.labelTwo.text =
                    "1 ${viewModel.fromCoinLiveData.value?.symbol} ≈  - ${viewModel.toCoinLiveData.value?.symbol}"
            }
        } else {
            try {
                // Here the "from" coin is TMN or USDT, so the label is phrased per unit of the
                // non-toman coin.
                if (viewModel.fromCoinLiveData.value?.symbol == "TMN") {
                    currentPrice =
                        (viewModel.symbolNames[viewModel.toCoinLiveData.value?.symbol.toString()
                            .toLowerCase()]?.toBigDecimal())?.multiply(viewModel.symbolNames["D"]?.toBigDecimal())!!
                    binding.labelTwo.text =
                        "1 ${viewModel.toCoinLiveData.value?.symbol} ≈ ${currentPrice?.let { ErrorUtils.formatAmount(it, viewModel.fromCoinLiveData.value?.symbol.toString()) }} ${viewModel.fromCoinLiveData.value?.name}"
                } else if(viewModel.toCoinLiveData.value?.symbol == "TMN") {
                    currentPrice =
                        (viewModel.symbolNames[viewModel.fromCoinLiveData.value?.symbol.toString()
                            .toLowerCase()]?.toBigDecimal())?.multiply(viewModel.symbolNames["D"]?.toBigDecimal())!!
                    binding.labelTwo.text =
                        "1 ${viewModel.fromCoinLiveData.value?.symbol} ≈ ${currentPrice?.let { ErrorUtils.formatAmount(it, viewModel.toCoinLiveData.value?.symbol.toString()) }} ${viewModel.toCoinLiveData.value?.name}"
                }else{
                    // The "from" coin is USDT and the "to" coin is not TMN, so the raw "to" rate
                    // is used as its USDT price.
                    currentPrice =
                        viewModel.symbolNames[viewModel.toCoinLiveData.value?.symbol.toString().toLowerCase()]!!.toBigDecimal()
                    binding.labelTwo.text =
                        "1 ${viewModel.toCoinLiveData.value?.symbol} ≈ ${currentPrice?.let { ErrorUtils.formatAmount(it, viewModel.fromCoinLiveData.value?.symbol.toString()) }} ${viewModel.fromCoinLiveData.value?.symbol}"

                }
                ErrorUtils.show(binding.labelOne)

            } catch (e: Exception) {
                // Builds the same dash fallback, with the coin order and name-or-symbol choice
                // matching the branch that failed.
                if (viewModel.fromCoinLiveData.value?.symbol == "TMN") {
                    binding.labelTwo.text =
                        "1 ${viewModel.toCoinLiveData.value?.symbol} ≈  - ${viewModel.fromCoinLiveData.value?.name}"
                } else if (viewModel.toCoinLiveData.value?.symbol == "TMN") {
                    binding.labelTwo.text =
                        "1 ${viewModel.fromCoinLiveData.value?.symbol} ≈  - ${viewModel.toCoinLiveData.value?.name}"
                } else {
                    binding.labelTwo.text =
                        "1 ${viewModel.toCoinLiveData.value?.symbol} ≈  - ${viewModel.fromCoinLiveData.value?.symbol}"
                }
            }
        }
        try {
            // Cheaper coins get more decimals. With TMN selected, a price of 250 gives 2 and 0.05
            // gives 4; otherwise 250 gives 2, 5 gives 3 and 0.05 gives 5. A zero price gives 0.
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
            // If currentPrice is null, the !! above throws first, so the old filter and
            // decimalPlaces stay in place.
            binding.edtFromLimit.filters = arrayOf(DecimalInputFilter(decimalPlaces))
        } catch (e: Exception) {

        }

        // Prefills only an empty field the user is not editing, so typed input is never
        // overwritten.
        if (ErrorUtils.textOf(binding.edtFromLimit) == "" && !binding.edtFromLimit.hasFocus())
        // Offers 99% of the price when the "from" coin is the selected one, otherwise 101%. A
        // price of 1000 becomes 990 or 1010, formatted for the selected symbol.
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
}
