package app.di

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The app's shared helpers (views, text, formatting, navigation, errors), written from their callers.
 * Java calls them statically. The object itself is the coroutine exception handler that the app's
 * jobs run with: a failed request is logged instead of ending the app.
 */
object ErrorUtils : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    @JvmField
    val exceptionHandler: CoroutineExceptionHandler = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("Syrolia", "Unhandled error in a coroutine", exception)
    }
}
