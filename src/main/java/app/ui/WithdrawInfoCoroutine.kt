package app.ui

import app.di.ErrorUtils
import com.app.syrolia.WithdrawTmnViewModel

suspend fun withdrawInfo(model: WithdrawTmnViewModel, code: String) {
    try {
        val response = model.apiService.dismissItem(
            token = model.prefDataStore.getToken(),
            tmnCode = code
        )
        model.balance = response.data.values.toList()[0].minAmount
    } catch (e: Exception) {
        ErrorUtils.handleError(e) { _, _ -> }
    }
}
