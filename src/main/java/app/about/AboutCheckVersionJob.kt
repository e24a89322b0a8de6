package app.about

import app.di.ApiConfig
import com.app.syrolia.support.AboutViewModel

class AboutCheckVersionJob(private val viewModel: AboutViewModel) {
    suspend fun invoke() {
        try {
            val response = viewModel.apiService.getAlarms(67, ApiConfig.BASE_URL + "v2/core/notice/list")
            if (response.isSuccess) {
                viewModel.alarms.value = response.alarm
            }
        } catch (e: Exception) {
            // Errors are ignored
        }
    }
}
