package app.di

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope

/** Kotlin forms of the view and fragment helpers that the screens call on their receivers. */

fun View.hideKeyboard() = ErrorUtils.hideKeyboard(this)

fun Fragment.runDelayed(delayMs: Long, action: () -> Unit) = ErrorUtils.runDelayed(this, delayMs, action)

fun Fragment.navController(): NavController = findNavController()

/** The digits typed into a PIN field. */
fun EditText.pinText(): String = text?.toString()?.trim() ?: ""

// exchange, deposit, small

fun View.show() = ErrorUtils.show(this)

fun View.hide() = ErrorUtils.hide(this)

fun View.invisible() = ErrorUtils.invisible(this)

/** The text of an input, trimmed. */
fun EditText.textOf(): String = ErrorUtils.textOf(this)

/** The number typed into an input, in plain form (no grouping, Latin digits). */
fun EditText.numberText(): String = ErrorUtils.normalizeNumber(ErrorUtils.textOf(this))

/** A typed number in plain form (no grouping, Latin digits). */
fun String.normalize(): String = ErrorUtils.normalizeNumber(this)

/** An amount for display, as [ErrorUtils.formatAmount]. */
fun java.math.BigDecimal.format(): String = ErrorUtils.formatAmount(this)

/** An amount in [symbol]'s display form (no decimals for toman). */
fun java.math.BigDecimal.formatWithSymbol(symbol: String): String = ErrorUtils.formatAmount(this, symbol)

fun Fragment.showError(message: String?) = ErrorUtils.showMessage(this, message)

fun Fragment.openUrl(url: String) = ErrorUtils.openUrl(this, url)

fun Fragment.dpToPx(dp: Float): Int = ErrorUtils.dpToPx(this, dp)

fun NavController.navigateSafe(currentId: Int, directions: androidx.navigation.NavDirections) =
    ErrorUtils.navigateSafe(this, currentId, directions)

fun android.app.Activity.setStatusBarColor(color: Int) = ErrorUtils.setStatusBarColor(this, color)

/** The value a screen opened from this one hands back under [key] (e.g. the wizard's "DISMISS"). */
fun Fragment.observeEvent(key: String): androidx.lifecycle.MutableLiveData<Boolean> =
    findNavController().currentBackStackEntry!!.savedStateHandle.getLiveData(key)

/** Runs [action] once the screen is resumed (at once if it is). */
fun Fragment.runWhenResumed(action: () -> Unit) {
    lifecycleScope.launchWhenResumed { action() }
}

