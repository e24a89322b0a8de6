package app.ui

import app.di.ApiConfig
import com.app.syrolia.MainViewModel

internal suspend fun alarmFetchCoroutine(viewModel: MainViewModel) {
    // retry up to five times, stop after the first call that does not throw
    repeat(5) {
        try {
            val response = viewModel.apiService.getAlarms(67, ApiConfig.BASE_URL + "v2/core/notice/list")
            if (response.isSuccess) {
                viewModel.alarm.postValue(response.alarm)
            }
            // Returning here ends all retries, even when the response is not a success.
            return

        } catch (e: Exception) {
        }
    }
}
