/*
 * Sends a new price alert to the server for AlertViewModel and turns the outcome into LiveData
 * updates. The request carries the stored token, the default and selected alert slugs and the
 * user's inputs. A normal reply is posted to updateStatus as SUCCESS, and a reply whose msg is
 * connectTG is posted as ERROR. A thrown exception goes to handleError. Its message is parsed as
 * an AlertError, or else as a generic Error, and the server's msg code then picks which ERROR
 * Resource reaches updateStatus, or, for need_to_purchase_vip, which list reaches
 * purchaseItemsLiveData.
 */
package app.alert.ui

import android.util.Log
import api.Resource
import app.di.BASE_URL
import app.di.handleError
import app.di.parseAlertError
import app.di.parseError
import com.app.syrolia.alert.AlertViewModel
import com.app.syrolia.alert.PurchaseItem
import com.app.syrolia.api.AlertError
import com.app.syrolia.api.Error
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status

suspend fun AlertViewModel.addAlertCoroutine(
    alertType: String,
    alertValue: String,
    alertFrequency: String,
    alertCondition: String,
    alertNote: String,
) {
    try {
        val response = apiService.createSignal(
            prefDataStore.getToken(),
            alertType,
            defaultAlert.slug,
            selectedAlert.slug,
            alertValue,
            alertFrequency,
            alertCondition,
            alertNote,
            BASE_URL + "v2/users/reminder/price/add"
        )
        // A reply with msg connectTG arrives without an exception but is still posted as ERROR,
        // and it keeps response.data in the Response so the UI can use it.
        if (response.msg == "connectTG") {
            var updateInsideMsg = "connectTG"
            if (updateInsideMsg == "timeout") updateInsideMsg = "اتصال ناموفق"
            updateStatus.value = Resource(
                Status.ERROR,
                Response("error", "connectTG", response.data, ""),
                updateInsideMsg
            )
        } else {
            updateStatus.value = Resource(Status.SUCCESS, response, null)
        }
    } catch (e: java.lang.Exception) {
        e.handleError { _, message ->
            var error = AlertError("", "", null)
            // Only one of error and bodyError gets filled. A successful parseAlertError leaves
            // bodyError empty. A failed one, including a null result that !! turns into an
            // exception, leaves error with an empty msg, so each check below tests both.
            var bodyError = Error("", "", "")
            // Falls back to the generic error body when the alert error can't be parsed
            try {
                error = parseAlertError(message)!!
            } catch (e: Exception) {
                bodyError = parseError(message)
            }
            Log.d("ALERTLOG", error.toString())
            // This check stands apart from the else-if chain below, so a max_alert_reach message
            // also falls through to the final else, which posts the same code a second time.
            if (error.msg == "max_alert_reach" || bodyError.msg == "max_alert_reach") {
                var updateErrorMax = "max_alert_reach"
                if (updateErrorMax == "timeout") updateErrorMax = "اتصال ناموفق"
                updateStatus.value = Resource(Status.ERROR, null, updateErrorMax)
            }
            // The chain matches the first listed code. value_required and invalid_input pass
            // bodyError.data in the third Response slot, while invalid_inputs passes it in the
            // second.
            if (error.msg == "type_required" || bodyError.msg == "type_required") {
                var updateErrorType = "type_required"
                if (updateErrorType == "timeout") updateErrorType = "اتصال ناموفق"
                updateStatus.value = Resource(Status.ERROR, null, updateErrorType)
            } else if (error.msg == "value_required" || bodyError.msg == "value_required") {
                var updateErrorType = "value_required"
                if (updateErrorType == "timeout") updateErrorType = "اتصال ناموفق"
                updateStatus.value = Resource(
                    Status.ERROR,
                    Response("error", "", bodyError.data, ""),
                    updateErrorType
                )
            } else if (error.msg == "invalid_inputs" || bodyError.msg == "invalid_inputs") {
                var updateErrorType = "invalid_inputs"
                if (updateErrorType == "timeout") updateErrorType = "اتصال ناموفق"
                updateStatus.value = Resource(
                    Status.ERROR,
                    Response("error", bodyError.data, "", ""),
                    updateErrorType
                )
            } else if (error.msg == "invalid_input" || bodyError.msg == "invalid_input") {
                var updateErrorType = "invalid_input"
                if (updateErrorType == "timeout") updateErrorType = "اتصال ناموفق"
                updateStatus.value = Resource(
                    Status.ERROR,
                    Response("error", "", bodyError.data, ""),
                    updateErrorType
                )
            } else if (error.msg == "already_exist" || bodyError.msg == "already_exist") {
                var updateErrorType = "already_exist"
                if (updateErrorType == "timeout") updateErrorType = "اتصال ناموفق"
                updateStatus.value = Resource(Status.ERROR, null, updateErrorType)
            } else if (error.msg == "symbol_required" || bodyError.msg == "symbol_required") {
                var updateErrorType = "symbol_required"
                if (updateErrorType == "timeout") updateErrorType = "اتصال ناموفق"
                updateStatus.value = Resource(Status.ERROR, null, updateErrorType)
            } else if (error.msg == "freq_required" || bodyError.msg == "freq_required") {
                var updateErrorType = "freq_required"
                if (updateErrorType == "timeout") updateErrorType = "اتصال ناموفق"
                updateStatus.value = Resource(Status.ERROR, null, updateErrorType)
            } else if (error.msg == "something_went_wrong" || bodyError.msg == "something_went_wrong") {
                var updateErrorType = "something_went_wrong"
                if (updateErrorType == "timeout") updateErrorType = "اتصال ناموفق"
                updateStatus.value = Resource(Status.ERROR, null, updateErrorType)
            } else if (error.msg == "need_to_purchase_vip") {
                try {
                    purchaseItemsLiveData.value = error.data
                } catch (e: Exception) {
                    // If assigning error.data throws, a one-element list holding a default
                    // PurchaseItem is posted so the purchase list still receives a value.
                    purchaseItemsLiveData.value = listOf(PurchaseItem())
                }
            } else {
                // Any other non-empty code is posted as it stands, with a timeout code replaced by
                // the fixed Persian failure text. If both msgs are empty, updateStatus is left
                // unchanged.
                if (error.msg.isNullOrEmpty().not()) {
                    var updateError = error.msg
                    if (updateError == "timeout") updateError = "اتصال ناموفق"
                    updateStatus.value = Resource(Status.ERROR, null, updateError)
                }
                if (bodyError.msg.isNullOrEmpty().not()) {
                    var updateError = bodyError.msg
                    if (updateError == "timeout") updateError = "اتصال ناموفق"
                    updateStatus.value = Resource(
                        Status.ERROR,
                        Response("error", "", bodyError.data, ""),
                        updateError
                    )
                }
            }
        }
        // Runs after handleError returns, for every caught exception, whatever branch was taken.
        Log.d("ALERTLOG", e.toString())
    }
}
