/*
 * Requests the fee for withdrawing the given amount in TMN and posts it to codes as a Resource.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import api.Resource
import app.di.ApiConfig
import com.app.syrolia.WithdrawTmnViewModel
import com.app.syrolia.api.Status
import kotlinx.coroutines.launch

/**
 * The amount string is passed to the request as given.
 */
fun WithdrawTmnViewModel.getWithdrawTransaction(amount: String) {
    viewModelScope.launch {
        try {
            val response = apiService.getWithdrawTransaction(
                prefDataStore.getToken(),
                "TMN",
                amount,
                ApiConfig.baseUrl + "v2/users/wallets/withdraw/fee"
            )
            if (response.isSuccess) {
                codes.value = Resource(Status.SUCCESS, response.data.fee, null)
            } else {
                codes.value = if (response.message == "timeout") {
                    Resource(Status.ERROR, null, "اتصال ناموفق")
                } else {
                    Resource(Status.ERROR, null, response.message)
                }
            }
        } catch (e: Exception) {
            // Thrown exceptions are mapped by their own message, so a null message gives an ERROR
            // with null text, and only exactly "timeout" gets the localized text.
            codes.value = if (e.message == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, e.message)
            }
        }
    }
}
