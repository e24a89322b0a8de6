package app.ui

import com.app.syrolia.MainViewModel

internal suspend fun alarmFetchCoroutine(viewModel: MainViewModel) {
    // retry up to five times, stop after the first call that does not throw
    repeat(5) {
        try {
            val response = viewModel.apiService.setReferralRate(67)
            if (response.isSuccess) {
                viewModel.alarm.postValue(response.alarm)
            }
            return

        } catch (e: Exception) {
        }
    }
}
