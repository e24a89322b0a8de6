/*
 * Routes LiveData emissions to thirty screen handlers, chosen by the integer kind fixed at
 * construction, which casts owner and value to the types that branch expects. Most branches hide
 * loading UI first, then switch on a Resource status: on success they navigate, submit a list to
 * an adapter or fill views, and on error they show the server message. Several branches write
 * null, false or a LOADING resource back into the observed LiveData after handling it, so the same
 * result is not acted on twice. The private extensions at the end supply the host MainActivity,
 * store a deposit address and memo on a Network, and read DepositTmnFragment's deposit result
 * through its lazy view model. Owner and kind must match, or the first emission throws
 * ClassCastException.
 */
package app.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.syrolia.MainActivity
import com.app.syrolia.R
import com.app.syrolia.agencyNews.AgencyNews
import com.app.syrolia.alarm.Text
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthCodeFragment
import com.app.syrolia.auth.ChangePassFragment
import com.app.syrolia.bank.AddCardFragment
import com.app.syrolia.club.ClubFragment
import com.app.syrolia.deposite.CurrencyListFragment
import com.app.syrolia.deposite.DepositAddResponse
import com.app.syrolia.deposite.DepositTmnFragment
import com.app.syrolia.deposite.SharedFragment
import com.app.syrolia.exchange.ExchangeDialogFragment
import com.app.syrolia.fingerprint.FingerprintActivity
import com.app.syrolia.fingerprint.SecurityFragment
import com.app.syrolia.history.exchange.ExchangeResponse
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.gift.GiftResponse
import com.app.syrolia.history.withdraw.WithdrawDetailsFragment
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.otp.ActivateOtpFragment
import com.app.syrolia.otp.ManualOtpFragment
import com.app.syrolia.otp.OtpMethodFragment
import com.app.syrolia.otp.QrOtpFragment
import com.app.syrolia.otp.SubmitCodeFragment
import com.app.syrolia.register.CodeFragment
import com.app.syrolia.register.LoginFragment
import com.app.syrolia.register.NewPassFragment
import com.app.syrolia.register.RegisterFragment
import com.app.syrolia.register.User
import com.app.syrolia.util.G
import com.app.syrolia.wallet.Coin
import com.app.syrolia.withdraw.Withdraw
import com.app.syrolia.withdraw.WithdrawStatus
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import app.dalrelix.CardListFragment as AccountActionFragment
import adapters.NetworkErrorFragment
import api.Resource
import app.auth.changemobile.ChangeMobileFragment
import app.syrolia.navigation.ActionCodeToNewPass
import app.syrolia.navigation.ActionLoginToSubmitOtp1
import app.syrolia.navigation.ActionNewPassToLogin
import app.club.DelayedShareRunnable
import app.deposit.tasks.ActionSharedToDepositConfirm
import app.deposit.tasks.CoinListUpdateJob
import app.deposit.tasks.DepositUtils
import app.di.ErrorUtils
import app.exchange.coroutines.CoinContainsComparator
import app.exchange.coroutines.CoinEqualityComparator
import app.exchange.coroutines.ExchangeListFragment as CoinSearchFragment
import app.exchange.ui.ExchangeListFragment
import app.global.ui.GlobalFragment
import app.kyc.dialog.KycPromptSheet
import app.exchange.ui.ExchangeSelectionListener
import filters.FilteredHistoryFragment
import history.DepositHistoryFragment
import news.AgencyNewsFragment2
import orderactions.FilterFragment2
import app.market.SwipeRefreshFragment
import java.math.BigDecimal
import java.util.Locale

/**
 * Shared observer that forwards each change to the screen given as [owner]; [kind] selects the handler.
 */
class ObserverDispatcher2(
    val owner: Any,
    val kind: Int) : Observer<Any?> {

    /**
     * Generic casts such as Resource<List<AgencyNews>> check only the raw class at runtime, so a
     * wrong payload type fails later, where an element is used. Any kind outside 0 to 28,
     * negatives included, falls to the last branch, which expects a FilteredHistoryFragment and a
     * Filter.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // A true value sets G.showOrders before asking the activity to show the rank page. A
            // false value only clears the flag.
            0 -> {
                val ctx = owner as MainActivity
                val show = value as Boolean
                if (show) { G.showOrders = true; ctx.showRankPageIfNeeded() }
                else G.showOrders = false
            }
            1 -> {
                val ctx = owner as AgencyNewsFragment2
                val resource = value as Resource<List<AgencyNews>>
                (ctx.binding!!.shimmerLayout as ShimmerFrameLayout).stopShimmer()
                ErrorUtils.hide(ctx.binding!!.shimmerLayout as ShimmerFrameLayout)
                when (resource.status) {
                    Status.SUCCESS -> {
                        // The fragment's kind 0 replaces the whole list with the new page. Any
                        // other kind appends the page to what is already shown.
                        if (ctx.kind == 0) ctx.dashboardAdapter.submitList(resource.data, androidx.activity.c_2(ctx, 7))
                        else {
                            val current = ctx.dashboardAdapter.currentList
                            ctx.dashboardAdapter.itemCount
                            // Appending builds a new list for each item, so the old rows stay
                            // first. For example, 20 shown rows and a page of 10 give 30 rows in
                            // that order. The !! on data throws if a SUCCESS carries null data.
                            var list: List<AgencyNews> = ArrayList(current)
                            for (item in resource.data!!) list = list + item
                            ctx.dashboardAdapter.submitList(list, androidx.appcompat.widget.w0(ctx, 4))
                            // Forces every visible row to rebind, on top of the diff that
                            // submitList runs.
                            ctx.dashboardAdapter.notifyDataSetChanged()
                        }
                    }
                    Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                    else -> {}
                }
            }
            2 -> {
                val ctx = owner as AuthCodeFragment
                // Null emissions return at once. This branch writes null back at its end, so that
                // write never reaches the status handling.
                val resource = (value ?: return) as Resource<Response>
                ErrorUtils.mainActivity(ctx).hideLoading()
                // The status is handled only while the view model still holds a result, so a value
                // that was already cleared is not handled again.
                if (ctx.viewModel.verifyCodeResult.value != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // A base currency equal to "PENDING" leads to the completion screen,
                            // with an explicit null "message" argument. Any other value leads to
                            // the profile screen.
                            if (G.baseCurrency == "PENDING") {
                                val bundle = Bundle()
                                bundle.putString("message", null)
                                ctx.findNavController().navigate(R.id.action_authCode_to_authComplete, bundle, null)
                            } else ctx.findNavController().navigate(R.id.action_authCode_to_authProfile, Bundle(), null)
                        }
                        Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                        else -> {}
                    }
                    // Cleared after either status, so re-observing does not replay the navigation
                    // or the error.
                    ctx.viewModel.verifyCodeResult.value = null
                }
            }
            // Countdown for resending the code. Zero or less finishes the timer. From 1 to 119 the
            // seconds left are shown and the text can't be clicked. At 120 or more the resend
            // label is shown and can be clicked. For example, 45 gives a disabled prompt built
            // from formatSeconds(45).
            3 -> {
                val ctx = owner as ChangeMobileFragment
                val seconds = value as Int
                if (seconds <= 0) ctx.viewModel.finishTimer()
                else if (seconds < 120) {
                    ctx.binding!!.txtResend.text = "دریافت نکردید؟ " + ErrorUtils.formatSeconds(seconds)
                    ctx.binding!!.txtResend.isClickable = false
                } else {
                    ctx.binding!!.txtResend.text = "ارسال مجدد کد"
                    ctx.binding!!.txtResend.isClickable = true
                }
            }
            4 -> {
                val ctx = owner as ChangePassFragment
                val resource = value as Resource<Response>
                // Both the activity loader and the loading dialog are dismissed before the status
                // is checked, so a LOADING emission also closes them.
                ErrorUtils.mainActivity(ctx).hideLoading()
                ErrorUtils.loadingDialog(ctx).dismiss()
                when (resource.status) {
                    // Shows the server's msg, which may be null, and then leaves the screen.
                    Status.SUCCESS -> { ErrorUtils.showMessage(ctx, resource.data?.msg); ctx.findNavController().popBackStack() }
                    Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                    else -> {}
                }
            }
            5 -> {
                val ctx = owner as AddCardFragment
                val resource = value as Resource<Response>
                ErrorUtils.mainActivity(ctx).hideLoading()
                when (resource.status) {
                    // The card number field is cleared before the screen is popped, so it holds no
                    // number if the fragment's view is reused.
                    Status.SUCCESS -> { ErrorUtils.clear(ctx.binding!!.edtNumber); ctx.findNavController().popBackStack() }
                    Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                    else -> {}
                }
            }
            6 -> {
                val ctx = owner as AccountActionFragment
                val resource = value as Resource<*>
                ErrorUtils.mainActivity(ctx).hideLoading()
                when (resource.status) {
                    // On success only the card list is reloaded. The payload of the resource is
                    // never read.
                    Status.SUCCESS -> ctx.getViewModel().getCards()
                    Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                    else -> {}
                }
            }
            7 -> {
                val ctx = owner as ClubFragment
                // hideLoading runs even for a null value. Only a non-null resource is handled and
                // then reset.
                val resource = value as Resource<Response>?
                ErrorUtils.mainActivity(ctx).hideLoading()
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // A msg of "follow" means the gift needs the user to follow an
                            // account. The data string picks which link opens, and any other value
                            // opens nothing. After 500 ms DelayedShareRunnable runs with the same
                            // resource.
                            if (resource.data?.msg == "follow") {
                                ErrorUtils.showMessage(ctx, "حساب را دنبال کنید")
                                when (resource.data!!.data) {
                                    "instagram" -> ctx.openLink("https://instagram.example/exchange")
                                    "twitter" -> ctx.openLink("https://twitter.example/exchange")
                                    "telegram" -> ctx.openLink("https://telegram.example/exchange")
                                }
                                ErrorUtils.postDelayed(ctx, 500L, DelayedShareRunnable(ctx, resource))
                            } else {
                                // Any other success message goes into a congratulation dialog as
                                // its body, and the gift list is then refreshed.
                                ErrorUtils.mainActivity(ctx).showInfoDialog(Text("تبریک!"), Text(resource.data?.msg.toString()))
                                ctx.viewModel.refresh()
                            }
                        }
                        Status.ERROR -> {
                            // Each known error code maps to a title and body for the explain
                            // dialog. invalid_token and need_to_kyc leave the pair null and act
                            // directly instead. An unknown code shows the raw code with data.data
                            // as the body. For example, minimum_volume_required with data 500000
                            // puts 500000 into the body text.
                            var explainTriple: Triple<MainActivity, Text, Text>? = null
                            when (resource.message) {
                                "something_went_wrong" -> explainTriple = Triple(ErrorUtils.mainActivity(ctx), Text("خطایی رخ داده است"), Text(""))
                                "minimum_volume_required" -> explainTriple = Triple(ErrorUtils.mainActivity(ctx), Text("حجم معاملات شما کم است"), Text("برای دریافت این هدیه ${resource.data?.data} تومان حجم معامله لازم است."))
                                "minimum_point_required" -> explainTriple = Triple(ErrorUtils.mainActivity(ctx), Text("امتیاز شما کم است"), Text("برای استفاده از این هدیه ${resource.data?.data} امتیاز لازم است."))
                                "invalid_token" -> ErrorUtils.mainActivity(ctx).showLoginScreen()
                                "user_already_joined" -> explainTriple = Triple(ErrorUtils.mainActivity(ctx), Text("این هدیه قبلا برای شما فعال شده است"), Text(""))
                                "gift_expired" -> explainTriple = Triple(ErrorUtils.mainActivity(ctx), Text("مهلت دریافت این هدیه منقضی شده است"), Text(""))
                                "user_cant_join" -> explainTriple = Triple(ErrorUtils.mainActivity(ctx), Text("امکان فعال سازی هدیه را ندارید"), Text(""))
                                "need_to_kyc" -> {
                                    // The KYC sheet gets this fragment as its target with request
                                    // code 1, empty arguments and the tag "NeedToKyc".
                                    KycPromptSheet().apply { setTargetFragment(ctx, 1); arguments = Bundle() }.show(ctx.requireFragmentManager(), "NeedToKyc")
                                }
                                "you_cant_get" -> explainTriple = Triple(ErrorUtils.mainActivity(ctx), Text("شما امکان دریافت این هدیه را ندارید"), Text(""))
                                "iran_access_denied" -> explainTriple = Triple(ErrorUtils.mainActivity(ctx), Text("ابتدا VPN خود را وصل کنید"), Text(""))
                                "already_get" -> explainTriple = Triple(ErrorUtils.mainActivity(ctx), Text("هدیه را قبلا دریافت کرده اید"), Text(""))
                                "used_today" -> explainTriple = Triple(ErrorUtils.mainActivity(ctx), Text("هدیه امروز را دریافت کرده اید"), Text(""))
                                else -> explainTriple = Triple(ErrorUtils.mainActivity(ctx), Text(resource.message.toString()), Text(resource.data?.data.toString()))
                            }
                            // Skipped only for the two codes that already opened the login screen
                            // or the KYC sheet.
                            if (explainTriple != null) MainActivity.showExplainDialogDefault(explainTriple.first, explainTriple.second, explainTriple.third)
                        }
                        else -> {}
                    }
                    // Reset after any status, LOADING included, so a result shown once is not
                    // shown again when the observer re-attaches.
                    ctx.viewModel.giftResult.value = null
                }
            }
            8 -> {
                val ctx = owner as CurrencyListFragment
                val item = value as androidx.paging.PagingData<Coin>
                // launchWhenCreated on the view's lifecycle scope suspends the job while the view
                // is below CREATED, and the scope cancels it when the view is destroyed. A newer
                // PagingData emission starts another job.
                ctx.viewLifecycleOwner.lifecycleScope.launchWhenCreated(CoinListUpdateJob(ctx, item, null))
            }
            9 -> {
                val ctx = owner as DepositTmnFragment
                // A null value returns before the progress bar is hidden, which differs from the
                // club branch above.
                val resource = value as Resource<String>? ?: return
                ErrorUtils.getMainActivity(ctx).hideProgressBar()
                // depositResult is read through the lazy-based extension at the end of this file.
                // Only the success path clears it, so an error result stays in place.
                if (ctx.viewModel.depositResult.value != null) {
                    when (resource.status) {
                        Status.SUCCESS -> { ErrorUtils.showSuccess(ctx, resource.data); ctx.viewModel.depositResult.value = null }
                        Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                        else -> {}
                    }
                }
            }
            10 -> {
                val ctx = owner as SharedFragment
                val resource = value as Resource<DepositAddResponse?>?
                if (resource != null) {
                    ErrorUtils.mainActivity(ctx).hideLoading()
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // A missing expiry becomes 0, which is passed on to the confirm
                            // screen.
                            val expTime = resource.data?.data?.expTime ?: 0L
                            val address = resource.data?.data?.address
                            val memo = resource.data?.data?.memo
                            // The network comes from the navigation arguments and is changed in
                            // place, so the confirm action carries the server's address and memo.
                            val deposit = ctx.args.network
                            deposit.setAddress(address)
                            deposit.setMemo(memo)
                            ctx.findNavController().navigate(
                                ActionSharedToDepositConfirm(deposit, ctx.args.coin, expTime)
                            )
                            // Cleared after navigating, so returning to this screen does not
                            // navigate again.
                            ctx.getViewModel().addressResult.value = null
                        }
                        Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                        else -> {}
                    }
                }
            }
            11 -> {
                val ctx = owner as CoinSearchFragment
                val coins = value as List<Coin>
                // A coin is kept if its lowercase symbol contains the query anywhere, or if any
                // space-separated word of its name starts with the query. For example, the query
                // "bit" keeps a coin named "Wrapped Bitcoin" through the word "bitcoin".
                // Locale.ROOT keeps lowercasing the same on every device locale. A null query
                // throws at the !!.
                val filtered = coins.filter {
                    it.symbol.lowercase(Locale.ROOT).contains(ctx.viewModel.searchQuery.value!!.lowercase(Locale.ROOT)
                    ) || (it.name?.lowercase(Locale.ROOT)?.split(" ")?.any { word ->
                        word.startsWith(ctx.viewModel.searchQuery.value!!.lowercase(Locale.ROOT))
                    } == true)
                }
                // sortedWith is stable, so the second comparator decides the final order and the
                // first one only orders coins the second treats as equal.
                val sorted = filtered.sortedWith(CoinEqualityComparator<Coin>(ctx)).sortedWith(CoinContainsComparator<Coin>(ctx))
                ctx.adapter.submitList(sorted, androidx.appcompat.widget.w0(ctx, 8))
            }
            12 -> {
                val ctx = owner as ExchangeDialogFragment
                val coin = value as Coin?
                ctx.binding!!.txtCoin.text = if (coin?.symbol == "TMN") ctx.getString(R.string.toman) else coin?.symbol
                Glide.with(ctx).load(ErrorUtils.coinIconUrl(ctx, coin?.symbol ?: "")).into(ctx.binding!!.imgCoin)
            }
            13 -> {
                val ctx = owner as FingerprintActivity
                val showPrompt = value as Boolean
                // The current time in Unix seconds, as an Int, for comparing with the retry
                // deadline below.
                val now = (System.currentTimeMillis() / 1000).toInt()
                // Stored before the checks, so the PIN launcher below gets the new value.
                ctx.authInProgress = showPrompt
                // While the current time is still below FingerprintActivity.retryCount and the
                // user is not a guest, the fingerprint controls are hidden and the timer is shown.
                // Nothing else runs until a later emission.
                if (now < FingerprintActivity.retryCount && !G.isGuest) {
                    ErrorUtils.hide(ctx.binding.btnFingerprint)
                    ErrorUtils.hide(ctx.binding.textView79)
                    ctx.binding.textView80.visibility = View.VISIBLE
                    ctx.binding.timer.visibility = View.VISIBLE
                    return
                }
                // If a lock password is set, the PIN check takes precedence over the biometric
                // prompt. The status message must be a String, or the cast throws.
                if (ctx.viewModel.lockPassword.value != "" && !G.isGuest) {
                    DepositUtils.launchPinCheck(ctx, FingerprintActivity.authLauncher, ctx.viewModel.statusMessage.value as String, ctx.authInProgress, 6, false)
                    return
                }
                // Only when neither the wait nor the PIN applies is the biometric prompt shown.
                // Without a prompt the main activity opens at once.
                if (ctx.authInProgress) {
                    ctx.binding.textView79.visibility = View.VISIBLE
                    ctx.binding.btnFingerprint.visibility = View.VISIBLE
                    ctx.startBiometricAuth()
                } else ctx.openMainActivity()
            }
            14 -> {
                val ctx = owner as SecurityFragment
                val resource = value as Resource<Response?>
                when (resource.status) {
                    // The switch mirrors G.isLocked, not the response body, and only after a
                    // success.
                    Status.SUCCESS -> ctx.binding!!.swFingerPrint.isChecked = G.isLocked
                    else -> {}
                }
            }
            15 -> {
                val ctx = owner as ExchangeListFragment
                val resource = value as Resource<ExchangeResponse>
                // The refresh indicator stops for every status, LOADING included.
                ctx.binding!!.refreshLayout.isRefreshing = false
                when (resource.status) {
                    Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                    // The adapter gets a mutable copy of the exchanges, or null if they are
                    // missing. DeferredAction is passed as the commit callback, so it runs after
                    // the diff is applied.
                    Status.SUCCESS -> ctx.exchangeListAdapter.submitList(
                        resource.data?.exchanges?.let { it.toMutableList() },
                        DeferredAction(ctx, resource, 4))
                    else -> {}
                }
            }
            16 -> {
                val ctx = owner as DepositHistoryFragment
                val resource = value as Resource<GiftResponse>
                ctx.binding!!.refreshLayout.isRefreshing = false
                when (resource.status) {
                    Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                    // Same pattern as the exchange list, with the gift list and action kind 6 in
                    // the commit callback.
                    Status.SUCCESS -> ctx.depositListAdapter.submitList(
                        resource.data?.gifts,
                        DeferredAction(ctx, resource, 6))
                    else -> {}
                }
            }
            17 -> {
                val ctx = owner as FilterFragment2
                val reset = value as Boolean
                // A true value replaces the filter with a fresh Filter and then sets the shared
                // reset flag to false, so each reset request is used once.
                if (reset) {
                    ctx.viewModel.filter.value = Filter()
                    FilterFragment2.resetFilter.value = false
                }
            }
            18 -> {
                val ctx = owner as WithdrawDetailsFragment
                val resource = value as Resource<Withdraw?>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A success without data changes nothing.
                        val withdraw = resource.data ?: return
                        ctx.binding!!.txtAmount.text = ErrorUtils.formatAmount(BigDecimal(withdraw.amount)) + " " + ErrorUtils.currencySymbol(withdraw.currency)
                        // Only the currency symbol at the end of the amount gets the 0.5 span. For
                        // a 6-character amount and a 3-character symbol, the text is 10 characters
                        // long, start is 7 and end is 10. indexOf finds the first match.
                        val start = ctx.binding!!.txtAmount.text.indexOf(ErrorUtils.currencySymbol(withdraw.currency))
                        val end = ctx.binding!!.txtAmount.text.length
                        ErrorUtils.applySpan(ctx.binding!!.txtAmount, 0.5f, start, end)
                        ctx.binding!!.txtStatus.text = WithdrawStatus.title(withdraw.status)
                        ctx.binding!!.txtStatusHeader.text = WithdrawStatus.title(withdraw.status)
                        ctx.binding!!.txtDate.text = ErrorUtils.formatDate(withdraw.ts, "Y/m/d - H:i:s")
                        // A missing or empty tag, network or fee is shown as "-".
                        ctx.binding!!.txtTag.text = (withdraw.tag ?: "").ifEmpty { "-" }
                        ctx.binding!!.txtNetwork.text = (withdraw.network ?: "").ifEmpty { "-" }
                        ctx.binding!!.txtFee.text = if (withdraw.fee.isNullOrEmpty()) "-" else withdraw.fee + " " + ErrorUtils.currencySymbol(withdraw.currency)
                        ctx.binding!!.txtTxid.text = withdraw.transactionId
                        ctx.binding!!.txtAddress.text = withdraw.address
                        // The message row is visible only for status "done", unless a non-empty
                        // comment forces it visible and replaces its text.
                        ctx.binding!!.txtMessage.visibility = if (withdraw.status == "done") View.VISIBLE else View.GONE
                        if (withdraw.comment.isNullOrEmpty().not()) {
                            ctx.binding!!.txtMessage.visibility = View.VISIBLE
                            ctx.binding!!.txtMessage.text = withdraw.comment
                        }
                        // Toman withdrawals retitle the transaction id and address rows, and hide
                        // the tag and network rows.
                        if (withdraw.currency == "TMN") {
                            ctx.binding!!.txtTxidTitle.text = "شناسه تراکنش"
                            ctx.binding!!.txtAddressTitle.text = "شماره شبا"
                            ErrorUtils.hide(ctx.binding!!.txtTag)
                            ErrorUtils.hide(ctx.binding!!.txtTagTitle)
                            ErrorUtils.hide(ctx.binding!!.txtNetwork)
                            ErrorUtils.hide(ctx.binding!!.txtNetworkTitle)
                        }
                        // These rules run after the toman block, so address and transaction rows
                        // are hidden when their values are empty, whatever the currency.
                        ctx.binding!!.txtAddress.visibility = if (withdraw.address.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                        ctx.binding!!.txtAddressTitle.visibility = if (withdraw.address.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                        ctx.binding!!.txtTxid.visibility = if (withdraw.transactionId.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                        ctx.binding!!.txtTxidTitle.visibility = if (withdraw.transactionId.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                        // Cancelling is offered only while the status is "confirming".
                        ctx.binding!!.btnCancel.visibility = if (withdraw.status == "confirming") View.VISIBLE else View.GONE
                        ctx.binding!!.txtTag.setOnClickListener(ClickDispatcher3(ctx, withdraw, 6))
                        val color = WithdrawStatus.color(withdraw.status)
                        ctx.binding!!.txtStatus.setTextColor(ContextCompat.getColor(ctx.binding!!.root.context, color))
                        // A resource id of 0 leaves that drawable slot empty, so the check icon
                        // appears only for DONE.
                        ctx.binding!!.txtStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, if (withdraw.status == WithdrawStatus.DONE.value) R.drawable.ic_check_circle_small else 0, 0)
                    }
                    else -> {}
                }
            }
            19 -> {
                val ctx = owner as SwipeRefreshFragment
                // Any emission only stops the refresh spinner. The value is not read.
                ctx.binding!!.swipeRefresh.isRefreshing = false
            }
            20 -> {
                val ctx = owner as NetworkErrorFragment
                val show = value as Boolean
                // A true value shows the no-connection message once and then sets the flag back to
                // false, so the next true shows it again.
                if (show) {
                    ErrorUtils.showMessage(ctx, "متاسفانه اتصال شما به اینترنت قطع شده است")
                    ctx.viewModel.noConnection.value = false
                }
            }
            21 -> {
                val ctx = owner as GlobalFragment
                val list = value as List<Any>
                // Each item must be a Market. It is looked up by its pair in globalCoins, and
                // pairs with no entry are dropped by mapNotNull.
                ctx.globalAdapter.submitList(list.mapNotNull { ctx.getViewModel().globalCoins[(it as com.app.syrolia.live.syrolia.Market).pair] }, androidx.appcompat.widget.w0(ctx, 10))
                // DESC gives the down arrow. Any other order, null included, gives the up arrow.
                val icon = if (ctx.getViewModel().rateOrder.value == SortType.DESC) R.drawable.bg_arrow_down else R.drawable.bg_arrow_up
                // Exactly one of the four sort buttons ends up selected, and only that button's
                // icon is replaced. A null sort mode leaves all four buttons unchanged.
                when (ctx.getViewModel().rateSort.value) {
                    SortMode.NAME -> {
                        ctx.binding!!.btnName.setIconResource(icon)
                        ctx.binding!!.btnName.isSelected = true
                        ctx.binding!!.btnPrice.isSelected = false
                        ctx.binding!!.btnPercent.isSelected = false
                        ctx.binding!!.btnRate.isSelected = false
                    }
                    SortMode.PRICE -> {
                        ctx.binding!!.btnPrice.setIconResource(icon)
                        ctx.binding!!.btnPrice.isSelected = true
                        ctx.binding!!.btnName.isSelected = false
                        ctx.binding!!.btnPercent.isSelected = false
                        ctx.binding!!.btnRate.isSelected = false
                    }
                    SortMode.PERCENT -> {
                        ctx.binding!!.btnPercent.setIconResource(icon)
                        ctx.binding!!.btnPercent.isSelected = true
                        ctx.binding!!.btnName.isSelected = false
                        ctx.binding!!.btnPrice.isSelected = false
                        ctx.binding!!.btnRate.isSelected = false
                    }
                    SortMode.RATE -> {
                        ctx.binding!!.btnRate.setIconResource(icon)
                        ctx.binding!!.btnRate.isSelected = true
                        ctx.binding!!.btnPercent.isSelected = false
                        ctx.binding!!.btnName.isSelected = false
                        ctx.binding!!.btnPrice.isSelected = false
                    }
                    else -> {}
                }
            }
            22 -> {
                val ctx = owner as ActivateOtpFragment
                val seconds = value as Int
                // Unlike the mobile-change timer, only a negative count finishes the timer. At 0
                // the formatted time is still shown, disabled. At 120 or more the send label comes
                // back and can be clicked.
                if (seconds < 0) ctx.viewModel.finishTimer()
                else if (seconds < 120) {
                    ctx.binding!!.txtSendCode.text = ErrorUtils.formatSeconds(seconds)
                    ctx.binding!!.txtSendCode.isClickable = false
                } else {
                    ctx.binding!!.txtSendCode.text = ctx.getString(R.string.send_code)
                    ctx.binding!!.txtSendCode.isClickable = true
                }
            }
            23 -> {
                val ctx = owner as OtpMethodFragment
                val resource = value as Resource<Response?>
                ErrorUtils.mainActivity(ctx).hideLoading()
                when (resource.status) {
                    // The safe call skips storing "true" when settings is null, but navigation
                    // still happens.
                    Status.SUCCESS -> { G.settings?.setOtpTMN("true"); ctx.navigateToCopyOtp() }
                    Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                    else -> {}
                }
            }
            24 -> {
                val ctx = owner as SubmitCodeFragment
                // A null value is allowed, and its null status falls to else after the loaders are
                // hidden.
                val resource = value as Resource<Response?>?
                ErrorUtils.mainActivity(ctx).hideLoading()
                ErrorUtils.hide(ctx.binding!!.progressbar)
                when (resource?.status) {
                    Status.SUCCESS -> {
                        (ctx.targetFragment as? OtpMethodFragment)?.let { it.showSubmitCodeDialog(it.viewModel.otpKey.value!!, "ActiveOTP") }
                        (ctx.targetFragment as? ManualOtpFragment)?.let { it.showSubmitCode(it.viewModel.otpKey.value!!, "ActiveOTP") }
                        (ctx.targetFragment as? QrOtpFragment)?.let { it.showSubmitCode(it.viewModel.otpKey.value!!, "ActiveOTP") }
                        ctx.dismiss()
                    }
                    Status.ERROR -> {
                        Log.d("ADAMIR", "rrrrrrrrrrr${resource?.message}")
                        // Only these two codes mark the input field and show the wrong-code
                        // message. Other errors just leave the dialog open.
                        if (resource?.message == "invalid_otp" || resource?.message == "bad_mailcode_input") {
                            ctx.binding!!.otpInput.isSelected = true
                            ErrorUtils.showMessage(ctx, "کد اشتباه است")
                        }
                    }
                    else -> {}
                }
            }
            25 -> {
                val ctx = owner as CodeFragment
                val resource = value as Resource<Triple<User, String?, String?>>
                ErrorUtils.loadingDialog(ctx).dismiss()
                when (resource.status) {
                    Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                    Status.SUCCESS -> {
                        ErrorUtils.showMessage(ctx, resource.data?.third)
                        // With no second value, the message is shown but the screen neither
                        // navigates nor resets.
                        if (resource.data?.second == null) return
                        ErrorUtils.clear(ctx.binding!!.edtCode)
                        val data = resource.data!!
                        ctx.findNavController().navigate(
                            ActionCodeToNewPass(data.first, data.second!!)
                        )
                        // Replaced with a LOADING resource after navigating, so a re-delivered
                        // value falls to else instead of navigating twice.
                        ctx.viewModel.verifyResult.value = Resource(Status.LOADING, null, null)
                    }
                    else -> {}
                }
            }
            26 -> {
                val ctx = owner as LoginFragment
                val success = value as Boolean
                if (success) {
                    ErrorUtils.loadingDialog(ctx).dismiss()
                    // The credentials are read from the input fields at the moment of navigation,
                    // along with the remember flag and login token.
                    ctx.findNavController().navigate(
                        ActionLoginToSubmitOtp1(
                            ErrorUtils.textOf(ctx.binding!!.edtUsername),
                            ErrorUtils.textOf(ctx.binding!!.edtPassword),
                            ctx.viewModel.isRemembered,
                            ctx.viewModel.loginToken)
                    )
                    // Reset so that returning to the login screen does not navigate again.
                    ctx.viewModel.loginSuccess.value = false
                }
            }
            27 -> {
                val ctx = owner as NewPassFragment
                val resource = value as Resource<Response>
                ErrorUtils.loadingDialog(ctx).dismiss()
                when (resource.status) {
                    // On success the screen goes back to login with arguments 0 and null.
                    Status.SUCCESS -> { ErrorUtils.showMessage(ctx, "گذرواژه با موفقیت تغییر کرد"); ctx.findNavController().navigate(ActionNewPassToLogin(0, null)) }
                    Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                    else -> {}
                }
            }
            28 -> {
                val ctx = owner as RegisterFragment
                val resource = value as Resource<*>?
                if (resource != null) {
                    // Signs out of the Google client for every non-null status before the status
                    // is checked.
                    ctx.mGoogleSignInClient.signOut()
                    ErrorUtils.loadingDialog(ctx).dismiss()
                    when (resource.status) {
                        // Marks the user registered and restarts through the register activity's
                        // finishWithRestart.
                        Status.SUCCESS -> { ctx.viewModel.setRegistered(true); ErrorUtils.getRegisterActivity(ctx).finishWithRestart() }
                        Status.ERROR -> ErrorUtils.showMessage(ctx, resource.message)
                        else -> {}
                    }
                    // Cleared so a later observer does not handle the same registration result
                    // again.
                    ctx.viewModel.registerResult.value = null
                }
            }
            else -> {
                val ctx = owner as FilteredHistoryFragment
                val filter = value as Filter
                // The filter is applied after a 300 ms delay through FilterApplyAction, not at
                // once.
                ErrorUtils.postDelayed(ctx, 300L, app.staking.ui.FilterApplyAction(ctx, filter))
            }
        }
    }
}

/** The host activity of a screen this group observes for (a MainActivity screen). */
private fun ErrorUtils.mainActivity(fragment: androidx.fragment.app.Fragment): MainActivity =
    fragment.requireActivity() as MainActivity

// The deposit network of case 10 takes the address and memo the server gave (Network keeps them as Kotlin properties).
private fun com.app.syrolia.deposite.Network.setAddress(value: String?) {
    address = value
}

/**
 * Case 10 calls this together with setAddress before building the confirm action, so the network
 * it passes on carries both values.
 */
private fun com.app.syrolia.deposite.Network.setMemo(value: String?) {
    memo = value
}

// DepositTmnFragment's viewModel is its Java field, the lazy; case 9 reads the model's deposit result through it.
private val androidx.lifecycle.ViewModelLazy<*>.depositResult
    get() = (value as com.app.syrolia.deposite.DepositTmnViewModel).depositResult
