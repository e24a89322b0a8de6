package utils

import app.di.ErrorUtils

// The app's helpers (app.di.ErrorUtils) under the names and package that the code and coin jobs import them by
fun cleanMessage(message: String?): String = ErrorUtils.messageKey(message)
fun handleError(e: Throwable, callback: (Int, String) -> Unit) = ErrorUtils.handleError(e, callback)
fun isExpired(lastUpdate: Long, maxAgeMs: Long): Boolean = ErrorUtils.isExpired(lastUpdate, maxAgeMs)
fun android.widget.EditText.toEmptyString(): String = ErrorUtils.textOf(this)
