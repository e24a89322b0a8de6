package com.app.syrolia.exchange

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import app.ui.ChartSettingDialog
import com.app.syrolia.R
import com.app.syrolia.util.G
import app.ui.binding.ProfileScreenBinding
import app.exchange.coroutines.ActionExchangeToHistory
import app.exchange.coroutines.HiltExchangeFragment
import extensions.activity
import extensions.dpToPx
import extensions.format
import extensions.formatWithSymbol
import extensions.hide
import extensions.navigate
import extensions.numericText
import extensions.openUrl
import extensions.parseNumber
import extensions.show
import extensions.textOf
import app.exchange.ui.OpenExchangeActionListener
import app.trade.ui.TradeChartFragment2
import java.math.BigDecimal
import java.math.RoundingMode

class ExchangeFragment : HiltExchangeFragment(),
    View.OnClickListener,
    OpenExchangeActionListener,
    Toolbar.OnMenuItemClickListener,
    TextWatcher {

    /**
     * Backing field for the view binding; the binding getter throws when this is null, so every
     * click branch assumes the view still exists.
     */
    private var _binding: ProfileScreenBinding? = null
    private val binding get() = _binding!!
    private var ignoreTextChange = false
    /**
     * Number of decimal places the amount being sent is truncated to (RoundingMode.DOWN) before
     * any calculation or display; starts at 8.
     */
    private var fromScale = 8
    /**
     * Number of decimal places the computed received amount is truncated to; starts at 8, so
     * 24.9751234567 would show as 24.97512345.
     */
    private var toScale = 8
    /**
     * Set back to "from" when switching to market mode, together with focusing inputOne.
     */
    private var direction = "from"
    private var inputText = ""
    private var backPressedDispatcher: Runnable? = null
    private var fromLimitText: String? = null
    /**
     * The two symbol fields are nullable; the txtSymbol1 and txtSymbol2 branches return early
     * without opening a chart while they are null.
     */
    private var fromCoinSymbol: String? = null
    private var toCoinSymbol: String? = null
    /**
     * Raw available balance text; it is parsed only when txtAvailable is tapped.
     */
    private var fromCoinAvailable: String? = null
    /**
     * Handler bound to the main looper, so the runnable posted in market mode runs on the UI
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Price written into inputTwo when the current price row is tapped.
     */
    private var currentPrice: BigDecimal? = null


    /**
     * Chooses the action by view id. Branches that only focus an input yield that EditText, so the
     * shared code at the end moves its cursor to the end. Every other branch returns early, as
     * does a null view or an unknown id.
     */
    override fun onClick(it: View?) {

        val input: EditText = when (it?.id) {
            R.id.historyText,
            R.id.historyBtnGroup,
            R.id.btnHistory -> {
                // Guests get a login prompt instead of the history screen.
                if (G.isGuest) {
                    showLoginRequired()
                } else {
                    navigate(
                        androidx.activity.o.b(this),
                        R.id.exchangeFragment,
                        ActionExchangeToHistory(null)
                    )
                }
                return
            }
            // Tapping a caption or its container focuses the matching field and falls through to
            // the cursor placement at the end.
            R.id.toCaption, R.id.containerTo -> {
                binding.inputThree.requestFocus()
                binding.inputThree
            }
            R.id.currentPriceValue, R.id.currentPriceTitle -> {
                binding.inputTwo.requestFocus()
                // Fills the price field with the current price, formatted with the from coin's
                // symbol.
                binding.inputTwo.setText(
                    currentPrice?.formatWithSymbol(
                        viewModel.fromCoinLiveData.value?.symbol.toString()
                    )
                )


                binding
                    .inputTwo
            }
            R.id.FromCaption, R.id.containerFrom -> {
                binding.inputOne.requestFocus()
                binding
                    .inputOne
            }
            R.id.priceCaption, R.id.containerFromPrice -> {
                binding.inputTwo.requestFocus()
                binding
                    .inputTwo
            }
            // Switches to market mode. If it is already selected, the branch returns at once, so
            // repeated taps do not clear the inputs.
            R.id.btnTypeMarket -> {
                if (binding.secondaryButton.isSelected) return
                hide(binding.frameOne)
                hide(binding.frameTwo)
                hide(binding.cardView)
                binding.inputOne.requestFocus()
                direction = "from"
                binding.layoutTwo.isSelected = false
                hide(binding.layoutFour)
                binding.counterSix.text = ""
                viewModel.marketType = "market"
                // Posts backPressedDispatcher to run 1500 ms later on the main thread.
                mainHandler.postDelayed(backPressedDispatcher!!, 1500)
                binding.inputThree.setText("")
                hide(binding.layoutThree)
                hide(binding.cardImage)
                binding.secondaryButton.isSelected = true
                binding.primaryButton.isSelected = false
                // The selected type button is raised to 2 dp and the other is flattened to 0 dp.
                binding.secondaryButton.elevation = dpToPx(2.0f).toFloat()
                binding
                    .primaryButton
                    .elevation = dpToPx(0.0f).toFloat()
                updateSwapButtonText()
                return

            }
            // Switches to limit mode. It is skipped when already selected. It clears the received
            // amount, shows the limit card, refreshes open exchanges and then recomputes the
            // received amount from the current inputs.
            R.id.btnTypeLimit -> {
                if (binding.primaryButton.isSelected) return
                hide(binding.layoutFour)
                binding.inputOne.requestFocus()
                binding.inputThree.setText("")
                hide(binding.frameOne)
                hide(binding.frameTwo)
                viewModel.marketType = "limit"
                binding.layoutTwo.isSelected = false
                binding.counterSix.text = ""
                updateRateDisplay()
                show(binding.cardView)
                viewModel.getOpenExchanges()
                // The amount is recalculated only when both amount and price hold text. Parse
                // errors are swallowed by the empty catch, which leaves inputThree empty.
                if (
                    binding.inputOne.textOf() != "" &&
                    binding.inputTwo.textOf() != ""
                ) {
                    try {
                        val inputTwoDecimal = BigDecimal(binding.inputTwo.numericText())
                        // The amount is truncated to fromScale before the fee is applied, so extra
                        // digits the user typed never count.
                        val inputOneDecimal =
                            BigDecimal(binding.inputOne.numericText()).setScale(
                                fromScale, RoundingMode.DOWN
                            )

                        if (inputTwoDecimal <= BigDecimal(0)) {
                            binding.inputThree.setText("0")
                        }
                        // The received amount is computed differently depending on which side the selected coin is on
                        if (viewModel.selectedCoin?.symbol == viewModel.fromCoinLiveData.value?.symbol) {
                            // Worked example: amount 100, fee 0.001 and price 4 give 100 × 0.999 =
                            // 99.9, then 99.9 / 4 = 24.975. The division keeps 12 digits rounded
                            // UP, and the result is then truncated DOWN to toScale.
                            val fee = BigDecimal(1) - BigDecimal(viewModel.fee)
                            val result = (inputOneDecimal * fee)
                                .divide(inputTwoDecimal, 12, RoundingMode.UP)
                                .setScale(toScale, RoundingMode.DOWN)
                            binding.inputThree.setText(
                                result.format()
                            )
                        } else {
                            // Otherwise the price is multiplied in rather than divided. Amount 2,
                            // price 4 and fee 0.001 give 2 × 4 × 0.999 = 7.992, truncated to
                            // toScale.
                            val netAmont = (inputOneDecimal * inputTwoDecimal) *
                                    (BigDecimal(1) - BigDecimal(viewModel
                                        .fee)
                                            )
                            binding.inputThree.setText(
                                netAmont
                                    .setScale(toScale, RoundingMode.DOWN)
                                    .format()
                            )
                        }
                    } catch (e: Exception) {
                    }
                }

                // The limit views are shown only after the received amount has been recomputed.
                show(binding.layoutThree)
                show(binding.cardImage)
                binding.primaryButton.isSelected = true
                binding.secondaryButton.isSelected = false
                binding
                    .secondaryButton
                    .elevation = dpToPx(0.0f).toFloat()
                binding
                    .primaryButton
                    .elevation = dpToPx(2.0f).toFloat()
                updateSwapButtonText()
                return
            }
            R.id.btnAll -> {
                // Fills the amount field with the data string from the latest fee result.
                binding.inputOne.setText(viewModel.feeResult.value?.data)
                return
            }
            R.id.txtCoinFrom, R.id.imgCoinFrom -> {
                // Side 1 marks the from coin and side 2 the to coin. It is set before navigating,
                // so the coin picker dialog can read which side it is choosing for.
                viewModel.selectedSide.value = 1
                navigate(
                    androidx.activity.o.b(this),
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
                    androidx.activity.o.b(this),
                    R.id.exchangeFragment,
                    ActionOnlyNavDirections(R.id.action_exchange_to_exchangeDialog)
                )
                return
            }
            R.id.txtAvailable -> {
                // Puts the available balance, truncated to fromScale, into the amount field and
                // moves the cursor to its end. A null or unparsable balance makes BigDecimal
                // throw, which is caught, so the field keeps its old text.
                try {
                    binding.inputOne.requestFocus()
                    binding.inputOne.setText(
                        BigDecimal(fromCoinAvailable?.parseNumber())
                            .setScale(fromScale, RoundingMode.DOWN)
                            .format()
                    )
                    binding.inputOne.setSelection(binding.inputOne.textOf().length)
                } catch (e: Exception) {

                }
                return
            }
            R.id.btnSwap -> {
                // The icon rotates to 180° when isLoading is false and back to 0° when it is true.
                // Because isLoading is toggled below, taps alternate between the two angles.
                binding.iconThree.animate()
                    .rotation(if (!viewModel.isLoading) 180f else 0f)
                    .setDuration(200)
                    .start()
                // Stores the current to coin on the activity before the two sides are exchanged.
                activity().pendingCoin = viewModel.toCoinLiveData.value
                with(viewModel) {
                    // Swaps the coins through a temporary value. The non-null assertion requires
                    // that a from coin is set before swapping.
                    val temp = fromCoinLiveData.value
                    fromCoinLiveData.value = toCoinLiveData.value
                    toCoinLiveData.value = temp!!
                    isLoading = !isLoading
                    // After the swap, initialized is reset, the limit hint is refreshed and the
                    // amount field is cleared, because the old amount belonged to the other coin.
                    initialized = false
                }
                updateLimitHint()
                binding.inputOne.text.clear()
                return
            }
            R.id.btnShow, R.id.txtMarketChart -> {
                // Toggles between EXPANDED and COLLAPSED. Any state other than EXPANDED, including
                // FULL, goes to EXPANDED and hides the toolbar.
                val state = viewModel.chartState.value
                if (state == ChartState.EXPANDED) {
                    viewModel.chartState.value = ChartState.COLLAPSED
                } else {
                    viewModel.chartState.value = ChartState.EXPANDED
                    hide(binding.toolbarBinding.toolbarView)
                }
                return
            }
            R.id.btnSettings -> {
                val activity = this.activity()
                // Opens the chart settings dialog in the activity's fragment manager under a fixed
                // tag.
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
                val symbol = fromCoinSymbol
                if (symbol == null) return
                // The chart receives its mode ("TYPE" set to "EXCHANGE") and the market symbol as
                // arguments, and is shown as a child of this fragment.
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
                // Toggles full-screen chart mode. FULL shows the toolbar, and leaving FULL
                // collapses the chart and hides the toolbar again.
                val state = viewModel.chartState.value
                if (state != ChartState.FULL) {
                    viewModel.chartState.value = ChartState.FULL
                    show(binding.toolbarBinding.toolbarView)
                } else {
                    viewModel.chartState.value = ChartState.COLLAPSED
                    hide(binding.toolbarBinding.toolbarView)
                }
                return
            }

                else -> return
            }

        // Only the branches that yield an input reach this line; it places the cursor after the
        // last character of that input.
        input.setSelection(input.length())
    }
}
