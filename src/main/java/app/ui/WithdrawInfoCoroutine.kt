/*
 * Fetches withdrawal info for the given code and sets the model's balance to the first entry's
 * minimum amount.
 */
package app.ui

import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.WithdrawTmnViewModel

suspend fun withdrawInfo(model: WithdrawTmnViewModel, code: String) {
    try {
        val response = model.apiService.getWithdrawInfo(
            model.prefDataStore.getToken(),
            code, ApiConfig.BASE_URL + "v2/users/wallets/withdraw/info"
        )
        // Takes the first value of response.data, so an empty map throws and reaches the catch.
        model.balance = response.data.values.toList()[0].minAmount
    } catch (e: Exception) {
        ErrorUtils.handleError(e) { _, _ -> }
    }
}
