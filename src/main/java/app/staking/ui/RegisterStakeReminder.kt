/*
 * Sends an add-stake-reminder request with the stored token and the given id. Every exception is
 * swallowed, so callers never learn whether the request failed.
 */
package app.staking.ui

import app.di.ApiConfig
import com.app.syrolia.staking.StakingViewModel

suspend fun registerStakeReminder(viewModel: StakingViewModel, id: String){
    try {
        viewModel.apiService.addStakeReminder(
            viewModel.prefStore.getToken(),
            id,
            "${ApiConfig.baseUrl}v2/users/reminder/stake/add"
        )
    }catch (e:Exception){
        // failures are ignored
    }


}
