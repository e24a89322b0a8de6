package app.history

import androidx.lifecycle.viewModelScope
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.history.withdraw.WithdrawDetailsViewModel
import com.app.syrolia.withdraw.Withdraw
import java.util.TimerTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Ticks once a second while the details are open; every fifth tick reloads the withdrawal from the server. */
class PollTask(private val viewModel: WithdrawDetailsViewModel) : TimerTask() {
    override fun run() {
        val count = viewModel.pollCount.value ?: 1
        viewModel.pollCount.postValue(count + 1)
        if (count % 5 != 0) return
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = viewModel.apiService.getWithdrawDetails(
                    viewModel.prefDataStore.getToken(),
                    viewModel.withdraw.id,
                    ApiConfig.BASE_URL + "v2/users/wallets/withdraw/details"
                )
                if (response.status == "success") {
                    viewModel.withdrawLiveData.postValue(Resource(Status.SUCCESS, response.withdraw, null))
                    if (response.withdraw.status == "done") viewModel.timer?.cancel()
                }
            } catch (e: Exception) {
                ErrorUtils.handleError(e) { _, _ -> }
            }
        }
    }
}

/** The cancel request of a withdrawal still being confirmed; launched by the details screen. */
class CancelWithdrawAction(private val viewModel: WithdrawDetailsViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { cancel() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun cancel() {
        try {
            val response = viewModel.apiService.deleteWithdraw(
                viewModel.prefDataStore.getToken(),
                viewModel.withdraw.id,
                ApiConfig.BASE_URL + "v2/users/wallets/withdraw/cancel"
            )
            viewModel.cancelResultLiveData.postValue(
                if (response.isSuccess) Resource(Status.SUCCESS, true, null) else Resource(Status.ERROR, null, response.msg)
            )
            if (response.isSuccess) viewModel.timer?.cancel()
        } catch (e: Exception) {
            ErrorUtils.handleError(e, CancelErrorHandler(viewModel))
        }
    }
}

/** A failed cancel request: its message goes to the screen. */
class CancelErrorHandler(private val viewModel: WithdrawDetailsViewModel) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        val text = ErrorUtils.messageKey(message)
        viewModel.cancelResultLiveData.postValue(
            Resource(Status.ERROR, null, if (text == "timeout") "اتصال ناموفق" else text)
        )
    }
}
