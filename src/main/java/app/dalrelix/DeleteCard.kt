/*
 * Asks the server to remove a bank card and reports the outcome through viewModel.responseState as
 * a Resource. A success carries the whole response, and an error carries a message. Server-side
 * failures and thrown exceptions both end in that same state field.
 */
package app.dalrelix

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.bank.Card
import com.app.syrolia.bank.CardViewModel

suspend fun delete(viewModel: CardViewModel,card: Card) {
    try{
        val response = viewModel.apiService.removeAlarm(viewModel.prefDataStore.getToken(),card.id,ApiConfig.baseUrl + "v2/users/banks/remove")
        if (response.isSuccess) {
            viewModel.responseState.value = Resource(Status.SUCCESS, response, null)
        } else {
            val errorMsg = response.msg
            viewModel.responseState.value = when {
                // Only the exact message "timeout" is replaced with the fixed escaped text, and
                // every other message is passed on unchanged.
                errorMsg == "timeout" -> Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                else -> Resource(Status.ERROR, null, errorMsg)
            }
        }

    }catch(e: Exception){
        // Exceptions go to reportError, whose callback reduces the message to a key with
        // messageKey before the same timeout check.
        ErrorUtils.reportError(e) { _, message ->
            val errorMsg = ErrorUtils.messageKey(message)
            viewModel.responseState.value = when {
                errorMsg == "timeout" -> Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                else -> Resource(Status.ERROR, null, errorMsg)
            }
        }
    }
}
