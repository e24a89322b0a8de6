/*
 * ResultObserver routes LiveData emissions for many screens through one Observer. Each instance is
 * built with the screen it serves (target) and an integer kind. onChanged casts the target and the
 * emitted value to the types that kind expects, then updates that screen's views, view model,
 * navigation or shared settings. Most cases branch on a Resource's status, act on SUCCESS and
 * ERROR, and ignore other states. Several cases hand off to the private helpers below, and the
 * top-level members at the end give those helpers a host activity, adapters, views, a view model
 * and a NavController.
 */
package app.ui

import app.util.HexUtils
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import api.Resource
import app.adapter.BankAdapter
import app.auth.changemobile.ChangeMobileFragment
import app.auth.changemobile.MessageCallback
import app.callback.CardListCallback
import app.dalrelix.CardListFragment
import app.syrolia.zone.ZoneListFragment
import com.app.syrolia.deposite.CurrencyListFragment as PopularCoinFragment
import app.deposit.tasks.DepositStartFragmentAction
import app.deposit.tasks.DepositTmnRefreshAction
import app.deposit.tasks.toRecentCoins
import app.exchange.ui.StopRefreshAction
import app.di.*
import app.di.hide
import app.di.hide as hideRow
import app.filter.ApplyFilterAction
import details.HistoryDetailFragment as FilterFragment
import app.global.ui.GlobalFragment
import app.otp.AddBankDialogFragment
import app.withdraw.WithdrawView
import com.app.syrolia.IntroActivity
import com.app.syrolia.LevelFragment
import com.app.syrolia.MainActivity
import com.app.syrolia.R
import com.app.syrolia.WithdrawTmnFragment
import com.app.syrolia.alarm.Text
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthCodeFragment
import com.app.syrolia.auth.AuthProfileFragment
import com.app.syrolia.bank.AddCardFragment
import com.app.syrolia.bank.Bank
import com.app.syrolia.bank.BankFragment
import com.app.syrolia.bank.Card
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.deposite.DepositStartFragment
import com.app.syrolia.deposite.DepositTmnFragment
import com.app.syrolia.deposite.NoNetworkFragment
import com.app.syrolia.exchange.ExchangeSubmitFragment
import com.app.syrolia.fingerprint.FingerprintActivity
import com.app.syrolia.fingerprint.SecurityFragment
import com.app.syrolia.history.exchange.ExchangeDetailsFragment
import com.app.syrolia.history.exchange.ExchangeDetailsResponse
import com.app.syrolia.history.exchange.ExchangePreviewV2
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.order.OrderFragment
import com.app.syrolia.history.withdraw.WithdrawDetailsFragment
import com.app.syrolia.live.zone.ZoneItem
import com.app.syrolia.otp.ActivateOtpFragment
import com.app.syrolia.otp.DeactivateOtpFragment
import com.app.syrolia.otp.ManualOtpFragment
import com.app.syrolia.otp.OTPResponse
import com.app.syrolia.otp.OtpMethodFragment
import com.app.syrolia.otp.QrOtpFragment
import com.app.syrolia.otp.SubmitCodeFragment
import com.app.syrolia.otp.SubmitOtpFragment
import com.app.syrolia.referral.ReferralFragment
import com.app.syrolia.small.SmallFragment
import com.app.syrolia.util.G
import com.app.syrolia.withdraw.LimitationResponse2
import com.app.syrolia.withdraw.UpgradeItem
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import java.util.Locale
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.deposit.tasks.CoinAdapter2
import com.app.syrolia.register.RegisterViewModel

/**
 * Observer shared by several screens.
 * [kind] selects which screen's handler runs for the observed value.
 */
class ResultObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * Casts to Resource<T>, List<T> and Map<K, V> check only the raw class at runtime. A target or
     * value of the wrong class throws ClassCastException when the value arrives, but a wrong type
     * argument surfaces only later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kinds 0 through 28 each have their own branch. Any other value, including a negative
        // one, falls into the final branch, which casts target to SmallFragment.
        when (kind) {
            0 -> { // LevelFragment
                // kind 0 expects a LevelFragment target and a Resource<LimitationResponse2> value.
                // The progress-bar call runs for every status, LOADING included, before the status
                // is checked.
                val fSelf = target as LevelFragment
                val resource = value as Resource<LimitationResponse2>
                // activityOf needs the fragment attached to a MainActivity. requireActivity throws
                // IllegalStateException when the fragment is detached.
                val activity = activityOf(fSelf)
                activity.showProgressBar()

                when (resource.status) {
                    Status.SUCCESS -> {
                        val result = resource.data
                        val fee = result?.fee
                        val limitations = result?.limitations
                        // Each limit is looked up by a fixed key. A missing key or a null
                        // limitations map gives null, and that null is handed as-is to the
                        // getString calls further down.
                        val withdrawRial = limitations?.get("withdrawRialDaily")
                        val withdrawCoin = limitations?.get("withdrawCoinDaily")
                        val withdrawTotal = limitations?.get("withdrawTotalDaily")
                        val withdrawMonthly = limitations?.get("withdrawTotalMonthly")
                        val upgrades = result?.upgradeToNextLevel
                        // Both upgrade entries must exist. A null upgrades map or a missing key
                        // makes the cast to the non-null UpgradeItem throw before any view is
                        // touched.
                        val balance24 = upgrades?.get("BALANCE24H") as UpgradeItem
                        val volume30 = upgrades?.get("VOLUME30D") as UpgradeItem

                        // Header
                        fSelf.binding.txtLevel.text = fSelf.getString(
                            R.string.user_level,
                            if (result!!.kyc == "VERIFIED") "شده" else "نشده",
                            result.currentLevel
                        )
                        // The range runs from the first ':' in the formatted level text to its
                        // end, so only the part after the colon gets the span.
                        fSelf.binding.txtLevel.applySpan(fSelf.binding.txtLevel.text.indexOf(":"), fSelf.binding.txtLevel.text.length)

                        // Upgrade cards
                        fSelf.binding.txt30DayUpgrade.text = fSelf.getString(R.string.day_30_upgrade, BigDecimal(volume30.total).formatAmount())
                        // The span starts just past the first "به" (its index plus its 2
                        // characters) and ends where "برسانید" begins. It therefore covers
                        // whatever the string resource puts between those two words, here the
                        // formatted 30-day volume.
                        fSelf.binding.txt30DayUpgrade.applySpan(fSelf.binding.txt30DayUpgrade.text.indexOf("به") + 2, fSelf.binding.txt30DayUpgrade.text.indexOf("برسانید"))
                        fSelf.binding.txt24HourUpgrade.text = fSelf.getString(R.string.hour_24_upgrade, BigDecimal(balance24.total).formatAmount())
                        fSelf.binding.txt24HourUpgrade.applySpan(fSelf.binding.txt24HourUpgrade.text.indexOf("به") + 2, fSelf.binding.txt24HourUpgrade.text.indexOf("برسانید"))

                        // The percentage is filled / total × 100, computed in float and truncated,
                        // with a floor of 1. For example, filled 3 of total 1000 gives 0.3, which
                        // truncates to 0 and is raised to 1, while 450 of 1000 gives 45.
                        fSelf.binding.progress24h.progress = if ((balance24.filled.toFloat() / balance24.total * 100).toInt() < 1) 1 else (balance24.filled.toFloat() / balance24.total * 100).toInt()
                        fSelf.binding.progress30d.progress = if ((volume30.filled.toFloat() / volume30.total * 100).toInt() < 1) 1 else (volume30.filled.toFloat() / volume30.total * 100).toInt()

                        // Fees
                        fSelf.binding.txtMakerFee.text = "${String.format("%.2f", (fee?.makerFee ?: 0.0) * (100f).toDouble())}%"
                        // Fees arrive as fractions and are scaled by 100 and formatted to two
                        // decimals with the default locale. A taker fee of 0.0025 shows as
                        // "0.25%", and a missing fee object shows "0.00%". The maker fee above
                        // follows the same rule.
                        fSelf.binding.txtTakerFee.text = "${String.format("%.2f", (fee?.takerFee ?: 0.0) * (100f).toDouble())}%"

                        // Withdraw limits
                        fSelf.binding.txtDailyTmn.text = fSelf.getString(R.string.daily_withdraw_tmn, withdrawRial?.used, withdrawRial?.limit)
                        // Each limit line passes used and limit into the resource format. Both are
                        // null when that key was missing from the limitations map.
                        fSelf.binding.txtDailyOther.text = fSelf.getString(R.string.daily_withdraw_other, withdrawCoin?.used, withdrawCoin?.limit)
                        fSelf.binding.txtTotalDaily.text = fSelf.getString(R.string.total_daily_withdraw, withdrawTotal?.used, withdrawTotal?.limit)
                        fSelf.binding.txtTotalMonthly.text = fSelf.getString(R.string.total_monthly_withdraw, withdrawMonthly?.used, withdrawMonthly?.limit)
                        // The monthly cap line shows the filled part of the 30-day volume upgrade,
                        // not a limit taken from the limitations map.
                        fSelf.binding.txtMonthlyCap.text = fSelf.getString(R.string.monthly_cap, volume30.filled.toBigDecimal().formatAmount())

                        // The ten rows are revealed only on SUCCESS. After an ERROR or while
                        // LOADING they keep whatever visibility they already had.
                        fSelf.binding.row1.show()
                        fSelf.binding.row2.show()
                        fSelf.binding.row3.show()
                        fSelf.binding.row4.show()
                        fSelf.binding.row5.show()
                        fSelf.binding.row6.show()
                        fSelf.binding.row7.show()
                        fSelf.binding.row8.show()
                        fSelf.binding.row9.show()
                        fSelf.binding.row10.show()
                    }
                    Status.ERROR -> {
                        // The server's message goes straight to the toast, and nothing else on the
                        // screen changes.
                        fSelf.showErrorToast(resource.message)
                    }
                    else -> {}
                }
            }
            1 -> { // MainActivity
                // kind 1 expects a Boolean. When it is true, IntroActivity starts with a fade
                // transition, and this activity is not finished here. When it is false, nothing
                // happens.
                val fSelf = target as MainActivity
                val ok = value as Boolean
                if (ok) {
                    fSelf.startActivity(Intent(fSelf, IntroActivity::class.java))
                    fSelf.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
            2 -> { // WithdrawTmnFragment
                // kind 2 expects a Boolean. When it is true, a confirm dialog is shown with
                // negativeShow set to false. A false value does nothing.
                val fSelf = target as WithdrawTmnFragment
                val needIdentity = value as Boolean
                if (needIdentity) {
                    activityOf(fSelf).showProgressBar()
                    val dialog = ConfirmDialog.newInstance(
                        title = "شناسایی دوعاملی",
                        positiveText = "شروع فعال‌سازی",
                        negativeText = "فعلا نه",
                        content = "در حال حاضر شناسایی دوعاملی حساب شما غیرفعال است، برای برداشت نیاز است شناسایی دوعاملی حساب را فعال کنید.",
                        negativeShow = false
                    )

                    // The dialog's confirm listener wraps a reference to the fragment's
                    // goToIdentity. The identity flow therefore starts only when the user confirms
                    // the dialog.
                    val action = Stoppable(fSelf::goToIdentity)

                    dialog.confirmListener = action
                    // The dialog goes on the child fragment manager with an empty tag, so it is
                    // tied to this fragment's lifecycle.
                    dialog.show(fSelf.childFragmentManager, "")

                    // The view model's loading flag is cleared only after the dialog has been
                    // shown.
                    fSelf.getViewModel().loading.setValue(false)
                }
            }
            3 -> { // AuthCodeFragment
                val fSelf = target as AuthCodeFragment
                val count = value as Int
                // count counts upward, and the label shows 59 - count as two digits with English
                // numerals. For example, count 7 displays "00:52".
                fSelf.binding.txtTime.text = "دریافت نکردید؟ 00:${String.format(Locale.ENGLISH, "%02d", 59 - count)}"
                // Only at count 59 do the two views swap, showing the resend button and hiding the
                // timer. Every other count shows the timer and hides the button.
                fSelf.binding.btnResendCode.visibility = if (count == 59) View.VISIBLE else View.GONE
                fSelf.binding.txtTime.visibility = if (count == 59) View.GONE else View.VISIBLE
            }
            4 -> { // AuthProfileFragment
                val fSelf = target as AuthProfileFragment
                // kind 4 accepts a null value, which is skipped entirely by the check below.
                val result = value as Resource<Response>?
                if (result != null) {
                    val activity = activityOf(fSelf)
                    activity.showProgressBar()
                    // The stored result is cleared to null before it is handled, so the same
                    // outcome is not handled again. A null arriving here is ignored by the check
                    // above.
                    fSelf.viewModel.basicAuthResult.setValue(null)

                    when (result.status) {
                        Status.SUCCESS -> {
                            // On success the profile is reloaded first. If the response carries a
                            // non-empty msg, an info dialog shows msg and data, with data
                            // defaulting to an empty Text. Navigation to the completion screen
                            // then happens whether or not the dialog was shown.
                            fSelf.viewModel.getProfileData()
                            val errs = result.data?.msg
                            if (!errs.isNullOrEmpty())
                                activityOf(fSelf).showInfoDialog(
                                    Text(result.data?.msg!!),
                                    Text(result.data?.data ?: "")
                                )
                            fSelf.findNavController().navigate(R.id.action_authProfileFragment_to_basicAuthCompleteFragment, Bundle(), null)
                        }
                        Status.ERROR -> {
                            // An ERROR without a message returns from onChanged, so no field error
                            // is set.
                            val msg = result.message ?: return
                            // Each server code is mapped to the input layout that should show it.
                            // The error text is set inside each branch, and the returned layout
                            // gets isErrorEnabled on the last line. Branches that return null have
                            // either handled their fields themselves or do not recognise the code.
                            val field: TextInputLayout? = when (msg) {
                                "first_name_need" -> {
                                    fSelf.binding.txtFirstName.apply { error = "نام را وارد نمایید" }
                                    fSelf.binding.txtFirstName
                                }
                                "last_name_need" -> {
                                    fSelf.binding.txtLastName.apply { error = "نام خانوادگی را وارد نمایید" }
                                    fSelf.binding.txtLastName
                                }
                                "NationalCode_need" -> {
                                    fSelf.binding.txtNationalCode.apply { error = "کد ملی را وارد نمایید" }
                                    fSelf.binding.txtNationalCode
                                }
                                "invalid_bank_card" -> {
                                    fSelf.binding.txtCard.apply { error = "کارت بانکی معتبر نیست" }
                                    fSelf.binding.txtCard
                                }
                                "birthdate_need" -> {
                                    fSelf.binding.txtBirthDate.apply { error = "تاریخ تولد را وارد نمایید" }
                                    fSelf.binding.txtBirthDate
                                }
                                "unable_to_update_user" -> {
                                    // This error code leads to the same completion destination as
                                    // a success, with an empty Bundle and no nav options.
                                    fSelf.findNavController()
                                        .navigate(R.id.action_authProfileFragment_to_basicAuthCompleteFragment, Bundle(), null)
                                    null
                                }
                                "inavalid_nationalcode" -> {
                                    fSelf.binding.txtNationalCode.apply { error = "کد ملی معتبر نیست" }
                                    fSelf.binding.txtNationalCode
                                }
                                "card_no_need" -> {
                                    fSelf.binding.txtCard.apply { error = "کارت بانکی را وارد نمایید" }
                                    fSelf.binding.txtCard
                                }
                                "nationalcode_is_duplicated" -> {
                                    fSelf.binding.txtNationalCode.apply { error = "این کد ملی قبلا ثبت نام شده است" }
                                    fSelf.binding.txtNationalCode
                                }
                                "card_nationalcode_not_match" -> {
                                    // The birth-date field is given a single-space error, so it
                                    // shows the error state with no visible text, while the card
                                    // field carries the message. The shared G.selectedWalletId is
                                    // set to "3" here as a side effect.
                                    fSelf.binding.txtBirthDate.apply { error = " "; isErrorEnabled = true }
                                    G.selectedWalletId = "3"
                                    fSelf.binding.txtCard.apply { error = "کارت متعلق به شما نیست" }
                                    fSelf.binding.txtCard
                                }
                                "card_information_not_match" -> {
                                    fSelf.binding.txtLastName.apply { error = " "; isErrorEnabled = true }
                                    fSelf.binding.txtFirstName.apply { error = " "; isErrorEnabled = true }
                                    fSelf.binding.txtCard.apply { error = "مشخصات کارت بانکی تطابق ندارد"; isErrorEnabled = true }
                                    G.selectedWalletId = "3"
                                    // This case disables the national-code field and turns the
                                    // mobile suffix to the disabled colour. The
                                    // mobile/national-code mismatch case below re-enables the
                                    // field and restores the primary colour, so these two cases
                                    // toggle that pair of settings.
                                    fSelf.binding.txtNationalCode.isEnabled = false
                                    // The colour resource is turned into hex text and parsed back.
                                    // Color.parseColor accepts only #RRGGBB or #AARRGGBB forms and
                                    // throws IllegalArgumentException for anything else
                                    // HexUtils.toHex might return.
                                    fSelf.binding.mobileLayout.setSuffixTextColor(ColorStateList.valueOf(
                                        Color.parseColor("#${HexUtils.toHex(fSelf.resources.getColor(R.color.colorInputFieldDisable))}")
                                    ))
                                    null
                                }
                                "mobile_nationalcode_not_match" -> {
                                    fSelf.binding.txtNationalCode.apply { error = " "; isErrorEnabled = true }
                                    fSelf.binding.txtMobile.apply { error = "کد ملی با موبایل تطابق ندارد"; isErrorEnabled = true }
                                    fSelf.binding.txtNationalCode.isEnabled = true
                                    // The shared selectedWalletId is set to "2" in this case,
                                    // versus "3" in the two card-mismatch cases above.
                                    G.selectedWalletId = "2"
                                    fSelf.binding.mobileLayout.setSuffixTextColor(ColorStateList.valueOf(
                                        Color.parseColor("#${HexUtils.toHex(fSelf.resources.getColor(R.color.colorPrimary))}")
                                    ))
                                    null
                                }
                                "need_to_minimum_Age18" -> {
                                    fSelf.binding.txtBirthDate.apply { error = "امکان ثبت نام برای افراد زیر 18 سال وجود ندارد" }
                                    fSelf.binding.txtBirthDate
                                }
                                else -> null
                            }
                            // This is applied only to the layout returned by the when above. Cases
                            // that returned null set isErrorEnabled themselves where needed.
                            field?.isErrorEnabled = true
                        }
                        else -> {}
                    }
                }
            }
            5 -> { // ChangeMobileFragment
                // kind 5 expects a Resource. The submit button and the code field are restored
                // first on every emission, LOADING included.
                val fSelf = target as ChangeMobileFragment
                val response = value as Resource<*>
                fSelf.showSubmitButton(fSelf.binding.btnSubmitProgress, fSelf.binding.btnSubmit)
                fSelf.binding.edtVerificationCode.isEnabled = true

                when (response.status) {
                    Status.SUCCESS -> {
                        fSelf.showErrorToast("شماره موبایل با موفقیت تغییر یافت")
                        // After a success, the result LiveData is reset to a LOADING Resource, a
                        // status that this handler ignores.
                        fSelf.viewModel.mobileChangeResult.setValue(Resource(Status.LOADING, null, null))
                        (fSelf.targetFragment as MessageCallback).onMessage(fSelf.viewModel.mobile)
                        fSelf.dismiss()
                    }
                    Status.ERROR -> {
                        when (response.message) {
                            "mobile_verification_failed" -> fSelf.showErrorToast("کد ارسال شده معتبر نیست")
                            "invalid_code"               -> fSelf.showErrorToast("کد ارسال شده معتبر نیست")
                            "invalid_mobile"             -> fSelf.showErrorToast("شماره موبایل صحیح نیست")
                            "already_registered"         -> fSelf.showErrorToast("این شماره موبایل قبلا ثبت نام شده")
                            "mobile_has_been_verified" -> {
                                (fSelf.targetFragment as MessageCallback).onMessage(null)
                                fSelf.dismiss()
                            }
                        }
                        // Error codes not listed above show no toast, but the button and field are
                        // still restored here.
                        fSelf.showSubmitButton(fSelf.binding.btnSubmitProgress, fSelf.binding.btnSubmit)
                        fSelf.binding.edtVerificationCode.isEnabled = true
                    }
                    else -> {}
                }
            }
            6 -> { // AddCardFragment
                val fSelf = target as AddCardFragment
                // kind 6 maps the bank list into two parallel lists of names and symbols. Both
                // keep the bank list's order and length, so index i in each refers to the same
                // bank.
                val list = value as List<Bank>
                val adapter = BankAdapter(
                    fSelf.requireContext(),
                    list.map { it.name },
                    list.map { it.symbol }
                )

                fSelf.binding.bankSpinner.adapter = adapter
            }
            7 -> { // CardListFragment
                // kind 7 keeps only the cards whose type equals the fragment's type, then inserts
                // an empty Card at index 0. For example, 5 cards with 2 matching yield a 3-item
                // list with the blank card first.
                val fSelf = target as CardListFragment
                val list = value as List<Card>
                activityOf(fSelf).showProgressBar()
                val filteredList = list.filter {
                    it.type == fSelf.type
                }
                val cards = filteredList.toMutableList().also {
                    it.add(0, Card())
                }
                // The same mutable list is handed both to the adapter and to the CardListCallback,
                // together with the constant 3. The swipe spinner stops right after.
                fSelf.cardAdapter.submitList(cards, CardListCallback(fSelf, cards, 3))
                fSelf.binding.swipeRefresh.isRefreshing = false
            }
            8 -> { // DepositStartFragment
                val fSelf = target as DepositStartFragment
                val closeKeyboard = value as Boolean
                // A true value runs DepositStartFragmentAction after 300 ms. A false value does
                // nothing.
                if (closeKeyboard) fSelf.postDelayed(300, DepositStartFragmentAction(fSelf))
            }
            9 -> { // NoNetworkFragment
                val fSelf = target as NoNetworkFragment
                val response = value as Resource<*>
                when (response.status) {
                    // Only SUCCESS shows feedback. ERROR and LOADING leave this screen untouched.
                    Status.SUCCESS -> { fSelf.showErrorToast("با موفقیت ثبت شد") }
                    else -> {}
                }
            }
            10 -> { // ExchangeSubmitFragment
                val fSelf = target as ExchangeSubmitFragment
                // kind 10 accepts null and skips it through ?.let. The success branch clears the
                // preview LiveData before reading the data it carried.
                val result = value as Resource<ExchangePreviewV2>?
                result?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // Any exception in this branch, such as BigDecimal rejecting
                            // non-numeric amount text with NumberFormatException, stops the branch
                            // silently. Every step after the failing one is left undone.
                            try {
                                fSelf.viewModel.preview.setValue(null)

                                // A SUCCESS without data returns from onChanged right after the
                                // preview has been cleared.
                                val preview = resource.data ?: return
                                // When the user entered no target amount (amountTo empty), the
                                // main figure is preview.amountIn, otherwise preview.amountTo. For
                                // a TMN target, the main figure gets a toman suffix.
                                if (fSelf.args.toCoin.symbol == "TMN") {
                                    fSelf.binding.txtAmount.text = "${
                                        if (fSelf.args.exchange.amountTo.isNullOrEmpty()) BigDecimal(preview.amountIn).formatAmount() else BigDecimal(
                                            preview.amountTo
                                        ).formatAmount()
                                    } تومان"
                                    // The "from" line mirrors that choice. It shows amountFrom
                                    // when amountTo was empty, otherwise amountIn, followed by the
                                    // toman string for a TMN source coin or the source symbol
                                    // otherwise.
                                    val other =
                                        "${BigDecimal(if (fSelf.args.exchange.amountTo.isNullOrEmpty()) preview.amountFrom else preview.amountIn).formatAmount()} ${if (fSelf.args.fromCoin.symbol == "TMN") fSelf.getString(R.string.toman) else fSelf.args.fromCoin.symbol}"
                                    fSelf.binding.txtFrom.text = other

                                    // The suffix, from the start of "تومان" to the end of the
                                    // text, is drawn at half size.
                                    fSelf.binding.txtAmount.text.indexOf("تومان").let {
                                        fSelf.binding.txtAmount.setRelativeSize(
                                            0.5f,
                                            it,
                                            fSelf.binding.txtAmount.text.length
                                        )
                                    }
                                } else {
                                    fSelf.binding.txtAmount.text = "${
                                        if (fSelf.args.exchange.amountTo.isNullOrEmpty()) BigDecimal(preview.amountIn).formatAmount() else BigDecimal(
                                            preview.amountTo
                                        ).formatAmount()
                                    } ${fSelf.args.toCoin.symbol}"
                                    val other =
                                        "${BigDecimal(if (fSelf.args.exchange.amountTo.isNullOrEmpty()) preview.amountFrom else preview.amountIn).formatAmount()} ${if (fSelf.args.fromCoin.symbol == "TMN") fSelf.getString(R.string.toman) else fSelf.args.fromCoin.symbol}"
                                    fSelf.binding.txtFrom.text = other

                                    // For a coin target, the half-size suffix starts at the target
                                    // coin's symbol in the amount text.
                                    fSelf.binding.txtAmount.text.indexOf(fSelf.args.toCoin.symbol.toString()).let {
                                        fSelf.binding.txtAmount.setRelativeSize(
                                            0.5f,
                                            it,
                                            fSelf.binding.txtAmount.text.length
                                        )
                                    }
                                }

                                fSelf.binding.txtRatio.text = preview.ratio

                                // The same formatted amount shown as the main figure is stored
                                // under "result" in the previous back-stack entry's
                                // SavedStateHandle, for that screen to read. When there is no
                                // previous entry, the write is skipped.
                                if (fSelf.args.exchange.amountTo.isNullOrEmpty()) BigDecimal(preview.amountIn).formatAmount()
                                    .also {
                                        fSelf.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                            "result",
                                            it
                                        )
                                    }
                                else BigDecimal(preview.amountTo).formatAmount().also {
                                    fSelf.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                        "result",
                                        it
                                    )
                                }

                            } catch (e: Exception) {
                            }
                        }
                        else -> {}
                    }
                }
            }
            11 -> { // FingerprintActivity
                // kind 11 treats the Int as an epoch time in seconds and stores it in the
                // companion's retryCount. If it is still in the future, a countdown starts for the
                // remaining seconds. For example, retryCount 1000 with now at 970 starts a
                // 30-second countdown.
                val fSelf = target as FingerprintActivity
                val time = value as Int
                FingerprintActivity.retryCount = time
                val currentTime = (System.currentTimeMillis() / 1000).toInt()
                if (currentTime < FingerprintActivity.retryCount) fSelf.viewModel.startCountdown(FingerprintActivity.retryCount - currentTime)
            }
            12 -> { // SecurityFragment
                val fSelf = target as SecurityFragment
                val errMsg = value as String?
                fSelf.binding.swFingerPrint.isChecked = (errMsg != "")
            }
            13 -> { // ExchangeDetailsFragment
                // kind 13 expects a Resource<ExchangeDetailsResponse>. The refresh-stop action is
                // scheduled 500 ms later for every status.
                val fSelf = target as ExchangeDetailsFragment
                val resource = value as Resource<ExchangeDetailsResponse>

                fSelf.postDelayed(500, StopRefreshAction(fSelf))

                when (resource.status) {
                    Status.SUCCESS -> {
                        activityOf(fSelf).showProgressBar()
                        // A SUCCESS without details returns, leaving the earlier views as they
                        // were.
                        val details = resource.data?.details ?: return

                        // The order id is kept on the fragment for later use by that screen.
                        fSelf.orderId = details.id

                        // Only cancelled, finished and pending get a label. Null or any other
                        // status shows empty text.
                        fSelf.binding.txtStatus.text = if (details.status == null) "" else {
                            when (details.status) {
                                "cancelled" -> "لغو شده"
                                "finished" -> "تکمیل شده"
                                "pending" -> "سفارش باز"
                                else -> ""
                            }
                        }

                        fSelf.binding.txtType.text =
                            if (details.type == "l" || details.type != "m") "تبدیل می‌شود به"
                            else "تبدیل شده به"

                        // The execution time and its label are shown only when present. Otherwise
                        // they keep their previous visibility.
                        if (!details.exeTime.isNullOrEmpty()) {
                            fSelf.binding.txtExeTime.text = details.exeTime.formatDateTime("Y/m/d - H:i:s")
                            fSelf.binding.lblExeTime.show()
                            fSelf.binding.txtExeTime.show()
                        }

                        fSelf.binding.txtDoneLabel.text = if (details.status == "finished") "تبدیل شده به" else "تبدیل به"

                        // Every status other than finished hides the rate and price rows. Pending
                        // also shows the cancel button and hides the same rows again.
                        if (details.status != "finished") {
                            fSelf.binding.rowRate.hideRow()
                            fSelf.binding.txtPriceLabel2.hideRow()
                            fSelf.binding.txtPriceLabel1.hideRow()
                            fSelf.binding.txtPriceValue2.hideRow()
                            fSelf.binding.txtPriceValue1.hideRow()
                        }

                        if (details.status == "pending") {
                            fSelf.binding.btnCancel.show()
                            fSelf.binding.rowRate.hideRow()
                            fSelf.binding.txtPriceLabel2.hideRow()
                            fSelf.binding.txtPriceLabel1.hideRow()
                            fSelf.binding.txtPriceValue2.hideRow()
                            fSelf.binding.txtPriceValue1.hideRow()
                        }

                        // Without a price, the current label stays and the ratio is shown. With a
                        // price, the label is replaced and the price is shown with its symbol.
                        if (details.price.isNullOrEmpty()) {
                            fSelf.binding.txtPrice.text = details.ratio
                        } else {
                            fSelf.binding.lblPrice.text = "قیمت سفارش"
                            fSelf.binding.txtPrice.text = "${details.price} ${details.priceSymbol}"
                        }
                        fSelf.binding.txtTs.text = details.ts.formatDateTime("Y/m/d - H:i:s")
                        // The summary and detail views get identical text, an amount formatted
                        // through BigDecimal followed by the display symbol.
                        fSelf.binding.txtFrom.text = "${BigDecimal(details.from.amount).formatAmount()} ${details.from.symbol.displaySymbol()}"
                        fSelf.binding.txtFromDetail.text = "${BigDecimal(details.from.amount).formatAmount()} ${details.from.symbol.displaySymbol()}"
                        fSelf.binding.txtTo.text = "${BigDecimal(details.to.amount).formatAmount()} ${details.to.symbol.displaySymbol()}"
                        fSelf.binding.txtToDetail.text = "${BigDecimal(details.to.amount).formatAmount()} ${details.to.symbol.displaySymbol()}"

                        val prices = details.prices
                        // A non-empty price map shows the rate row and reads its first two entries
                        // in iteration order, so at least two entries must exist. A key equal to
                        // "doller" is shown as the Persian word instead of the key.
                        if (prices.keys.toList().isNotEmpty()) {
                            fSelf.binding.rowRate.show()
                            val p1 = if (prices.keys.toList()[0] == "doller") "دلار" else prices.keys.toList()[0]
                            val p2 = if (prices.keys.toList()[1] != "doller") prices.keys.toList()[1] else "دلار"
                            fSelf.binding.txtPriceLabel1.text = "قیمت $p1"
                            fSelf.binding.txtPriceValue1.text = prices.values.toList()[0].toString()
                            fSelf.binding.txtPriceLabel2.text = "قیمت $p2"
                            fSelf.binding.txtPriceValue2.text = prices.values.toList()[1].toString()
                        }

                        // In both the from and to amounts, the text from the display symbol to the
                        // end is drawn at half size.
                        fSelf.binding.txtFrom.text.indexOf(details.from.symbol.displaySymbol()).let {
                            fSelf.binding.txtFrom.setRelativeSize(
                                0.5f,
                                it,
                                fSelf.binding.txtFrom.text.length
                            )
                        }
                        fSelf.binding.txtTo.text.indexOf(details.to.symbol.displaySymbol()).let {
                            fSelf.binding.txtTo.setRelativeSize(
                                0.5f,
                                it,
                                fSelf.binding.txtTo.text.length
                            )
                        }
                    }
                    Status.ERROR -> {
                        // On ERROR only the toast is shown. The refresh stop scheduled above still
                        // runs.
                        fSelf.showErrorToast(resource.message)
                    }
                    else -> {}
                }
            }
            14 -> { // PopularCoinFragment
                val fSelf = target as PopularCoinFragment
                val list = value as List<HotCoin>
                // The hot-coin list is converted by toRecentCoins before submission. The original
                // list and the constant 5 go to DeferredAction, which is passed as the second
                // submitList argument.
                fSelf.popularCoinAdapter.submitList(
                    list.toRecentCoins(),
                    DeferredAction(fSelf, list, 5)
                )
            }
            15 -> { // OrderFragment
                val fSelf = target as OrderFragment
                val result = value as Resource<*>
                when (result.status) {
                    // A successful action reloads the order through the view model. The value's
                    // data is not read.
                    Status.SUCCESS -> { fSelf.getViewModel().loadOrder() }
                    Status.ERROR   -> { fSelf.showErrorToast(result.message) }
                    else           -> {}
                }
            }
            16 -> { // WithdrawDetailsFragment
                val fSelf = target as WithdrawDetailsFragment
                val result = value as Resource<*>
                activityOf(fSelf).showProgressBar()
                when (result.status) {
                    Status.SUCCESS -> {
                        fSelf.showErrorToast("برداشت با موفقیت لغو شد.")
                        // After a successful cancel, the code navigates to history with tabIndex 1
                        // and a null id in the arguments.
                        fSelf.findNavController().navigate(
                            R.id.action_withdrawDetails_to_history,
                            Bundle().apply { putInt("tabIndex", 1); putString("id", null) },
                            null
                        )
                    }
                    Status.ERROR -> { fSelf.showErrorToast("خطایی رخ داده است.") }
                    else         -> {}
                }
            }
            17 -> { // FilterFragment
                val fSelf = target as FilterFragment
                val filter = value as Filter
                // The received Filter is applied through ApplyFilterAction 300 ms later.
                fSelf.postDelayed(300, ApplyFilterAction(fSelf, filter))
            }
            18 -> { // GlobalFragment
                val fSelf = target as GlobalFragment
                // The value is ignored, and any emission stops the swipe spinner.
                fSelf.binding.swipeRefresh.isRefreshing = false
            }
            19 -> { // ZoneListFragment
                val fSelf = target as ZoneListFragment
                val list = value as Map<String, List<HotCoin>>
                // Each map entry becomes a ZoneItem built from its key and the first coin of its
                // list, in the map's iteration order. Every list must hold at least one coin, or
                // indexing throws IndexOutOfBoundsException.
                fSelf.zonesdAdapter.submitList(list.map {
                    ZoneItem(
                        it.key,
                        it.value[0]
                    )
                })
            }
            20 -> { // ActivateOtpFragment
                val fSelf = target as ActivateOtpFragment
                val response = value as Resource<*>
                when (response.status) {
                    Status.ERROR -> {
                        fSelf.showErrorToast(response.message)
                        // On ERROR the send-email button becomes clickable again. binding must be
                        // non-null here, or !! throws.
                        fSelf.binding!!.btnSendEmail.isClickable = true
                    }
                    Status.SUCCESS -> {
                        fSelf.showErrorToast(fSelf.getString(R.string.code_has_been_sent))
                    }
                    else -> {}
                }
            }
            21 -> { // AddBankDialogFragment
                val fSelf = target as AddBankDialogFragment
                val result = value as Resource<*>
                // The progress bar is hidden for every status before the status is checked.
                fSelf.binding.progressBar.hide()
                when (result.status) {
                    Status.SUCCESS -> {
                        fSelf.binding.edtCardNo.hideKeyboard()
                        // The host is refreshed according to the target's type, and safe casts
                        // skip the types that do not match. A DepositTmnFragment target is
                        // refreshed after 2000 ms, and only when the parcel type is "card".
                        if (fSelf.addBankParcelable?.type == "card") (fSelf.targetFragment as? DepositTmnFragment)?.let {
                            it.postDelayed(2000, DepositTmnRefreshAction(it))
                        }
                        (fSelf.targetFragment as? BankFragment)?.viewModel?.refresh()
                        (fSelf.targetFragment as? WithdrawTmnFragment)?.let {
                            // For a WithdrawTmnFragment target, the spinner is shown, the view
                            // model's refreshing flag is cleared, and WithdrawResetAction runs 500
                            // ms later.
                            it.binding.swipeRefresh.isRefreshing = true
                            it.getViewModel().refreshing = false
                            it.postDelayed(500, WithdrawResetAction(it))
                        }
                        // The dialog is dismissed after the target refresh has been triggered or
                        // scheduled.
                        fSelf.dismiss()
                    }
                    Status.ERROR -> {
                        when (result.message) {
                            "invalid_card" -> fSelf.showErrorToast("کارت معتبر نیست")
                            else           -> fSelf.showErrorToast(result.message)
                        }
                    }
                    else -> {}
                }
            }
            22 -> { // DeactivateOtpFragment
                showMaskedUser(value)
            }
            23 -> { // ManualOtpFragment
                val fSelf = target as ManualOtpFragment
                val response = value as Resource<*>
                activityOf(fSelf).showProgressBar()
                when (response.status) {
                    Status.SUCCESS -> {
                        // Success sets otpTMN to "true" on the shared settings. When G.settings is
                        // null, the assignment is skipped.
                        G.settings?.otpTMN = "true"
                        fSelf.viewModel
                    }
                    Status.ERROR   -> { fSelf.showErrorToast(response.message) }
                    else           -> {}
                }
            }
            24 -> { // OtpMethodFragment
                val fSelf = target as OtpMethodFragment
                val response = value as Resource<OTPResponse>
                activityOf(fSelf).showProgressBar()
                when (response.status) {
                    // On success, the OTP secret from the response is pushed into the view model.
                    // It is null when data or otp is missing.
                    Status.SUCCESS -> { fSelf.viewModel.secret.setValue(response.data?.otp?.secret) }
                    Status.ERROR   -> { fSelf.showErrorToast(response.message) }
                    else           -> {}
                }
            }
            25 -> { // QrOtpFragment
                handleQrOtpResult(value)
            }
            26 -> { // SubmitCodeFragment
                handleSubmitCodeResult(value)
            }
            27 -> { // SubmitOtpFragment
                handleSubmitOtpResult(value)
            }
            28 -> { // ReferralFragment
                // The emitted value is ignored, and the adapter is refilled from the fragment's
                // own inviteCodes. A null inviteCodes submits null.
                handleReferralInvites()
            }
            else -> { // index 29 -> SmallFragment
                // This branch catches every kind not matched above, not only 29.
                handleSmallResult(value)
            }
        }
    }

    /**
     * The value must be a non-null String, because that cast sits outside the try. An e-mail keeps
     * only the first and last characters of its local part around "...", followed by '@' and the
     * text after the first '@'. Other text keeps characters 0 to 3, then "...", then everything
     * from index 9. For example, ABCDEFGHIJK becomes ABCD...JK.
     */
    private fun showMaskedUser(value: Any?) {
        val fSelf = target as DeactivateOtpFragment
        val user = value as String
        // Shortens an e-mail or phone number for display; falls back to empty on unexpected input
        val maskedUser = try {
            // An empty local part makes the [0] index throw. A non-e-mail shorter than 9
            // characters makes substring throw. Both cases end up as the empty masked text.
            if (user.contains("@")) {
                val parts = user.split("@")
                "${parts[0].toCharArray()[0]}...${parts[0].toCharArray().last()}@${parts[1]}"
            } else {
                val user2 =
                    user.substring(0, 4) + "..." + user.substring(9)
                user2
            }
        } catch (e: Exception) {
            ""
        }
        fSelf.binding.txtCodeSent.text = "کد به $maskedUser ارسال می‌شود."
    }

    private fun handleQrOtpResult(value: Any?) {
        val fSelf = target as QrOtpFragment
        val resource = value as Resource<*>
        // The progress-bar call runs for every status, LOADING included, before otpTMN is set and
        // onOtpActivated is called on success.
        activityOf(fSelf).showProgressBar()
        when (resource.status) {
            Status.SUCCESS -> {
                G.settings?.otpTMN = "true"
                fSelf.onOtpActivated()
            }
            Status.ERROR -> {
                fSelf.showErrorToast(resource.message)
            }
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleSubmitCodeResult(value: Any?) {
        val fSelf = target as SubmitCodeFragment
        val resource = value as Resource<Response>?
        activityOf(fSelf).showProgressBar()
        fSelf.binding.progressbar.hide()
        if (resource != null) {
            when (resource.status) {
                Status.SUCCESS -> {
                    // Only these two codes route the response. A non-TMN item goes to a
                    // WithdrawView target and a TMN item to a MessageView target, and the sheet
                    // then closes. Any other success msg leaves the sheet open.
                    when (resource.data?.msg) {
                        "withdraw_confirm_code_sent", "please_confirm" -> {
                            if (fSelf.item?.coin != "TMN") (fSelf.targetFragment as? WithdrawView)?.showDetails(resource.data?.data, resource.data?.msg)
                            else (fSelf.targetFragment as? MessageView)?.showTitledMessage(resource.data?.data, resource.data?.msg)
                            fSelf.dismiss()
                        }
                    }
                    // Both SUCCESS and ERROR reset cancelResult to a LOADING Resource, which this
                    // handler ignores.
                    fSelf.viewModel.cancelResult.setValue(Resource(Status.LOADING, null, null))
                }
                Status.ERROR -> {
                    when (resource.message) {
                        "invalid_otp", "bad_mailcode_input" -> {
                            fSelf.binding.codeInput.isSelected = true
                            fSelf.showErrorToast("کد اشتباه است")
                        }
                        else -> {
                            // For other errors, the code checks data.msg. On need_to_kyc, a TMN
                            // item dismisses the MessageView target and a non-TMN item hides the
                            // WithdrawView progress. Otherwise the message goes to that target's
                            // showMessage or showError. Either way the sheet then closes.
                            when (resource.data?.msg) {
                                "need_to_kyc" -> {
                                    if (fSelf.item?.coin == "TMN") (fSelf.targetFragment as? MessageView)?.dismiss()
                                    else (fSelf.targetFragment as? WithdrawView)?.hideProgress()
                                }
                                else -> {
                                    if (fSelf.item?.coin == "TMN") (fSelf.targetFragment as? MessageView)?.let { view -> resource.message?.let { view.showMessage(it) } }
                                    else (fSelf.targetFragment as? WithdrawView)?.let { view -> resource.message?.let { view.showError(it) } }
                                }
                            }
                            fSelf.dismiss()
                        }
                    }
                    fSelf.viewModel.cancelResult.setValue(Resource(Status.LOADING, null, null))
                }
                else -> {}
            }
        }
    }

    /**
     * A null value is skipped. Any non-null result hides the progress overlay and is cleared from
     * otpResult at the end of handling.
     */
    private fun handleSubmitOtpResult(value: Any?) {
        val fSelf = target as SubmitOtpFragment
        val resource = value as Resource<*>?
        resource?.let { result ->
            fSelf.binding.progress.hide()
            when (result.status) {
                Status.SUCCESS -> {
                    // Success records the verification on the register view model before leaving
                    // the screen with navigateUp.
                    fSelf.registerViewModel.setOtpVerified(true)
                    navController(fSelf).navigateUp()
                }
                Status.ERROR -> {
                    fSelf.showErrorToast(result.message)
                }
                else -> {}
            }
            // The result is cleared after every non-null emission, so the next observer delivery
            // is a null that the ?.let skips.
            fSelf.registerViewModel.otpResult.setValue(null)
        }
    }

    private fun handleReferralInvites() {
        val fSelf = target as ReferralFragment
        fSelf.inviteCodeAdapter.submitList(fSelf.inviteCodes?.toMutableList())
    }

    private fun handleSmallResult(value: Any?) {
        val fSelf = target as SmallFragment
        val resource = value as Resource<*>
        when (resource.status) {
            Status.SUCCESS -> {
                fSelf.showErrorToast("تبدیل با موفقیت انجام شد")
                // Success shows a toast and pops this screen off the back stack. Errors show the
                // server message and stay on the screen.
                fSelf.findNavController().popBackStack()
            }
            Status.ERROR -> {
                fSelf.showErrorToast(resource.message)
            }
            else -> {}
        }
    }
}

/** The host activity of a screen this group observes for (a MainActivity screen). */
private fun activityOf(fragment: androidx.fragment.app.Fragment): MainActivity = fragment.requireActivity() as MainActivity

// Members the group's cases name that their screens keep private (a private member gives way to these).

/** The currency picker's popular-coins grid adapter (case 14), as its list holds it. */
private val PopularCoinFragment.popularCoinAdapter: CoinAdapter2
    get() = binding.popularList.adapter as CoinAdapter2

/** The 2FA sheet's views case 27 uses: its progress overlay (R.id.progressbar). */
private class SubmitOtpViews(val progress: FrameLayout)

/**
 * Each access builds a new SubmitOtpViews by looking up R.id.progressbar in the fragment's view.
 * requireView throws IllegalStateException before the view is created or after it is destroyed.
 */
private val SubmitOtpFragment.binding: SubmitOtpViews
    get() = SubmitOtpViews(requireView().findViewById(R.id.progressbar))

/** The 2FA sheet's own view model (the instance its `by viewModels()` holds: same store, factory and key). */
private val SubmitOtpFragment.registerViewModel: RegisterViewModel
    get() = ViewModelProvider(this)[RegisterViewModel::class.java]

/**
 * This resolves the NavController for the fragment. findNavController throws IllegalStateException
 * when the fragment is not inside a navigation host.
 */
private fun navController(fragment: Fragment): NavController = fragment.findNavController()
