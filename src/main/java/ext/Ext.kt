package ext

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.di.ErrorUtils
import app.di.setTint as tintWith

// The app's view helpers (app.di) under the names and package that the home screen imports them by
fun View.gone() = ErrorUtils.hide(this)
fun View.visible() = ErrorUtils.show(this)
fun NavController.navigateSafely(fromDestinationId: Int, directions: NavDirections) = ErrorUtils.navigate(this, fromDestinationId, directions)
fun Fragment.runDelayed(delayMs: Long, action: () -> Unit) = ErrorUtils.runDelayed(this, delayMs, action)
fun Activity.setStatusBarColor(color: Int) = ErrorUtils.setStatusBarColor(this, color)
fun ImageView.setTint(context: Context, colorRes: Int) = tintWith(context, colorRes)

// The home screen's theme and screen helpers under the names it imports them by
/** The app's dark-theme flag follows the night mode just set. */
fun Fragment.applyDarkMode() = ErrorUtils.setNightMode(this)
/** Applies the app theme to the screen's activity again. */
fun Fragment.onThemeChanged() = ErrorUtils.applyTheme(this)
/** Lays the screen out again, so that a scroll posted after this works on its new measures. */
fun Fragment.updateFragmentState() {
    view?.requestLayout()
}
