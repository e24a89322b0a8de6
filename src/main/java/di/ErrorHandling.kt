package di

import app.di.ErrorUtils

// The app's error helpers (app.di.ErrorUtils) under the names and package the otp view models import them by
val exceptionHandlerApi get() = ErrorUtils.exceptionHandler
fun Throwable.handleError(callback: (Int, String) -> Unit) = ErrorUtils.handleError(this, callback)
fun String.toErrorKey(): String = ErrorUtils.messageKey(this)
