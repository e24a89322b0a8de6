/*
 * Writes each reported error message to the debug log and ignores the code.
 */
package app.wallet.balance

import android.util.Log

object NetworkErrorLogger : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        Log.d("HSH", "error$message")
    }
}
