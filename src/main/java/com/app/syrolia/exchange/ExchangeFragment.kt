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
import app.ui.binding.ProfileScreenBinding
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

class ExchangeFragment : HiltExchangeFragment(), View.OnClickListener, OpenExchangeActionListener,
    Toolbar.OnMenuItemClickListener, TextWatcher {

    var fromCoinSymbol: String? = null
    var toCoinSymbol: String? = null

    var fromCoinAvailable: String? = null

    var fromAmountText: String? = null
    var fromLimitText: String? = null

    var currentPrice : BigDecimal? = null

    var decimalPlaces: Int = 0

    var binding: ProfileScreenBinding? = null

    var isLoading = false

    lateinit var exchangeListAdapter: OpenExchangeAdapter
    lateinit var backPressedDispatcher: androidx.activity.j_2
    val viewModel : ExchangeViewModel by activityViewModels()

    lateinit var bottomSheet: BottomSheetBehavior<ConstraintLayout>

    var inputText = ""

    var fromScale = 8
    var toScale = 8

   var direction = "from"

    // Shows how far the limit price is from the current price, or an error when it is on the wrong side.
    fun updateLimitHint() {
        if (viewModel.marketType == "market") return

        try {
            if (viewModel.fromCoinLiveData.value?.symbol == viewModel.selectedCoin?.symbol) {
                if (binding!!.edtFromLimit.numberText().toBigDecimal() > currentPrice!!) {
                    binding!!.layoutTwo.isSelected = true
                    binding!!.counterSix.text = "قیمت سفارش باید از قیمت فعلی کمتر باشد"
                    binding!!.counterSix.show()
                    binding!!.cardCaption.hide()
                } else {
                    val percent = BigDecimal(100).subtract(
                        binding!!.edtFromLimit.numberText().toBigDecimal().divide(currentPrice, 4, RoundingMode.HALF_UP).multiply(
                            BigDecimal(100)
                        )
                    ).setScale(1, RoundingMode.DOWN)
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
            binding!!.cardCaption.text = ""
        }catch (e : Exception){
            binding!!.cardCaption.hide()
            binding!!.layoutTwo.isSelected = false
            binding!!.counterSix.text = ""
            binding!!.cardCaption.text = ""
        }
    }

    fun submitOrder() {
        if (viewModel.marketType == "market") {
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
            var amount = if(direction == "from" && !frictionAmount.isNullOrEmpty()) {
                if (binding!!.edtTo.readText() == "") {
                    binding!!.frameTwo.show()
                }
                frictionAmount
            }else {
                "0"
            }

            amount = if(direction == "to" && !pairAmount.isNullOrEmpty()) {
                if (binding!!.edtFrom.readText() == "") {
                    binding!!.frameOne.show()
                }
                pairAmount
            }else {
                amount
            }

            binding!!.counterSix.text = ""
            binding!!.layoutFour.invisible()
            binding!!.layoutTwo.isSelected = false
            binding!!.layoutFour.invisible()
            viewModel.isReady = true
            if (G.isGuest) {
                navigateBack()
            } else {
                navController().popBackStack()
                viewModel.exchangePreview(amount, direction)
            }
        }
        if (viewModel.marketType == "limit") {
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

            val fromSymbol = if (viewModel.fromCoinLiveData.value?.symbol == "TMN") viewModel.fromCoinLiveData.value?.name else viewModel.fromCoinLiveData.value?.symbol
            val toSymbol = if (viewModel.toCoinLiveData.value?.symbol == "TMN") viewModel.toCoinLiveData.value?.name else viewModel.toCoinLiveData.value?.symbol
            ConfirmDialog.newInstance("تایید سفارش", "تایید", "لغو", "هر زمان ${binding!!.edtFrom.readText()} $fromSymbol برابر بود با ${binding!!.edtTo.readText()} $toSymbol  معامله انجام می\u200cشود.", true, 40).apply {
                confirmListener = ConfirmOrderAction(this@ExchangeFragment,fromAmount,uintPrice,price)
            }.show(childFragmentManager, "")

        }
    }

    val mainHandler = Handler(Looper.getMainLooper())

    companion object{
        const val MAX_DECIMALS = 0

    }

}
