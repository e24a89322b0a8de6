package helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.di.ErrorUtils
import java.math.BigDecimal

// The app's helpers (app.di.ErrorUtils) under the names and package that the alert screen imports them by
fun colorOf(context: Context, colorRes: Int): Int = ErrorUtils.colorOf(context, colorRes)
fun formatAmount(value: BigDecimal?, unit: String = ""): String = ErrorUtils.formatAmount(value, unit)
fun hide(view: View?) = ErrorUtils.hide(view)
fun hideKeyboard(view: View) = ErrorUtils.hideKeyboard(view)
fun invisible(view: View?) = ErrorUtils.invisible(view)
fun mainActivity(fragment: Fragment): com.app.syrolia.MainActivity = ErrorUtils.getMainActivity(fragment)
fun navigationResult(fragment: Fragment, key: String) = ErrorUtils.navigationResult(fragment, key)
fun normalizeNumber(text: String): String = ErrorUtils.normalizeNumber(text)
fun safeNavigate(navController: NavController, fromDestinationId: Int, directions: NavDirections) = ErrorUtils.navigate(navController, fromDestinationId, directions)
fun setMargins(view: View, left: Float?, top: Float?, right: Float?, bottom: Float?) = ErrorUtils.setMargins(view, left, top, right, bottom)
fun setMaxLength(editText: EditText, maxLength: Int) = ErrorUtils.setMaxLength(editText, maxLength)
fun setStatusBarColor(activity: Activity, color: Int) = ErrorUtils.setStatusBarColor(activity, color)
fun show(view: View?) = ErrorUtils.show(view)
fun showToast(fragment: Fragment, message: String?) = ErrorUtils.showToast(fragment, message)
fun textOf(editText: EditText): String = ErrorUtils.textOf(editText)
