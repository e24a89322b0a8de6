package app.withdraw

import com.app.syrolia.withdraw.AddWithdraw
import com.app.syrolia.withdraw.WithdrawFragment

/** The network picked on the change network page, applied to the withdraw screen once it is back (300 ms later). */
class AddWithdrawAction(
    private val fragment: WithdrawFragment,
    private val addWithdraw: AddWithdraw,
) : () -> Any? {

    override fun invoke(): Any? {
        if (fragment.binding == null) return Unit
        return SelectWithdrawKeyLambda(fragment, addWithdraw).invoke()
    }
}
