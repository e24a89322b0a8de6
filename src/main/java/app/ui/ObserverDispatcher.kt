// R8-merged lambda group: the LiveData observers of WithdrawTmnFragment, BankFragment, CoinFragment, DedicatedFragment, DepositTmnFragment, ExchangeSubmitFragment, DepositListFragment, ExchangeDetailsFragment, OrderFragment, ActivateOtpFragment, ManualOtpFragment and CreateReferralFragment.
package app.ui

import android.view.MotionEvent
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import api.Resource
import app.dalrelix.CardListFragment
import app.deposit.tasks.DepositTmnSpinnerListener
import app.di.ErrorUtils
import app.di.hide
import app.di.show
import app.di.showErrorToast
import com.app.syrolia.R
import com.app.syrolia.WithdrawTmnFragment
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.bank.BankFragment
import com.app.syrolia.bank.Card
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.databinding.FragmentDedicatedBinding
import com.app.syrolia.deposite.DedicatedFragment
import com.app.syrolia.deposite.DepositTmnFragment
import com.app.syrolia.deposite.PIPDetails
import com.app.syrolia.exchange.ExchangeSubmitFragment
import com.app.syrolia.history.exchange.ExchangeDetailsFragment
import com.app.syrolia.history.exchange.ExchangePreviewV2
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.order.OrderFragment
import com.app.syrolia.history.order.OrderInfoResponse
import com.app.syrolia.history.order.OrderStatus
import com.app.syrolia.otp.ActivateOtpFragment
import com.app.syrolia.otp.ManualOtpFragment
import com.app.syrolia.otp.OTPResponse
import com.app.syrolia.referral.AddReferralResponse
import com.app.syrolia.referral.CreateReferralFragment
import app.coin.ui.CoinFragment
import deposit.ui.ApplyFilterAction
import deposit.ui.DepositListFragment
import java.math.BigDecimal
import com.app.syrolia.bank.Status as CardStatus

class ObserverDispatcher(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> { // WithdrawTmnFragment: the available balance (symbol, amount)
                val fSelf = target as WithdrawTmnFragment
                val resource = value as Resource<Pair<String, String>>
                val binding = fSelf.binding ?: return
                binding.progressRemain.hide()
                when (resource.status) {
                    Status.SUCCESS -> {
                        val (symbol, amount) = resource.data ?: return
                        binding.txtAvailable.text = "موجودی قابل برداشت: " +
                            ErrorUtils.formatAmount(BigDecimal(amount), symbol) + " " + ErrorUtils.currencySymbol(symbol)
                        binding.txtAvailable.show()
                    }
                    Status.ERROR -> fSelf.showErrorToast(resource.message)
                    else -> {}
                }
            }
            6 -> { // BankFragment: the refreshed cards go to the iban and card tabs
                val fSelf = target as BankFragment
                val cards = value as List<Card>
                for (tab in fSelf.childFragmentManager.fragments) {
                    if (tab is CardListFragment) tab.getViewModel().cards.value = cards
                }
            }
            7 -> { // CoinFragment: the coins of the tab
                val fSelf = target as CoinFragment
                val resource = value as Resource<List<HotCoin>>
                val binding = fSelf.binding ?: return
                binding.shimmerViewContainer.stopShimmer()
                binding.shimmerViewContainer.hide()
                fSelf.dashboardAdapter.submitList(resource.data)
                CoinFragment.loadCompleteListener?.onLoadComplete()
            }
            9 -> { // DedicatedFragment: the PIP (deposit id) activation
                val fSelf = target as DedicatedFragment
                val resource = value as Resource<PIPDetails>
                val view = fSelf.view ?: return
                val binding = FragmentDedicatedBinding.bind(view)
                when (resource.status) {
                    Status.SUCCESS -> {
                        val pip = resource.data ?: return
                        binding.btnActivatePip.hide()
                        binding.txtAddress.text = pip.address
                        binding.txtAddressTitle.show()
                        binding.btnReminder.show()
                        binding.txtOwnerName.text = pip.owner_name
                        binding.ownerName.show()
                        binding.txtMemo.text = pip.payId
                        binding.txtMemoTitle.show()
                        binding.memo.show()
                        binding.memoWarn.show()
                        fSelf.setCopyTexts(pip.address, pip.payId)
                        fSelf.showErrorToast("واریز با شناسه فعال شد")
                    }
                    Status.ERROR -> fSelf.showErrorToast(resource.message)
                    else -> {}
                }
            }
            11 -> { // DepositTmnFragment: the confirmed cards offered to pay from
                val fSelf = target as DepositTmnFragment
                val cards = value as List<Card>?
                val binding = fSelf.binding ?: return
                binding.refreshLayout.isRefreshing = false
                val confirmed = cards.orEmpty().filter { it.status == CardStatus.CONFIRMED.title }
                fSelf.cards = confirmed.map { it.number }
                val labels = confirmed.map { (it.name ?: it.bank) + " - " + it.number }.toMutableList()
                labels.add("افزودن کارت جدید")
                val adapter = ArrayAdapter(fSelf.requireContext(), android.R.layout.simple_spinner_dropdown_item, labels)
                if (confirmed.isEmpty()) {
                    // the only entry is "add a card", which a spinner does not report as a new selection
                    binding.spinnerCards.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) DepositTmnFragment.showAddBankDialog(fSelf)
                        true
                    }
                } else {
                    binding.spinnerCards.setOnTouchListener(null)
                }
                binding.spinnerCards.onItemSelectedListener = DepositTmnSpinnerListener(fSelf, adapter)
                binding.spinnerCards.adapter = adapter
                val selected = fSelf.getViewModel().retryCount
                if (selected < confirmed.size) binding.spinnerCards.setSelection(selected)
            }
            13 -> { // ExchangeSubmitFragment: the conversion request
                val fSelf = target as ExchangeSubmitFragment
                val resource = value as Resource<ExchangePreviewV2>? ?: return
                fSelf.getBinding().progressbar.hide()
                when (resource.status) {
                    Status.SUCCESS -> {
                        fSelf.showErrorToast("تبدیل با موفقیت انجام شد")
                        val navController = fSelf.findNavController()
                        navController.previousBackStackEntry?.savedStateHandle?.set("result", true)
                        navController.popBackStack()
                    }
                    Status.ERROR -> {
                        val preview = resource.data
                        if (resource.message == "margin_error" && preview != null) {
                            // the price moved past the margin: the sheet shows the new preview to confirm again
                            fSelf.getViewModel().preview.value = Resource(Status.SUCCESS, preview, null)
                            fSelf.showErrorToast("قیمت تغییر کرده است، دوباره تایید کنید")
                        } else {
                            fSelf.showErrorToast(resource.message)
                        }
                    }
                    else -> {}
                }
            }
            14 -> { // DepositListFragment: the filter chosen on the filter screen
                val fSelf = target as DepositListFragment
                val filter = value as Filter
                ErrorUtils.runDelayed(fSelf, 300L, ApplyFilterAction(fSelf, filter))
            }
            15 -> { // ExchangeDetailsFragment: cancelling the exchange
                val fSelf = target as ExchangeDetailsFragment
                val resource = value as Resource<Response>
                ErrorUtils.loadingDialog(fSelf).dismiss()
                when (resource.status) {
                    Status.SUCCESS -> {
                        fSelf.showErrorToast("تبدیل لغو شد")
                        fSelf.getViewModel().getExchangeDetails(fSelf.orderId)
                    }
                    Status.ERROR -> fSelf.showErrorToast(resource.message)
                    else -> {}
                }
            }
            17 -> { // OrderFragment: the order and its trades
                val fSelf = target as OrderFragment
                val resource = value as Resource<OrderInfoResponse>
                ErrorUtils.getProgress(fSelf).dismiss() // shown while a cancel goes through (MultiClickListener case 5)
                val binding = fSelf.binding ?: return
                when (resource.status) {
                    Status.SUCCESS -> {
                        val orderInfo = resource.data?.data ?: return
                        fSelf.getViewModel().orderInfo = orderInfo
                        val order = orderInfo.info
                        binding.txtMarket.text = order.market.replace("_", "/").uppercase()
                        binding.txtNumber.text = order.id
                        binding.txtType.text = (if (order.side == "buy") "خرید" else "فروش") + " " +
                            (if (order.type == "market") "بازار" else "محدود")
                        binding.txtAmount.text = order.amount
                        binding.txtPrice.text = order.price
                        binding.txtStatus.text = OrderStatus.values().firstOrNull { it.value == order.status }?.toString() ?: ""
                        binding.txtTime.text = ErrorUtils.formatTimestamp(order.timestamp, "Y/m/d - H:i")
                        if (order.status == OrderStatus.OPEN.value || order.status == OrderStatus.partial.value) {
                            binding.btnCancel.show()
                            binding.btnCancel.setOnClickListener(MultiClickListener(fSelf, order, 5))
                        } else {
                            binding.btnCancel.hide()
                        }
                        if (orderInfo.trades.isEmpty()) binding.notFound.root.show() else binding.notFound.root.hide()
                        fSelf.tradeAdapter.submitList(orderInfo.trades)
                    }
                    Status.ERROR -> fSelf.showErrorToast(resource.message)
                    else -> {}
                }
            }
            22 -> { // ActivateOtpFragment: the activation; a wrong code marks its field
                val fSelf = target as ActivateOtpFragment
                val resource = value as Resource<Response>? ?: return
                when (resource.status) {
                    Status.SUCCESS -> fSelf.showActivateDialog()
                    Status.ERROR -> {
                        val field = when (resource.message) {
                            "bad_mailcode_input" -> fSelf.binding?.edtEmailCode
                            "bad_twostep_input" -> fSelf.binding?.edtGoogleCode
                            else -> null
                        }
                        if (field == null) {
                            fSelf.showErrorToast(resource.message)
                        } else {
                            field.isSelected = true
                            fSelf.showErrorToast("کد اشتباه است")
                        }
                    }
                    else -> {}
                }
            }
            25 -> { // ManualOtpFragment: the authenticator secret to type in by hand
                val fSelf = target as ManualOtpFragment
                val resource = value as Resource<OTPResponse>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val secret = resource.data?.otp?.secret ?: return
                        fSelf.viewModel.secret.value = secret
                        fSelf.view?.findViewById<TextView>(R.id.txtSecret)?.text = secret
                    }
                    Status.ERROR -> fSelf.showErrorToast(resource.message)
                    else -> {}
                }
            }
            27 -> { // CreateReferralFragment: the new referral code
                val fSelf = target as CreateReferralFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // the new code goes back to the referral screen, which lists and shows it (ResultObserver2, case 25)
                        fSelf.findNavController().previousBackStackEntry?.savedStateHandle?.set("newCode", (resource.data as AddReferralResponse).data)
                        fSelf.findNavController().popBackStack()
                    }
                    Status.ERROR -> ErrorUtils.showMessage(fSelf, resource.message)
                    else -> Unit
                }
            }
        }
    }
}
