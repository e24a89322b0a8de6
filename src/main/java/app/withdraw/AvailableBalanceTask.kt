/*
 * Fetches the user's wallet balances and posts the available amount for the view model's current
 * symbol to pairResult, as a Resource holding the symbol and amount on success or an error message
 * otherwise. A "timeout" message, from either the response or a thrown exception, is replaced by
 * one fixed text.
 */
package app.withdraw

import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.WithdrawViewModel
import api.Resource
import app.di.ApiConfig

suspend fun loadAvailableBalance(viewModel: WithdrawViewModel) {
    try {
        val response = viewModel.apiService.getBalances(viewModel.prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/users/wallets/balances")
        if (response.isSuccess) {
            // toPlainString keeps the amount free of exponent notation, so 1E-8 is posted as
            // "0.00000001".
            val availableCoins = response.data.getAvailable(viewModel.symbol).toPlainString()
            viewModel.pairResult.postValue(Resource(Status.SUCCESS, Pair(viewModel.symbol, availableCoins), null))
        } else {
            val message = response.message
            viewModel.pairResult.postValue(if (message == "timeout") Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") else Resource(Status.ERROR, null, message))
        }
    } catch (e: Exception) {
        val message = e.message
        viewModel.pairResult.postValue(if (message == "timeout") Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") else Resource(Status.ERROR, null, message))
    }
}
