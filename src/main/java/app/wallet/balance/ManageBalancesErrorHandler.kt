/*
 * Reports a failed balance update by setting financeState to an ERROR Resource with no data. The
 * message goes through ErrorUtils.messageKey, and a "timeout" key is replaced with a fixed
 * message.
 */
package app.wallet.balance

import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.wallet.WalletViewModel

class ManageBalancesErrorHandler(private val walletViewModel: WalletViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        val userMessage = ErrorUtils.messageKey(message)
        walletViewModel.financeState.value = if(userMessage == "timeout") Resource(Status.ERROR,null,"اتصال ناموفق") else Resource(Status.ERROR,null,userMessage);
    }
}
