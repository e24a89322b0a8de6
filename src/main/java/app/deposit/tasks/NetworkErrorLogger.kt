/*
 * Debug-logs network-fetch errors under the tag "HSH", prefixing the message with "error" and
 * ignoring the code.
 */
package app.deposit.tasks

import android.util.Log

internal object NetworkErrorLogger : (Int, String) -> Unit {
    override fun invoke(
        code: Int,
        message: String,
    ) {
        Log.d("HSH", "error$message")
    }
}
