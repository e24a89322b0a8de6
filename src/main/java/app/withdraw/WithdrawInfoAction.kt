package app.withdraw

import app.di.ErrorUtils
import com.app.syrolia.withdraw.WithdrawViewModel

class WithdrawInfoAction(
    private val viewModel: WithdrawViewModel,
    private val currency: String
) {

    suspend fun execute() {
        try {
            val result = viewModel.apiService.dismissItem(viewModel.prefDataStore.getToken(), currency)

            if (result.isSuccess) {
                viewModel.pendingWithdraws = result.data
                viewModel.isLoading.value=true
            }
        } catch (ex: Exception) {
            ErrorUtils.handleError(ex) {
                status, message ->
             }
        }
    }
}
