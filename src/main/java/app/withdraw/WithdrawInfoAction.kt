/*
 * Fetches withdraw info for a currency from a fixed v2 endpoint and, on success, stores the
 * returned data in pendingWithdraws before posting true to isLoading.
 */
package app.withdraw

import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.withdraw.WithdrawViewModel

class WithdrawInfoAction(
    private val viewModel: WithdrawViewModel,
    private val currency: String
) {

    suspend fun execute() {
        try {
            val result = viewModel.apiService.getWithdrawInfo(viewModel.prefDataStore.getToken(), currency, ApiConfig.BASE_URL + "v2/users/wallets/withdraw/info")

            // An unsuccessful reply, or a thrown error passed to the empty handler, leaves both
            // fields unchanged.
            if (result.isSuccess) {
                viewModel.pendingWithdraws = result.data
                viewModel.isLoading.postValue(true)
            }
        } catch (ex: Exception) {
            ErrorUtils.handleError(ex) {
                status, message ->
             }
        }
    }
}
