/*
 * Saves a new push token locally, then sends it to the server along with the stored user token and
 * a notification update endpoint. Any exception goes to handleError with a callback that does
 * nothing.
 */
package app.trade.ui

import com.app.syrolia.trade.TradeViewModel
import app.di.PrefDataStore
import app.di.handleError
import app.di.ApiConfig

class SubscribeTokenCoroutine(
    private val viewModel: TradeViewModel,
    private val token: String
) {
    suspend fun invokeSuspend() {
        try {
            viewModel.prefDataStore.save(
                PrefDataStore.FCM_TOKEN,
                token
            )

            // This runs after the save, so the token stays stored even when this request fails.
            viewModel.apiService.confirmToken(
                token,
                viewModel.prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/users/notification/update"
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
