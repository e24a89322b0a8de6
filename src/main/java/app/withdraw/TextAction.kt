package app.withdraw

import com.app.syrolia.withdraw.WithdrawFragment

/** The address read by the scanner, put in the withdraw screen's address field and checked (300 ms later). */
class TextAction(
    private val fragment: WithdrawFragment,
    private val text: String,
) : () -> Any? {

    override fun invoke(): Any? {
        if (fragment.binding == null) return Unit
        return ValidateAddressLambda(fragment, text).invoke()
    }
}
