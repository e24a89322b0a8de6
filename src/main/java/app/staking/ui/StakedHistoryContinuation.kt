/*
 * Loads the user's current staked list as a LiveData whose block runs once it gains an active
 * observer. The request runs on the IO dispatcher, and the block emits either a SUCCESS Resource
 * with the response or an ERROR Resource carrying the handled message.
 */
package app.staking.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import api.Resource
import app.di.ApiConfig
import app.di.handleError
import app.ui.NoInternetException
import com.app.syrolia.api.Status
import com.app.syrolia.staking.CurrentStakedHistoryViewModel
import com.app.syrolia.staking.StakedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Each call builds a new LiveData and so a new request. null is passed for the four parameters
 * between the token and the URL.
 */
internal fun CurrentStakedHistoryViewModel.getCurrentStaked(): LiveData<Resource<StakedResponse>> =
    liveData(Dispatchers.IO) {
        try {
            emit(
                Resource(
                    Status.SUCCESS,
                    apiService.getStakedList(prefDataStore.getToken(), null, null, null, null, ApiConfig.BASE_URL + "v2/users/wallets/stake/history/current/list"),
                    null
                )
            )
        } catch (e: NoInternetException) {
            // nothing to emit here
        } catch (e: Exception) {
            // The handleError callback isn't a suspend function, so runBlocking is needed to call
            // the suspending emit from it. This blocks the IO thread until emit returns.
            handleError(e) { _, msg ->
                runBlocking {
                    // A "timeout" message is swapped for a fixed connection-failure text, the same
                    // as stakeError does. Any other message is emitted unchanged.
                    emit(
                        if (msg == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق")
                        else Resource(Status.ERROR, null, msg)
                    )
                }
            }
        }
    }
