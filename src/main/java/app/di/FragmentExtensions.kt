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

/** Kotlin forms of the view and fragment helpers that the screens call on their receivers. */

fun View.hideKeyboard() = ErrorUtils.hideKeyboard(this)

fun Fragment.runDelayed(delayMs: Long, action: () -> Unit) = ErrorUtils.runDelayed(this, delayMs, action)

fun Fragment.navController(): NavController = findNavController()

/** The digits typed into a PIN field. */
fun EditText.pinText(): String = text?.toString()?.trim() ?: ""

// ROOT: views and the host activity
fun View.show() = ErrorUtils.show(this)

fun View.hide() = ErrorUtils.hide(this)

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
