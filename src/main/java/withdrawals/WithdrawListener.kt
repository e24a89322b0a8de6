package withdrawals

import com.app.syrolia.withdraw.Withdraw

/** What the withdraws tab of the history (HistoryDetailFragment) hears from [WithdrawAdapter]: the withdraw tapped. */
interface WithdrawListener {
    fun onWithdrawSelected(withdraw: Withdraw)
}
