/*
 * Runs a suspend block with a receiver as a two-step continuation. The first resume calls the
 * block with this object as its continuation. A later resume returns the block's result, and any
 * further resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class RestrictedSuspendLambda(
    completion: Continuation<Any?>,
    private val block: suspend Any?.() -> Any?,
    private val receiver: Any?
) : ContinuationImpl(completion) {
    // 0 before the block has started, 1 after it has been started, 2 once completed
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed to the first resume is thrown before the block runs.
                result.throwOnFailure()
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // Returns the value the suspended block was resumed with, or rethrows its
                // exception.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
