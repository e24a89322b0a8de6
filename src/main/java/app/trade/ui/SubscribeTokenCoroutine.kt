package app.trade.ui

import com.app.syrolia.trade.TradeViewModel
import app.di.PrefDataStore
import app.di.handleError

class SubscribeTokenCoroutine(
    private val viewModel: TradeViewModel,
    private val token: String
) {
    suspend fun invokeSuspend() {
        try {
            viewModel.prefDataStore.save(
                PrefDataStore.TOKEN,
                token
            )

            viewModel.apiService.setTwoStepState(
                token,
                viewModel.prefDataStore.read()
            )
        } catch (e: Exception) {
            e.handleError(
                ErrorLogger
            )
        }
    }

    // Errors are deliberately ignored
    private object ErrorLogger : Function2<Int, String, Unit> {
        override fun invoke(code: Int, message: String) {
        }
    }
}
