/*
 * Builds main-thread Handlers that post asynchronous messages, so they are not held back by
 * synchronization barriers, where the platform allows it. When the object initializes, it creates
 * one for the main looper and hands it to MainHandlerHolder, and runCatching swallows any failure.
 * On API 28 and above it calls Handler.createAsync. Older versions use the non-public
 * three-argument constructor.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    // Builds an asynchronous Handler through reflection, falling back to a plain Handler
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                val constructor =
                        Handler::class.java.getDeclaredConstructor(
                                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                        )
                // The true argument marks the handler async; a plain Handler is used if this
                // constructor is missing.
                constructor.newInstance(looper, null, true) as Handler
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }

    init {
        runCatching {
            MainHandlerHolder(createHandler(Looper.getMainLooper()), null, false)
        }
    }
}
