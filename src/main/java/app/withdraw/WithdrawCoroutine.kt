/*
 * Submits one withdrawal request built from a coin, amount, address, network, tag and OTP code,
 * and reports the result as a Resource on the view model's cancelResult. Success and
 * server-reported failure are posted here. Thrown exceptions go to ErrorUtils with a
 * WithdrawErrorHandler, which posts to the same cancelResult.
 */
package app.withdraw

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.WithdrawConfirmViewModel

@Suppress("CanBeVal")
class WithdrawCoroutine(
    private val viewModel: WithdrawConfirmViewModel,
    private val coin: String,
    private val amount: String,
    private val address: String,
    private val network: String,
    private val tag: String,
    private val otpCode: String,
    ) {

    /**
     * All values are sent as the strings the caller gave, and this method does no parsing or
     * checking of the amount.
     */
    suspend operator fun invoke() {
        try {
            // the remaining optional parameters keep their defaults
            val response = viewModel.apiService.createWithdraw(
                viewModel.prefDataStore.getAuthToken(),
                coin,
                amount,
                network,
                address,
                tag,
                null, otpCode, ApiConfig.BASE_URL + "v3/users/wallets/withdraw/add"
            )

            // On success the whole response object, not only part of it, becomes the Resource
            // payload.
            if (response.isSuccess()) {
                viewModel.cancelResult.postValue(
                    Resource(
                        Status.SUCCESS,
                        response, null
                    )
                )
            } else {
                // Only the exact msg "timeout" is swapped for the fixed Persian text, and other
                // messages pass through unchanged.
                val error = response.msg
                viewModel.cancelResult.postValue(
                    Resource(
                        Status.ERROR,
                        null, if (error == "timeout") {
                            "اتصال ناموفق"
                        } else {
                            error
                        }
                    )
                )

            }
        } catch (e: Exception) {
            ErrorUtils.handleError(e, WithdrawErrorHandler(viewModel))
        }
    }
}
