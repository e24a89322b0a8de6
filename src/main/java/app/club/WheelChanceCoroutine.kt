/*
 * Requests a wheel chance for the given amount using the stored token and posts the response as
 * SUCCESS on wheelChance; any exception goes to ErrorUtils.handleError with the wheel chance
 * handler.
 */
package app.club

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.club.ClubViewModel

suspend fun wheelChanceCoroutine(viewModel: ClubViewModel,amount: String) {
    try {
        val token = viewModel.prefDataStore.getToken()
        val response = viewModel.apiService.getWheelChance(
            token,
            amount,
            ApiConfig.BASE_URL + "v2/users/club/spend"
        )
        viewModel.wheelChance.postValue(Resource(Status.SUCCESS, response, null))
    } catch (ex: Exception) {
        ErrorUtils.handleError(ex, wheelChanceErrorHandler(viewModel))
    }
}
