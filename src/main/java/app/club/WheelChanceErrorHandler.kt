/*
 * Builds the failure callback for wheel chance requests: it parses the error body into Error and
 * posts its msg as ERROR on wheelChance, replacing timeout with fixed local text.
 */
package app.club

import api.Resource
import com.app.syrolia.api.Error
import com.app.syrolia.api.Status
import com.app.syrolia.club.ClubViewModel
import com.google.gson.Gson

fun wheelChanceErrorHandler(viewModel: ClubViewModel) =
    { responseCode: Int, errorBody: String ->
        try {
            val resError = Gson().fromJson(errorBody, Error::class.java)
            viewModel.wheelChance.postValue(Resource(Status.ERROR, null, if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))
        } catch (_: Exception) {
        }
    }
