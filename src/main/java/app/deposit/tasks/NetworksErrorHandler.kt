/*
 * Error callback for network fetches that ignores every code and message.
 */
package app.deposit.tasks

internal object NetworksErrorHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, error: String) {
        // no error handling
    }
}
