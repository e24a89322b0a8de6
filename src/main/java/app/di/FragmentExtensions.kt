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
