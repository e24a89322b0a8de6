/*
 * Builds the callback that turns a failed club spend request into LiveData updates. The callback
 * parses the error body as JSON into Error and chooses a target by its msg. Each outcome is posted
 * as an ERROR Resource. The minimum-requirement codes and any unlisted code also carry a Response
 * holding msg and data, so observers can read details; the other listed codes carry no payload.
 */
package app.club

import api.Resource
import com.app.syrolia.api.Error
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.club.ClubViewModel
import com.google.gson.Gson

/**
 * Returns a lambda of (responseCode, errorBody) bound to the given view model; the routing reads
 * only the parsed msg, not responseCode.
 */
fun sendClubSpendErrorHandler (viewModel: ClubViewModel) =
    { responseCode: Int, errorBody: String ->
        try {
            // A body that cannot be read as Error makes this step or the msg access throw, which
            // lands in the catch below.
            val resError = Gson().fromJson(errorBody, Error::class.java)
            // Example: msg used_today posts ERROR with message used_today and null data on
            // gainResult; an unlisted msg such as timeout reaches else, where the message becomes
            // the fixed local text.
            when (resError.msg) {
                // an invalid token is reported on the input result, everything else on the gain result
                "invalid_token" ->
                    viewModel.inputResult.postValue(Resource(Status.ERROR, null, if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))
               "used_today"   ->
                   viewModel.gainResult.postValue(Resource(Status.ERROR, null, if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))
                "user_cant_join" ->
                    viewModel.gainResult.postValue(Resource(Status.ERROR, null, if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))
                "you_cant_get" ->
                    viewModel.gainResult.postValue(Resource(Status.ERROR, null, if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))
                "need_to_kyc" ->
                    viewModel.gainResult.postValue(Resource(Status.ERROR, null, if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))
                "gift_expired" ->
                    viewModel.gainResult.postValue(Resource(Status.ERROR, null, if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))
                "user_already_joined" ->
                    viewModel.gainResult.postValue(Resource(Status.ERROR, null, if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))
                "minimum_point_required" ->
                    viewModel.gainResult.postValue(Resource(Status.ERROR, Response("error", resError.msg, resError.data, ""), if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))
                "minimum_volume_required" ->
                    viewModel.gainResult.postValue(Resource(Status.ERROR, Response("error", resError.msg, resError.data, ""), if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))

                else ->
                    viewModel.gainResult.postValue(Resource(Status.ERROR, Response("error", resError.msg, resError.data, ""), if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))
            }
        } catch (_: Exception) {
              // When parsing or posting fails, gainResult gets an ERROR with message
              // something_went_wrong and no payload.
              viewModel.gainResult.postValue(Resource(Status.ERROR, null, if ("something_went_wrong" == "timeout") "اتصال ناموفق" else "something_went_wrong"))
        }
    }
