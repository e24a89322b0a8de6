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

// OTP/AUTH/TICKET/REFERRAL/BANK
fun Fragment.showMessage(message: String?): Unit = ErrorUtils.showMessage(this, message)

fun Fragment.openUrl(url: String): Unit = ErrorUtils.openUrl(this, url)
