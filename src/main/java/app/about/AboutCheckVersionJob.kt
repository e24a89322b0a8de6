package app.about

import app.di.ApiConfig
import com.app.syrolia.support.AboutViewModel
import kotlinx.coroutines.CoroutineScope

class AboutCheckVersionJob(private val viewModel: AboutViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Fetches the notice list once; the scope argument is unused, and a failed response leaves the
     * alarms value unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.apiService.getAlarms(67, ApiConfig.BASE_URL + "v2/core/notice/list")
            if (response.isSuccess) {
                // postValue hands the value to the main thread, so this runs from any dispatcher.
                viewModel.alarms.postValue(response.alarm)
            }
        } catch (e: Exception) {
            // Errors are ignored
        }
    }
}
