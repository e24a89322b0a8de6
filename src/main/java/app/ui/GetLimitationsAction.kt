package app.ui

import api.Resource
import com.app.syrolia.LevelViewModel
import com.app.syrolia.api.Status
import app.di.ErrorUtils
import app.di.ApiConfig

class GetLimitationsAction(private val viewModel: LevelViewModel) {
    suspend fun invoke() {
        try {
            val response = viewModel.apiService
                .getLimitations(
                    viewModel.prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/users/profile/limitations"
                )

            when {
                response.isSuccess -> {
                    viewModel.limitationLiveData.value = Resource(
                        Status.SUCCESS,
                        response.data,
                        null
                    )
                }
                response.message == "timeout" -> {
                    viewModel.limitationLiveData.value = Resource(
                        Status.ERROR,
                        null,
                        "اتصال ناموفق"
                    )
                }
                else -> {
                    viewModel.limitationLiveData.value = Resource(
                        Status.ERROR,
                        null,
                        response.message
                    )
                }
            }
        } catch (e: Exception) {
            ErrorUtils.handleError(e) { _, message ->
                val error = ErrorUtils.messageKey(message)
                viewModel.limitationLiveData.value = when (error) {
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
                }
            }
        }
    }
}
