package app.about

import com.app.syrolia.support.AboutViewModel

class AboutCheckVersionJob(private val viewModel: AboutViewModel) {
    suspend fun invoke() {
        try {
            val response = viewModel.apiService.setReferralRate(67)
            if (response.isSuccess) {
                viewModel.alarms.value = response.alarm
            }
        } catch (e: Exception) {
            // Errors are ignored
        }
    }
}
