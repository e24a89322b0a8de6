/*
 * Requests the user's profile limitations and posts the response on success, or an error message
 * otherwise, to limitationResult. A thrown exception goes through ErrorUtils instead, and the
 * callback's message is run through extractMessage before the "timeout" check.
 */
package app.withdraw

import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.WithdrawViewModel
import app.di.ErrorUtils
import api.Resource
import app.di.ApiConfig

suspend fun loadLimitations(viewModel: WithdrawViewModel) {
    try {
        val response = viewModel.apiService.getLimitations(viewModel.prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/users/profile/limitations")
        if (response.isSuccess) {
            // The posted data is the full response object, not a field taken from it.
            viewModel.limitationResult.postValue(Resource(Status.SUCCESS, response, null))
        } else {
            val message = response.message
            viewModel.limitationResult.postValue(if (message == "timeout") Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") else Resource(Status.ERROR, null, message))
        }
    } catch (e: Exception) {
        ErrorUtils.handleError(e) { _: Int, msg: String ->
            val s = ErrorUtils.extractMessage(msg)
            viewModel.limitationResult.postValue(if (s == "timeout") Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") else Resource(Status.ERROR, null, s))
        }
    }
}
