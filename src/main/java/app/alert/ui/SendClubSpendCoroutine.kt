/*
 * Sends a club points spend request and publishes the outcome through the view model's
 * createStatus. When the call returns, its response is wrapped as a SUCCESS resource. Any
 * exception goes to ErrorUtils.handleError, whose error body is parsed with Gson into Error and
 * turned into an ERROR resource carrying the server's code as its message. SendClubSpendCoroutine
 * is a function object that starts this suspend call inside withContext(Dispatchers.Main), so
 * sendClubSpend begins on the main thread.
 */
package app.alert.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.alert.AlertViewModel
import com.app.syrolia.api.Error
import api.Resource
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.google.gson.Gson

/**
 * arrayList is passed unchanged as the second argument of spendClubPoints; SendClubSpendCoroutine
 * supplies its slug here.
 */
suspend fun AlertViewModel.sendClubSpend(arrayList: String) {
    try {
        // The token is read from prefDataStore on every call, and the full URL is built by
        // appending the fixed path to ApiConfig.BASE_URL; the message slot is null on success.
        createStatus.value = Resource(Status.SUCCESS, apiService.spendClubPoints(prefDataStore.getToken(), arrayList, ApiConfig.BASE_URL + "v2/users/club/spend"), null)
    } catch (th: Exception) {
        // Only errorMessage is used; it is expected to hold the server's JSON error body.
        ErrorUtils.handleError(th) { errorCode, errorMessage ->
            // Turn the server's error body into an error resource
            try {
                // Gson returns null for a null or empty body, so reading msg then throws; that and
                // any malformed JSON end in the outer catch below.
                val error = Gson().fromJson(errorMessage, Error::class.java)
                val msg = error.msg
                // Each named code yields an ERROR resource whose message is the code itself, for
                // example "gift_expired" gives Resource(ERROR, null, "gift_expired"), because the
                // literal never equals "timeout".
                when (msg) {
                    "used_today" -> {
                        createStatus.value = if ("used_today" == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, "used_today")
                    }
                    "user_cant_join" -> {
                        createStatus.value = if ("user_cant_join" == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, "user_cant_join")
                    }
                    "invalid_token" -> {
                        createStatus.value = if ("invalid_token" == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, "invalid_token")
                    }
                    "you_cant_get" -> {
                        createStatus.value = if ("you_cant_get" == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, "you_cant_get")
                    }
                    "minimum_volume_required" -> {
                        // Unlike most codes, this one also wraps error.data in a Response, so the
                        // observer receives the server's data alongside the code.
                        createStatus.value = if ("minimum_volume_required" == "timeout")
                            Resource(Status.ERROR, Response("error", msg, error.data, ""), "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, Response("error", msg, error.data, ""), "minimum_volume_required")
                    }
                    "need_to_kyc" -> {
                        createStatus.value = if ("need_to_kyc" == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, "need_to_kyc")
                    }
                    "gift_expired" -> {
                        createStatus.value = if ("gift_expired" == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, "gift_expired")
                    }
                    "user_already_joined" -> {
                        createStatus.value = if ("user_already_joined" == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, "user_already_joined")
                    }
                    "something_went_wrong" -> {
                        createStatus.value = if ("something_went_wrong" == "timeout")
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, null, "something_went_wrong")
                    }
                    "minimum_point_required" -> {
                        createStatus.value = if ("minimum_point_required" == "timeout")
                            Resource(Status.ERROR, Response("error", msg, error.data, ""), "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, Response("error", msg, error.data, ""), "minimum_point_required")
                    }
                    else -> {
                        // Unknown codes keep error.data too; "timeout" swaps in the fixed text,
                        // any other value passes through as the message, and a null msg also lands
                        // here with a null message.
                        createStatus.value = if (msg == "timeout")
                            Resource(Status.ERROR, Response("error", msg, error.data, ""), "اتصال ناموفق")
                        else
                            Resource(Status.ERROR, Response("error", msg, error.data, ""), msg)
                    }
                }
            } catch (e: Exception) {
                // A body that cannot be parsed is reported as something_went_wrong with no data.
                createStatus.value = if ("something_went_wrong" == "timeout")
                    Resource(Status.ERROR, null, "اتصال ناموفق")
                else
                    Resource(Status.ERROR, null, "something_went_wrong")
            }
        }
    }
}

/**
 * The job Java launches (`new SendClubSpendCoroutine(viewModel, slug, null)` handed to launch): runs
 * [sendClubSpend] on the main thread, where its LiveData is set.
 */
class SendClubSpendCoroutine(
    private val viewModel: AlertViewModel,
    private val slug: String,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    /**
     * Starts the block directly on the given continuation and returns either the suspension marker
     * or the finished result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { withContext(Dispatchers.Main) { viewModel.sendClubSpend(slug) } }
            .startCoroutineUninterceptedOrReturn(continuation)
}
