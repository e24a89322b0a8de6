/*
 * Turns the raw error body from handleError into a message via parseError and posts it as ERROR on
 * responseLiveData, swapping "timeout" for the fixed localized string; the code argument is
 * unused.
 */
package app.deposit.tasks

import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.DepositConfirmViewModel
import app.di.ErrorUtils.messageKey as parseError

class UpdateDepositErrorHandler(private val viewModel: DepositConfirmViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        val msg = parseError(message)
        if (msg == "timeout") {
            viewModel.responseLiveData.value = Resource(Status.ERROR, null, "اتصال ناموفق")
        } else {
            viewModel.responseLiveData.value = Resource(Status.ERROR, null, msg)
        }
    }
}
