/*
 * Registers a withdraw reminder for the chosen coin and device, then reports the outcome on the
 * view model. It sets a success Resource or an error Resource, or, for a "withdraw_is_enable"
 * error, sets the loading flag to true instead of any result.
 */
package app.withdraw

import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.AddWithdraw
import com.app.syrolia.withdraw.ChangeNetworkViewModel
import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource

suspend fun sendWithdrawReminder(viewModel: ChangeNetworkViewModel, deviceId: String, addWithdraw: AddWithdraw?) {
    try {
        // A null addWithdraw makes the !! throw inside the try, so that case ends up in the catch
        // path.
        val response = viewModel.apiService.getNetworkInfo(viewModel.prefDataStore.getToken(), deviceId, addWithdraw?.abbreviation!!, ApiConfig.BASE_URL + "v2/users/reminder/withdraw/add")
        if (response.isSuccess) {
            viewModel.resultEvent.value = Resource(Status.SUCCESS, true, null)
        } else {
            val msg = response.msg
            viewModel.resultEvent.value = if (msg == "timeout") Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") else Resource(Status.ERROR, null, msg)
        }
    } catch (e: Exception) {
        ErrorUtils.handleError(e) { _: Int, msg: String ->
            if (ErrorUtils.extractMessage(msg) == "withdraw_is_enable") {
                viewModel.loading.value = true
            } else {
                // This branch checks and posts the exception's own message, not the extracted
                // callback message.
                viewModel.resultEvent.value = if (e.message == "timeout") Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") else Resource(Status.ERROR, null, e.message)
            }
        }
    }
}
