/*
 * Sends a deposit reminder request for the view model's coin and selected network. On success it
 * posts true on reminderLiveData; otherwise it posts an ERROR carrying the message. Unlike the
 * other tasks, it handles exceptions inline rather than through handleError.
 */
package app.deposit.tasks

import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.NoNetworkViewModel
import app.di.ApiConfig

class ReminderTask(private val viewModel: NoNetworkViewModel) {
    suspend operator fun invoke() {
        try {
            val token = viewModel.prefStore.readToken()
            // A null network or abbreviation throws here, and the catch below turns that into an
            // ERROR with the exception's message.
            val response = viewModel.apiService.getNetworkInfo(token,viewModel.coin,viewModel.network!!.abbreviation!!,ApiConfig.BASE_URL + "v2/users/reminder/deposit/add")
            if (response.isSuccess) {
                viewModel.reminderLiveData.value = Resource(Status.SUCCESS, true, null)
            } else {
                if (response.msg == "timeout") {
                    viewModel.reminderLiveData.value = Resource(Status.ERROR, null, "اتصال ناموفق")
                } else {
                    viewModel.reminderLiveData.value = Resource(Status.ERROR, null, response.msg)
                }
            }
        } catch (e: Exception) {
            if (e.message == "timeout") {
                viewModel.reminderLiveData.value = Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                viewModel.reminderLiveData.value = Resource(Status.ERROR, null, e.message)
            }
        }
    }
}
