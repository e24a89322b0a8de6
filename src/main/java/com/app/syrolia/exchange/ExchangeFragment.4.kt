/*
 * Drives part of an exchange screen. It labels the swap button from the view model's market type
 * and selected coins, and shows a confirmation dialog for an open exchange order. The label is
 * rebuilt from the current LiveData values on each call, so it must be called again after the
 * coins or the market type change.
 */
package com.app.syrolia.exchange

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.dalrelix.ActionHandler
import app.exchange.coroutines.HiltExchangeFragment
import app.exchange.ui.OpenExchangeActionListener
import app.ui.ConfirmDialog
import app.ui.binding.ProfileScreenBinding
import com.app.syrolia.history.exchange.Exchange
import com.app.syrolia.wallet.Coin

class ExchangeFragment : HiltExchangeFragment(), View.OnClickListener, OpenExchangeActionListener, Toolbar.OnMenuItemClickListener, TextWatcher {
    /**
     * Read with !!, so it must be set before either method runs, or they throw.
     */
    var binding: ProfileScreenBinding? = null


    fun updateSwapButtonText() {
        // The cast throws ClassCastException if emptyText is not a Button.
        val swapButton: TextView = binding!!.toolbarBinding.emptyText as Button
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
            // This is checked after the TMN/USDT pair, so TMN to USDT gives sell plus USDT rather
            // than buy plus TMN; for example, BTC to USDT gives the buy text followed by BTC.
            toCoinSymbol == "TMN" || toCoinSymbol == "USDT" -> buyText + viewModel.fromCoinLiveData.value?.symbol
            fromCoinSymbol == "TMN" || fromCoinSymbol == "USDT" -> sellText + viewModel.toCoinLiveData.value?.symbol
            else -> tradeText
        }

        swapButton.text = text
    }

    override fun afterTextChanged(s: Editable) {
        binding!!.inputOne.hasFocus()
    }


    override fun onOpenExchangeAction(exchange: Exchange) {
        val confirmCanceDialog = ConfirmDialog.newInstance(
            title = "لغو سفارش",
            confirmText = "تایید",
            cancelText = "لغو",
            text = "آیا از لغو سفارش اطمینان دارید؟",
            isCancelable = true,
            padding = 40,
        )
        // The listener is attached before show, so a confirmation reaches the handler with this
        // exchange.
        confirmCanceDialog.confirmListener = ActionHandler(this@ExchangeFragment, exchange, 1)
        confirmCanceDialog.show(childFragmentManager, "")
    }
    

}
