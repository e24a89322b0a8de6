package app.di

import android.content.Context
import androidx.fragment.app.Fragment

// ErrorUtils' and ApiConfig's members as top-level names of app.di, the way the view models and jobs import them
val BASE_URL: String get() = ApiConfig.BASE_URL
val coroutineErrorHandler get() = ErrorUtils.exceptionHandler
fun Fragment.currentNavFragment(navHostId: Int): Fragment? = findChildFragment(navHostId)
fun dpToPx(context: Context, dp: Float): Int = ErrorUtils.dpToPx(context, dp)
fun formatErrorMessage(message: String?): String = ErrorUtils.messageKey(message)
fun normalizeMessage(message: String?): String = ErrorUtils.messageKey(message)
fun parseErrorMessage(message: String?): String = ErrorUtils.messageKey(message)
fun formatNumber(value: Number, decimals: Int): String = ErrorUtils.formatNumber(value, decimals)
fun formatNumber(value: java.math.BigDecimal?): String = ErrorUtils.formatNumber(value)
fun handleError(e: Throwable, callback: (Int, String) -> Unit) = ErrorUtils.handleError(e, callback)
fun handleException(e: Throwable, callback: (Int, String) -> Unit) = ErrorUtils.handleError(e, callback)
fun loadingDialog(fragment: Fragment) = ErrorUtils.loadingDialog(fragment)
fun parseAlertError(message: String?) = ErrorUtils.parseAlertError(message)
fun parseError(message: String?) = ErrorUtils.parseErrorBody(message)
fun Fragment.runWithDelay(delayMs: Long, action: () -> Unit) = runDelayed(delayMs, action)
fun showError(fragment: Fragment, message: String?) = ErrorUtils.showMessage(fragment, message)
