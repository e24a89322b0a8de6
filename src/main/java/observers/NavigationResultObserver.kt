package observers

import androidx.lifecycle.Observer

/**
 * The convert tab's observer of the "result" its sheets hand back. R8 made it a singleton, so the lambda
 * captured nothing of the screen: the screen itself reacts to the sheets through the shared view model.
 */
object NavigationResultObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
