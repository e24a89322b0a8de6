package app.di

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** Kotlin forms of the view and fragment helpers that the screens call on their receivers. */

fun View.hideKeyboard() = ErrorUtils.hideKeyboard(this)

fun Fragment.runDelayed(delayMs: Long, action: () -> Unit) = ErrorUtils.runDelayed(this, delayMs, action)

fun Fragment.navController(): NavController = findNavController()

/** The digits typed into a PIN field. */
fun EditText.pinText(): String = text?.toString()?.trim() ?: ""

// ALERT+COIN area
/** [ErrorUtils.handleError] on the failed request: (HTTP code, server answer). */
fun Throwable.handleError(callback: (Int, String) -> Unit) = ErrorUtils.handleError(this, callback)
