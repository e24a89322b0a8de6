/*
 * Fetches the commitment text from the profile commitment endpoint and, when the response is
 * successful, publishes it into the view model's commitmentText as a success Resource.
 * Unsuccessful responses and exceptions leave commitmentText as it was.
 */
package app.auth.changemobile

import android.util.Log
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthViewModel

class FetchCommitmentText(
    private val viewModel: AuthViewModel,
) {

    suspend fun load() {
        try {
            Log.d("JDOE", "aaaaaaaaaaa")
            val token = viewModel.prefDataStore.getToken()
            // An empty bearer token means the user is not logged in
            if (token == "Bearer " || token == "Bearer") return
            Log.d("JDOE", "bbbbbbbbbbbb")
            val response = viewModel.apiService.refreshSession(
                token,
                ApiConfig.BASE_URL + "v2/users/profile/commitment",
            )
            Log.d("JDOE", "ccccccccccc")
            // An unsuccessful response falls through with no update and no error state.
            if (response.isSuccess) {
                viewModel.commitmentText.value = Resource(
                    Status.SUCCESS,
                    response.data,
                    null,
                )
                Log.d("JDOE", response.data)
            }
        } catch (e: Exception) {
            // The handler is empty, so a failure only reaches ErrorUtils and is never shown to
            // commitmentText.
            ErrorUtils.logError(e) { _, message -> }
        }
    }
}
