/*
 * Submits a stake request for the view model and reports the outcome through its stakeResult
 * LiveData as a Resource. A successful call posts the server response with SUCCESS. A lost
 * connection posts nothing. Any other failure goes through handleError, whose message is read as a
 * JSON Error and mapped by its msg code to a fixed ERROR message built by stakeError.
 */
package app.staking.ui

import api.Resource
import app.di.ApiConfig
import app.di.handleError
import app.ui.NoInternetException
import com.app.syrolia.api.Error
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.staking.StakeSubscribeViewModel
import com.google.gson.Gson

/**
 * Suspends until the request finishes, so it must be called from a coroutine. The amount and wage
 * text is passed on as given, with no checks here, and the endpoint path is appended to
 * ApiConfig.BASE_URL.
 */
internal suspend fun StakeSubscribeViewModel.addStake(amount: String, wage: String) {
    try {
        // The token is read from prefDataStore on every call, so a changed token is used by the
        // next request.
        val response = apiService.addStake(prefDataStore.getToken(), amount, wage, ApiConfig.BASE_URL + "v2/users/wallets/stake/add")
        // postValue lets this run off the main thread, and LiveData delivers only the latest value
        // if several are posted before observers run.
        stakeResult.postValue(Resource(Status.SUCCESS, response, null))
    } catch (e: NoInternetException) {
        // without a connection nothing is posted
    } catch (e: Exception) {
        // Only the message argument of the callback is used, and it is parsed as the server's JSON
        // error body.
        handleError(e) { _, message ->
            try {
                // Invalid JSON makes Gson throw. A null message makes fromJson return null, so
                // reading error.msg throws. Both cases reach the inner catch below.
                val error = Gson().fromJson(message, Error::class.java)
                // The minimum and step codes splice error.data into their text, so a data of 10
                // appears as 10 in the posted message. Both spellings of the KYC code share one
                // message, and any unlisted code, a null msg included, falls to else.
                when (error.msg) {
                    "minimum_stake_error" -> stakeResult.postValue(
                        stakeError(" \u062d\u062f\u0627\u0642\u0644 \u0645\u0642\u062f\u0627\u0631 \u0642\u0627\u0628\u0644 \u0642\u0628\u0648\u0644 ${error.data} \u0627\u0633\u062a")
                    )
                    "maximum_stake_error" -> stakeResult.postValue(
                        stakeError(" \u0638\u0631\u0641\u06cc\u062a \u0622\u0632\u0627\u062f \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a ")
                    )
                    "amount_required" -> stakeResult.postValue(
                        stakeError("\u0645\u0642\u062f\u0627\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f")
                    )
                    "step_stake_error" -> stakeResult.postValue(
                        stakeError("\u0645\u0642\u062f\u0627\u0631 \u0628\u0627\u06cc\u062f \u0645\u0636\u0631\u0628\u06cc \u0627\u0632 ${error.data} \u0628\u0627\u0634\u062f ")
                    )
                    "not_enough_balance" -> stakeResult.postValue(
                        stakeError("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a")
                    )
                    "kyc_required", "KYC_required" -> stakeResult.postValue(
                        stakeError("\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a")
                    )
                    else -> stakeResult.postValue(
                        stakeError("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a")
                    )
                }
            } catch (e: Exception) {
                // Reached when the error body can't be parsed or read, so the user sees the same
                // message as for an unknown code.
                stakeResult.postValue(
                    stakeError("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a")
                )
            }
        }
    }
}

// A "timeout" message is shown as a failed connection
private fun stakeError(message: String): Resource<Response> =
    if (message == "timeout") Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
    else Resource(Status.ERROR, null, message)
