/*
 * Fetches the user's limitations and reports every outcome through limitationLiveData as a
 * Resource. A successful response carries its data. A "timeout" message, whether from the response
 * or from an exception, becomes one fixed error text. Any other failure passes its message
 * through.
 */
package app.ui

import api.Resource
import com.app.syrolia.LevelViewModel
import com.app.syrolia.api.Status
import app.di.ErrorUtils
import app.di.ApiConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Implemented as a suspend function type so it can be invoked like a function with a scope.
 */
class GetLimitationsAction(private val viewModel: LevelViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Sends the stored token and the full limitations URL built on ApiConfig.BASE_URL.
            val response = viewModel.apiService
                .getLimitations(
                    viewModel.prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/users/profile/limitations"
                )

            when {
                response.isSuccess -> {
                    // postValue is used because the call may finish off the main thread.
                    viewModel.limitationLiveData.postValue(Resource(
                        Status.SUCCESS,
                        response.data,
                        null
                    ))
                }
                // Replaces the raw "timeout" marker with a readable error text.
                response.message == "timeout" -> {
                    viewModel.limitationLiveData.postValue(Resource(
                        Status.ERROR,
                        null,
                        "اتصال ناموفق"
                    ))
                }
                else -> {
                    viewModel.limitationLiveData.postValue(Resource(
                        Status.ERROR,
                        null,
                        response.message
                    ))
                }
            }
        } catch (e: Exception) {
            // The exception goes to ErrorUtils.handleException. Its callback's message is turned
            // into the posted error, so the observer receives an ERROR Resource rather than an
            // exception.
            ErrorUtils.handleException(e) { _, message ->
                val error = ErrorUtils.getErrorMessage(message)
                viewModel.limitationLiveData.postValue(when (error) {
                    "timeout" -> {
                        Resource(
                            Status.ERROR,
                            null,
                            "اتصال ناموفق"
                        )
                    }
                    else -> {
                        Resource(
                            Status.ERROR,
                            null,
                            error
                        )
                    }
                })
            }
        }
    }
}
