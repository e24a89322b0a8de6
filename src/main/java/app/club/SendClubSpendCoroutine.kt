/*
 * Fetches the stored token, calls the club spend endpoint with the given tokenId and posts the
 * response as SUCCESS on gainResult; any exception goes to ErrorUtils.handleError with this view
 * model's spend handler.
 */
package app.club

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.club.ClubViewModel

suspend fun sendClubSpendCoroutine(viewModel: ClubViewModel, tokenId: String) {
    try {
        val token = viewModel.prefDataStore.getToken()
        val response = viewModel.apiService.spendClubPoints(token, tokenId, ApiConfig.BASE_URL + "v2/users/club/spend")
        viewModel.gainResult.postValue(Resource(Status.SUCCESS, response, null))
    } catch (ex: Exception) {
        ErrorUtils.handleError(ex,sendClubSpendErrorHandler(viewModel))
    }
}
