/*
 * Runs an exchange screen. Each resume shows the market or non-market layout, loads coins and
 * exchange rates on the view model's IO scope, and schedules a repeating price refresh on a Timer
 * held by the view model. onPause and onDestroyView cancel and clear that timer, so refreshes run
 * only while the screen is resumed. The toolbar's history item opens history, or goes back for
 * guests.
 */
package com.app.syrolia.exchange

import android.graphics.Color
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.binding.ProfileScreenBinding
import com.app.syrolia.R
import com.app.syrolia.util.G
import dagger.hilt.android.AndroidEntryPoint
import extensions.changeStatusBarColor
import extensions.dpToPx
import extensions.getHiltPersonalUser
import extensions.gone
import extensions.navigateSafe
import extensions.visible
import formatting.HexUtils
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.exchange.ui.OpenExchangeActionListener
import app.exchange.coroutines.ActionExchangeToHistory
import app.exchange.coroutines.ExchangeRateLoader
import app.exchange.coroutines.GetCoinsCoroutine
import trading.PairExchangeFragment
import app.exchange.coroutines.PriceRefreshTask

@AndroidEntryPoint
class ExchangeFragment : PairExchangeFragment(), TextWatcher, Toolbar.OnMenuItemClickListener, View.OnClickListener, OpenExchangeActionListener {
    /**
     * Set to null in onDestroyView, but onResume dereferences it with !!, so it must be assigned
     * before the view resumes.
     */
    var binding: ProfileScreenBinding? = null

    override fun onDestroyView() {
        val model = viewModel
        model.timer?.cancel()
        model.timer?.purge()
        // A cancelled java.util.Timer rejects new schedules, so clearing it lets the next onResume
        // create a fresh one.
        model.timer = null
        super.onDestroyView()
        binding = null
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.exchange_history -> {
                // Guests are sent back instead of to history; either way the click is consumed.
                if (G.isGuest) navigateBack() else findNavController().navigateSafe(R.id.exchangeFragment, ActionExchangeToHistory(null))
                return true
            }
        }
        // Any other item, or a null item, is left unhandled.
        return false
    }

    override fun onPause() {
        val model = viewModel
        model.timer?.cancel()
        model.timer?.purge()
        model.timer = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Only the exact string "market" picks the market layout; any other value shows the extra
        // layout, image and card.
        if (viewModel.currentMarket == "market") {
            binding!!.secondaryButton.isSelected = true
            binding!!.layoutThree.gone()
            binding!!.cardImage.gone()
            binding!!.cardView.gone()
            binding!!.secondaryButton.isSelected = true
            binding!!.primaryButton.isSelected = false
            // The selected tab gets 2dp elevation and the other gets 0dp.
            binding!!.secondaryButton.elevation = dpToPx(this, 2f).toFloat()
            binding!!.primaryButton.elevation = dpToPx(this, 0f).toFloat()
        } else {
            binding!!.primaryButton.isSelected = true
            binding!!.layoutThree.visible()
            binding!!.cardImage.visible()
            binding!!.cardView.visible()
            binding!!.primaryButton.isSelected = true
            binding!!.secondaryButton.isSelected = false
            binding!!.secondaryButton.elevation = dpToPx(this, 0f).toFloat()
            binding!!.primaryButton.elevation = dpToPx(this, 2f).toFloat()
        }
        val model = viewModel
        val coin = getHiltPersonalUser().selectedCoin
        model.viewModelScope.launch(Dispatchers.IO, block = GetCoinsCoroutine(model, coin, null))
        // Runs the refresh task every 5 seconds until the screen is paused.
        val timerModel = viewModel
        // Reuses a timer that is still set; after onPause it is always null here.
        if (timerModel.timer == null) {
            timerModel.timer = Timer()
        }
        // The zero delay runs the first refresh at once instead of after the first period.
        timerModel.timer?.schedule(PriceRefreshTask(timerModel), 0L, 5000L)
        val rateModel = viewModel
        rateModel.viewModelScope.launch(Dispatchers.IO, block = ExchangeRateLoader(rateModel, null))
        (binding!!.webViewLayout.firstWebView as WebView).setBackgroundColor(0)
        (binding!!.webViewLayout.secondWebView as WebView).setBackgroundColor(0)
        binding!!.inputOne.requestFocus()
        activity?.let {
            // Skipped when the fragment has no activity; the colour resource goes through a
            // "#"-prefixed hex string before reaching changeStatusBarColor.
            it.changeStatusBarColor(Color.parseColor("#" + HexUtils.toHex(resources.getColor(R.color.colorBackground))))
        }
    }

}
