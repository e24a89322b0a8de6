/*
 * Loads small asset balances from the dust-list endpoint into smallsState. Each item's display
 * name is filled from the local coin table before publishing. Failed responses and exceptions
 * become ERROR resources, and "timeout" is swapped for a fixed message.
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

fun SmallViewModel.getSmalls() {
    viewModelScope.launch {
        try {
            val result = apiService.getSmallAssets(
                prefDataStore.getToken(),
                ApiConfig.BASE_URL + "v2/users/wallets/dust/list"
            )
            if (result.isSuccess) {
                // Names are looked up one symbol at a time and written into the items in place, so
                // the list is published only after every lookup finishes.
                result.smalls.forEach {
                    it.name = coinDao.getCoinName(it.symbol)
                }
                smallsState.value = Resource(Status.SUCCESS, result.smalls, null)
            } else {
                smallsState.value =
                    if (result.message == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(
                        Status.ERROR, null, result.message
                    )
            }
        } catch (e: Exception) {
            handleException(e) { _, message ->
                val text = normalizeMessage(message)
                smallsState.value =
                    if (text == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(
                        Status.ERROR, null, text
                    )
            }
        }
    }
}
