/*
 * Sends a stake update request for the item's id and writes the outcome to the view model's
 * result. Success carries the returned item. A NoInternetException leaves result unchanged. Any
 * other exception becomes an ERROR Resource whose message is a fixed text for "timeout", or
 * otherwise the exception's own message.
 */
package app.staking.ui

import api.Resource
import app.di.ApiConfig
import app.ui.NoInternetException
import com.app.syrolia.api.Status
import com.app.syrolia.staking.StakeHistoryDetailsViewModel
import com.app.syrolia.staking.StakedItem

suspend fun updateStake(
    getStakeHistoryDetailsViewModel: StakeHistoryDetailsViewModel,
    stakedItem: StakedItem
) {
    try {
        val api = getStakeHistoryDetailsViewModel.apiService
        val token = getStakeHistoryDetailsViewModel.prefDataStore.getToken()
        val id = stakedItem.id
        // The call named cancelExchange is sent to the stake update path, and its return value is
        // stored as the updated item.
        val updatedItem = api.cancelExchange(token, id, ApiConfig.BASE_URL + "v2/users/wallets/stake/update")
        getStakeHistoryDetailsViewModel.result.value = Resource(Status.SUCCESS, updatedItem, null)
    } catch (ex: NoInternetException) {
        // do nothing
    } catch (ex: Exception) {
        // The message may be null, in which case the ERROR Resource below carries a null message.
        val message = ex.message
        if (message == "timeout") {
            getStakeHistoryDetailsViewModel.result.value = Resource(
                Status.ERROR,
                null,
                "اتصال ناموفق"
            )
        } else {
            getStakeHistoryDetailsViewModel.result.value = Resource(Status.ERROR, null, message)
        }
    }
}
