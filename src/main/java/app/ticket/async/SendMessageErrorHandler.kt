package app.ticket.async

/**
 * Passed to ErrorUtils.handleError so that a failed reply leaves the message list unchanged.
 */
object SendMessageErrorHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        // Errors from sending a reply are ignored
    }
}
