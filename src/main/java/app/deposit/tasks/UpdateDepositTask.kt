/*
 * Submits depositId for the view model's coin to the deposit update endpoint and posts the result
 * on responseLiveData: the whole response on success, or its message on failure. Exceptions go to
 * handleError, which calls UpdateDepositErrorHandler to post the matching ERROR.
 */
package app.deposit.tasks

import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.DepositConfirmViewModel
import app.di.ApiConfig
import app.di.ErrorUtils.handleError

class UpdateDepositTask(private val viewModel: DepositConfirmViewModel, private val depositId: String) {
    suspend operator fun invoke() {
        try {
            val token = viewModel.prefStore.readToken()
            val response = viewModel.api.setWithdrawTxid(token, viewModel.coin,depositId,ApiConfig.BASE_URL + "v2/users/wallets/deposit/update")
            if (response.isSuccess) {
                viewModel.responseLiveData.value = Resource(Status.SUCCESS, response, null)
            } else {
                // Mapping "timeout" here matches what UpdateDepositErrorHandler does for thrown
                // errors, so observers see one message on both paths.
                if (response.msg == "timeout") {
                    viewModel.responseLiveData.value = Resource(Status.ERROR, null, "اتصال ناموفق")
                } else {
                    viewModel.responseLiveData.value = Resource(Status.ERROR, null, response.msg)
                }
            }
        } catch (e: Exception) {
            handleError(e, UpdateDepositErrorHandler(viewModel))
        }
    }
}
