package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.di.ErrorUtils
import app.di.findChildFragment as childFragment
import app.di.format as formatted
import app.di.navController as controller
import app.di.numberText as digits
import app.di.openUrl as browse
import app.di.plainText as plain
import app.di.text as textValue
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.BigDecimal

// The app's helpers (app.di) under the names and package that the screens import them by
fun Activity.changeStatusBarColor(color: Int) = ErrorUtils.setStatusBarColor(this, color)
fun Activity.setStatusBarColor(color: Int) = ErrorUtils.setStatusBarColor(this, color)
fun copyToClipboard(fragment: Fragment, text: String?) = ErrorUtils.copyToClipboard(fragment, text)
@JvmName("dpToPxOf") fun dpToPx(context: Context, dp: Float): Int = ErrorUtils.dpToPx(context, dp)
@JvmName("dpToPxOf") fun dpToPx(fragment: Fragment, dp: Float): Int = ErrorUtils.dpToPx(fragment, dp)
fun Fragment.findChildFragment(navHostId: Int): Fragment? = childFragment(navHostId)
fun BigDecimal.format(): String = formatted()
fun BigDecimal.formatDecimal(symbol: String): String = ErrorUtils.formatAmount(this, symbol)
fun generateQr(text: String, width: Int, height: Int) = ErrorUtils.generateQr(text, width, height)
fun getClipboardText(fragment: Fragment): String = ErrorUtils.getClipboardText(fragment)
fun getTextValue(editText: EditText): String = ErrorUtils.textOf(editText)
fun View.gone() = ErrorUtils.hide(this)
fun View.hide() = ErrorUtils.hide(this)
fun View.hideKeyboard() = ErrorUtils.hideKeyboard(this)
fun View.invisible() = ErrorUtils.invisible(this)
fun View.show() = ErrorUtils.show(this)
fun makeGone(view: View?) = ErrorUtils.hide(view)
fun Fragment.navController(): NavController = controller()
fun NavController.navigateSafe(fromDestinationId: Int, directions: NavDirections) = ErrorUtils.navigate(this, fromDestinationId, directions)
fun String.normalize(): String = ErrorUtils.normalizeNumber(this)
fun EditText.numberText(): String = digits()
fun Fragment.openUrl(url: String) = browse(url)
fun EditText.plainText(): String = plain()
fun prepareFragment(sheet: BottomSheetDialogFragment) = ErrorUtils.setupKeyboardHandling(sheet)
fun progress(fragment: Fragment) = ErrorUtils.loadingDialog(fragment)
fun EditText.readText(): String = ErrorUtils.textOf(this)
fun Fragment.runDelayed(delayMs: Long, action: () -> Unit) = ErrorUtils.runDelayed(this, delayMs, action)
fun Fragment.showError(message: String?) = ErrorUtils.showMessage(this, message)
fun showToast(fragment: Fragment, message: String?) = ErrorUtils.showMessage(fragment, message)
fun EditText.text(): String = textValue()
fun Fragment.toast(message: String?) = ErrorUtils.showMessage(this, message)
fun Context.dpToPx(dp: Float): Int = ErrorUtils.dpToPx(this, dp)
fun Fragment.dpToPx(dp: Float): Int = ErrorUtils.dpToPx(this, dp)
@JvmName("hideView") fun hide(view: View?) = ErrorUtils.hide(view)
@JvmName("showView") fun show(view: View?) = ErrorUtils.show(view)
fun Fragment.hostActivity(): com.app.syrolia.MainActivity = ErrorUtils.getMainActivity(this)
fun Fragment.mainActivity(): com.app.syrolia.MainActivity = ErrorUtils.getMainActivity(this)
val Fragment.hostActivity: com.app.syrolia.MainActivity get() = ErrorUtils.getMainActivity(this)

// The referral, deposit and otp screens' helpers under the names they call
fun Fragment.fragmentResult(key: String): androidx.lifecycle.MutableLiveData<android.os.Bundle> =
    androidx.navigation.fragment.NavHostFragment.findNavController(this).currentBackStackEntry!!.savedStateHandle.getLiveData(key)
fun navigate(view: NavController, id: Int, argument: NavDirections) = ErrorUtils.navigate(view, id, argument)
fun Fragment.onCopyInfo(text: String?) = ErrorUtils.copyToClipboard(this, text)
fun Fragment.onOpenUrl(url: String) = ErrorUtils.openUrl(this, url)
fun Fragment.onShareInformation(text: String) = ErrorUtils.shareText(this, text)
fun Fragment.screenHeight(): Int = ErrorUtils.getScreenHeight(this)
fun Fragment.sendSms(text: String) = ErrorUtils.sendSms(this, text)
@JvmName("showToastOf") fun Fragment.showToast(message: String?) = ErrorUtils.showMessage(this, message)
fun Fragment.showMessage(message: String?) = ErrorUtils.showMessage(this, message)
fun EditText.setMaxLength(maxLength: Int) = ErrorUtils.setMaxLength(this, maxLength)
