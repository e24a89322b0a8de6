package util

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.di.ErrorUtils
import app.di.observeEvent as watch
import app.di.runWhenResumed as whenResumed

// A server timestamp (Unix seconds) that is still ahead of now.
fun Long.isDateInFuture(): Boolean = this * 1000 > System.currentTimeMillis()

// The app's helpers (app.di) under the names and package that the auth, card, deposit and staking screens import them by
val exceptionHandler get() = ErrorUtils.exceptionHandler
fun formatTimestamp(seconds: String, pattern: String): String = ErrorUtils.formatTimestamp(seconds, pattern)
fun getText(editText: EditText): String = ErrorUtils.textOf(editText)
fun textOf(editText: EditText): String = ErrorUtils.textOf(editText)
fun handleError(e: Throwable, callback: (Int, String) -> Unit) = ErrorUtils.handleError(e, callback)
fun hide(view: View?) = ErrorUtils.hide(view)
@JvmName("hideThis") fun View.hide() = ErrorUtils.hide(this)
fun show(view: View?) = ErrorUtils.show(view)
fun hideKeyboard(view: View) = ErrorUtils.hideKeyboard(view)
fun NavController.navigateSafe(fromDestinationId: Int, directions: NavDirections) = ErrorUtils.navigate(this, fromDestinationId, directions)
fun Fragment.observeEvent(key: String) = watch(key)
fun runDelayed(fragment: Fragment, delayMs: Long, action: () -> Any?) = ErrorUtils.runDelayed(fragment, delayMs, action)
fun Fragment.runWhenResumed(action: () -> Unit) = whenResumed(action)
fun findNavController(fragment: Fragment): NavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
fun EditText.limitLength(maxLength: Int) = ErrorUtils.setMaxLength(this, maxLength)
fun EditText.stringValue(): String = ErrorUtils.textOf(this)
fun String.dataForNetwork(): String = ErrorUtils.normalizeNumber(this)
fun normalizeMessage(message: String?): String = ErrorUtils.messageKey(message)
@JvmName("handleErrorOf") fun Throwable.handleError(callback: (Int, String) -> Unit) = ErrorUtils.handleError(this, callback)
fun String.toTranslationKey(): String = ErrorUtils.messageKey(this)
