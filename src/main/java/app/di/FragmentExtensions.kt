package app.di

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.app.syrolia.MainActivity
import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList
import androidx.navigation.NavDirections
import androidx.lifecycle.lifecycleScope


/** Kotlin forms of the view and fragment helpers that the screens call on their receivers. */

fun View.hideKeyboard() = ErrorUtils.hideKeyboard(this)

fun Fragment.runDelayed(delayMs: Long, action: () -> Unit) = ErrorUtils.runDelayed(this, delayMs, action)

fun Fragment.navController(): NavController = findNavController()

/** The digits typed into a PIN field. */
fun EditText.pinText(): String = text?.toString()?.trim() ?: ""

// GROUPS area: the receiver forms the merged lambda groups call

fun View.show() = ErrorUtils.show(this)

fun View.hide() = ErrorUtils.hide(this)

fun Fragment.showErrorToast(message: String?) = ErrorUtils.showMessage(this, message)

fun Fragment.postDelayed(delayMs: Long, action: () -> Any?) = ErrorUtils.runDelayed(this, delayMs) { action() }

fun java.math.BigDecimal.formatAmount(): String = ErrorUtils.formatAmount(this)

fun String?.formatDateTime(pattern: String): String = ErrorUtils.formatDate(this, pattern)

fun String?.displaySymbol(): String = ErrorUtils.currencySymbol(this)

fun android.widget.TextView.setRelativeSize(proportion: Float, start: Int, end: Int) = ErrorUtils.setRelativeSize(this, proportion, start, end)

fun android.widget.TextView.applySpan(start: Int, end: Int) = ErrorUtils.setBoldSpan(this, start, end)

val Fragment.loadingDialog: android.app.Dialog get() = ErrorUtils.loadingDialog(this)

fun android.content.Context.dpToPx(dp: Float): Int = ErrorUtils.dpToPx(this, dp)

fun String.toMarketList(): List<com.app.syrolia.live.syrolia.Market> = ErrorUtils.parseMarkets(this)

fun List<com.app.syrolia.live.syrolia.Market>.marketsToJson(): String = ErrorUtils.marketsToJson(this)

fun Fragment.getMainActivity(): MainActivity = ErrorUtils.getMainActivity(this)

fun Fragment.mainActivity(): MainActivity = ErrorUtils.getMainActivity(this)

fun Fragment.hostActivity(): MainActivity = ErrorUtils.getMainActivity(this)

val Fragment.hostActivity: MainActivity get() = ErrorUtils.getMainActivity(this)

fun Fragment.findChildFragment(navHostId: Int): Fragment? = ErrorUtils.findChildFragment(this, navHostId)

fun NavController.navigateSafe(fromDestinationId: Int, directions: NavDirections) =
    ErrorUtils.navigate(this, fromDestinationId, directions)

fun Activity.setStatusBarColor(color: Int) {
    window.statusBarColor = color
}

/** Tints the image with the colour resource [colorRes]. */
fun ImageView.setTint(context: Context, colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

// TRADE+HISTORY+WITHDRAW area
/** [ErrorUtils.handleError] on the failed request: (HTTP code, server answer). */
fun Throwable.handleError(callback: (Int, String) -> Unit) = ErrorUtils.handleError(this, callback)

fun View.gone() = ErrorUtils.hide(this)

fun Fragment.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).toInt()

/** The number with thousands separators, as the trade inputs show it. */
fun java.math.BigDecimal.format(): String =
    java.text.DecimalFormat("#,##0.##########", java.text.DecimalFormatSymbols(java.util.Locale.ENGLISH)).format(this)

/** The input's number without its thousands separators. */
fun EditText.plainText(): String = text.toString().replace(",", "").trim()

fun EditText.text(): String = ErrorUtils.textOf(this)

fun Fragment.toast(message: String?) = ErrorUtils.showMessage(this, message)

val Int.toHex: String get() = Integer.toHexString(this)

/**
 * One side of a market's order book as the depth lists show it: [size] rows (empty rows as null), best price first,
 * each row's bar as its share of the largest amount.
 */
fun Map<String, String>.toTradeDepths(
    depth: com.app.syrolia.live.syrolia.Depth,
    side: app.trade.ui.OrderSide,
    size: Int
): Array<com.app.syrolia.trade.TradeDepth?> {
    val rows = arrayOfNulls<com.app.syrolia.trade.TradeDepth>(maxOf(size, 0))
    val sorted = entries.sortedWith(compareBy { java.math.BigDecimal(it.key) })
    val best = if (side == app.trade.ui.OrderSide.BUY) sorted.reversed() else sorted
    val shown = best.take(rows.size)
    val max = shown.maxOfOrNull { java.math.BigDecimal(it.value) } ?: java.math.BigDecimal.ZERO
    shown.forEachIndexed { index, (price, amount) ->
        val percent = if (max.signum() == 0) 0f else java.math.BigDecimal(amount).toFloat() / max.toFloat() * 100f
        rows[index] = com.app.syrolia.trade.TradeDepth(amount, price, depth.step, depth.ticker, percent, side)
    }
    return rows
}

/** A market's name as the market lists show and search it: "BTC/TMN". */
fun displayNameOf(item: com.app.syrolia.live.syrolia.Depth): String = item.pair.replace("_", "/")

fun Int.toHex(): String = Integer.toHexString(this)

// exchange, deposit, small

fun View.invisible() = ErrorUtils.invisible(this)

/** The text of an input, trimmed. */
fun EditText.textOf(): String = ErrorUtils.textOf(this)

/** The number typed into an input, in plain form (no grouping, Latin digits). */
fun EditText.numberText(): String = ErrorUtils.normalizeNumber(ErrorUtils.textOf(this))

/** A typed number in plain form (no grouping, Latin digits). */
fun String.normalize(): String = ErrorUtils.normalizeNumber(this)

/** An amount in [symbol]'s display form (no decimals for toman). */
fun java.math.BigDecimal.formatWithSymbol(symbol: String): String = ErrorUtils.formatAmount(this, symbol)

fun Fragment.showError(message: String?) = ErrorUtils.showMessage(this, message)

fun Fragment.openUrl(url: String) = ErrorUtils.openUrl(this, url)

/** The value a screen opened from this one hands back under [key] (e.g. the wizard's "DISMISS"). */
fun Fragment.observeEvent(key: String): androidx.lifecycle.MutableLiveData<Boolean> =
    findNavController().currentBackStackEntry!!.savedStateHandle.getLiveData(key)

/** Runs [action] once the screen is resumed (at once if it is). */
fun Fragment.runWhenResumed(action: () -> Unit) {
    lifecycleScope.launchWhenResumed { action() }
}

// wallet, staking, club
/** A cached map of prices or balances, read back from its JSON. */
fun String.jsonToMap(): Map<String, String> = ErrorUtils.parsePrices(this)

/** A map of prices or balances as JSON, for the cache. */
fun Map<String, String>.toJson(): String = ErrorUtils.pricesToJson(this)

/** True when a cache row written at this time is older than [maxAgeMs]. */
fun Long.isExpired(maxAgeMs: Long): Boolean = ErrorUtils.isExpired(this, maxAgeMs)

/** The deposit address that a pending deposit holds, as the network its confirm screen shows. */
fun com.app.syrolia.deposite.PendingNetwork.toNetwork(): com.app.syrolia.deposite.Network =
    com.app.syrolia.deposite.Network(name = network, type = type, address = address, memo = memo, abbreviation = network)

// OTP/AUTH/TICKET/REFERRAL/BANK
fun Fragment.showMessage(message: String?): Unit = ErrorUtils.showMessage(this, message)

/** A map of prices as JSON, for the cache (the home's price job). */
fun Map<String, String>?.mapToJson(): String = ErrorUtils.pricesToJson(this)
