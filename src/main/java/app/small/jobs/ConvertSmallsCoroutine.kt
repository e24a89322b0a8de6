/*
 * Sends the selected id to the dust-convert endpoint and reports the result through errorState,
 * which carries both success and failure. An empty id is rejected without a request. A message
 * equal to "timeout" is replaced by a fixed text.
 */
package app.small.jobs

import androidx.lifecycle.viewModelScope
import app.di.ApiConfig
import app.di.handleException
import app.di.normalizeMessage
import com.app.syrolia.api.Status
import com.app.syrolia.small.SmallViewModel
import api.Resource
import kotlinx.coroutines.launch

fun SmallViewModel.convertSmalls(selectedId: String) {
    viewModelScope.launch {
        val error = "موردی انتخاب نشده است"
        // An empty id means nothing was chosen, so errorState gets ERROR with the fixed message
        // and the coroutine returns early.
        if (selectedId.isEmpty()) {
            errorState.value = if (error == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(
                Status.ERROR, null, error
            )
            return@launch
        }

        try {
            val result = apiService.setFavoriteSymbols(
                prefDataStore.getToken(),
                selectedId,
                ApiConfig.BASE_URL + "v2/users/wallets/dust/convert"
            )
            if (result.isSuccess()) {
                // On success the server message goes in the data slot, and the message slot stays
                // null.
                errorState.value = Resource(Status.SUCCESS, result.getMsg(), null)
            } else {
                errorState.value = if (result.getMsg() == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(
                    Status.ERROR, null, result.getMsg()
                )
            }
        } catch (e: Exception) {
            handleException(e) { _, message ->
                val text = errors.getErrorMessage(normalizeMessage(message))
                errorState.value = if (text == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(
                    Status.ERROR, null, text
                )
            }
        }
    }
}
