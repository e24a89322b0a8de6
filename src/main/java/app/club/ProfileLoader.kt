/*
 * Fetches the signed-in user's profile and publishes it through the view model's profile LiveData.
 * loadProfile reads the stored token, fetches the profile, saves the username, sets the Crisp
 * email and copies profile fields into G before posting a Resource. Failure responses and thrown
 * errors both post an ERROR, with "timeout" replaced by a fixed message. ProfileLoader wraps this
 * call as a coroutine block.
 */
package app.club

import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.club.ClubViewModel
import com.app.syrolia.util.G
import app.di.PrefDataStore
import app.di.ApiConfig
import app.di.handleError
import app.di.parseErrorMessage
import im.crisp.client.Crisp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs entirely inside the try, so failures from both the token read and the request end up in
 * handleError.
 */
suspend fun loadProfile(model: ClubViewModel) {
    try {
        val token = model.prefDataStore.getToken()
        // No stored token means there is no profile to fetch
        if (token == "Bearer " || token == "Bearer") return
        // The token is sent exactly as stored, with the full URL built from BASE_URL.
        val response = model.apiService.getProfile(token, ApiConfig.BASE_URL + "v2/users/profile/profile")
        if (response.isSuccess) {
            model.prefDataStore.save(PrefDataStore.USERNAME, response.profile.username)
            Crisp.setUserEmail(response.profile.username)
            val profile = response.profile
            // All of these G assignments happen before the SUCCESS post below, so observers of
            // profile see G already updated.
            G.isLocked = profile.otpStatus
            G.settings = profile.settings
            G.isRtl = profile.ssoStatus
            G.isLoading = profile.mobileVerified
            G.setBaseCurrency(profile.KYC)
            G.selectedMarket = profile.KYCMessage
            G.displayState = profile.mobile
            G.kycState = profile.KYCState
            G.setSelectedWalletId(profile.mobileState)
            model.profile.postValue(Resource(Status.SUCCESS, response, null))
        } else {
            val message = response.msg
            // Only the exact text "timeout" is swapped for the fixed message; any other msg is
            // posted unchanged.
            model.profile.postValue(if (message == "timeout") Resource(
                Status.ERROR,
                null,
                "اتصال ناموفق"
            ) else Resource(Status.ERROR, null, message))
        }
    } catch (e: Exception) {
        handleError(e) { code, message ->
            if (message == "{\"status\":\"error\",\"msg\":\"invalid_token\"}") G.isGuest = true
            val parseErrorMessage = parseErrorMessage(message)
            model.profile.postValue(if (parseErrorMessage == "timeout") Resource(
                Status.ERROR,
                null,
                "اتصال ناموفق"
            ) else Resource(Status.ERROR, null, parseErrorMessage))
        }
    }
}

/** The profile load as the coroutine block that the club's KYC prompt runs. */
class ProfileLoader(private val model: ClubViewModel, completion: Continuation<*>?) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    /**
     * The scope is not used. The block starts without a dispatcher on the given completion and
     * returns COROUTINE_SUSPENDED if it suspends, or its result otherwise.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { loadProfile(model) }.startCoroutineUninterceptedOrReturn(completion)
}
