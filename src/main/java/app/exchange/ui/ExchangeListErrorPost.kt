package app.exchange.ui

import androidx.lifecycle.LiveDataScope
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.history.exchange.ExchangeResponse

/**
 * Emits an error result for the exchange list; launched from the error handler
 * of `ExchangeListViewModel.getExchanges()`.
 */
class ExchangeListErrorPost(
    private val liveData: LiveDataScope<Resource<ExchangeResponse>>,
    private val message: String,
) {
    suspend fun invoke() {
        // "timeout" becomes a fixed display text. Any other message is emitted unchanged, always
        // with null data.
        if (message == "timeout") {
            liveData.emit(Resource(Status.ERROR, null as ExchangeResponse?, "اتصال ناموفق"))
        } else {
            liveData.emit(Resource(Status.ERROR, null as ExchangeResponse?, message))
        }
    }
}
