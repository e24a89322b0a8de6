/*
 * Runs a login request on the IO dispatcher and reports its outcome through LiveData that screens
 * observe. The request takes one of three routes: email or phone credentials when no ref is given,
 * or a Google token sign-in when ref is set; each passes the optional OTP along. On success it
 * clears the guest flag, resets the Crisp chat session, stores the token and posts SUCCESS. On
 * failure the parsed message is looked up in the error table and posted as ERROR, except that an
 * "otp_required" exception posts true to otpRequiredLiveData instead. Several members below are
 * second names for the same LiveData objects, so a post to one is seen through all of its aliases.
 */
package com.app.syrolia.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import com.app.syrolia.api.Status
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.util.G
import im.crisp.client.Crisp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.PrefManager as Prefs

class RegisterViewModel(
    val apiService: ApiService,
    val appDatabase: AppDatabase,
    private val prefDataStore: PrefDataStore,
    private val prefs: Prefs,
    application: Application
) :
    AndroidViewModel(application) {
    val userLiveData = MutableLiveData<Resource<Pair<User, String>>>()
    /**
     * Gets every login outcome except the otp_required case, and is the same object as otpResult
     * and loginResult.
     */
    val loginLiveData = MutableLiveData<Resource<RegisterResponse>>()
    /**
     * The same object as forgetResult.
     */
    val signupLiveData = MutableLiveData<Resource<Pair<User, String>>>()
    /**
     * The same object as registerResult.
     */
    val signupResponseLiveData = MutableLiveData<Resource<RegisterResponse>>()
    /**
     * Posted only when a login exception carries otp_required; the same object as loginSuccess and
     * otpSent.
     */
    val otpRequiredLiveData = MutableLiveData<Boolean>()
    /** The login the 2FA sheet sends, under the name the sheet's merged result observer (ResultObserver case 27) resets it by. */
    val otpResult by this::loginLiveData
    /** Whether the 2FA code of the pending login was accepted; the sheet's result observer sets it. */
    val otpVerified = MutableLiveData(false)

    /**
     * Uses setValue, so it must be called on the main thread, unlike the postValue calls in login.
     */
    fun setOtpVerified(verified: Boolean) {
        otpVerified.value = verified
    }
    var isOtpFlow = false
    /**
     * Read through isRemembered.
     */
    var isNewUser = false
    /**
     * Overwritten by every login call, null included; read through loginToken.
     */
    var ref: String? = null


    /**
     * Suspends until the preference store write returns, so login stores the token before it posts
     * success.
     */
    suspend fun saveToken(token: String) {
        prefDataStore.put(PrefDataStore.TOKEN_KEY, token)
    }

    /**
     * A byEmail of null is treated like false and sends the phone request.
     */
    fun login(
        username: String,
        password: String,
        byEmail: Boolean?,
        ref: String?,
        otp: String?
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Stored before the request, so loginToken reflects the pending attempt even if it fails.
        this@RegisterViewModel.ref = ref

        try {
            // For example, ref "abc" with byEmail true takes the Google branch, and byEmail is
            // ignored.
            val response = if (ref == null) {
                // Regular login
                if (byEmail == true) {
                    apiService.registerByEmail(
                        username,
                        password,
                        otp,
                        ApiConfig.BASE_URL + "v2/auth/login"
                    )
                } else {
                    apiService.registerByPhone(
                        username,
                        password,
                        otp,
                        ApiConfig.BASE_URL + "v2/auth/login"

                    )
                }
            } else {
              apiService.loginWithGoogle(
                    ref,
                    otp,
                    ApiConfig.BASE_URL + "v2/auth/google_token_signin"
                )
            }

            if (response.isSuccess) {
                G.isGuest = false
                Crisp.resetChatSession(getApplication())
                saveToken(response.data.token)
                loginLiveData.postValue(
                    Resource(
                        Status.SUCCESS,
                        response,
                        null
                    )
                )

            } else {
                // The server message is reduced to a code by parseMessage, then mapped to display
                // text through the error table.
                val error = appDatabase.getErrorDao()
                    .getErrorText(ErrorUtils.parseMessage(response.msg))
                loginLiveData.postValue(
                    if (error == "timeout") {
                        Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                    } else {
                        Resource(Status.ERROR, null, error)
                    }
                )
            }
        } catch (e: Exception) {
            ErrorUtils.handle(e) { _, message ->
                if (ErrorUtils.parseMessage(message) == "otp_required") {
                    // postValue is needed because this runs on an IO thread.
                    otpRequiredLiveData.postValue(true)
                } else {
                    val error = appDatabase.getErrorDao()
                        .getErrorText(ErrorUtils.parseMessage(message))
                    loginLiveData.postValue(
                        if (error == "timeout") {
                            Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                        } else {
                            Resource(Status.ERROR, null, error)
                        }
                    )
                }
            }
        }
    }


    fun updateDisplayNewUserGuid(value: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        // The argument is not used; the guide is always enabled here.
        val display = true
        G.showNewUserGuide = display
        // Saved as the string "Y" or "N" under the displayNewUserGuid key.
        prefs.put("displayNewUserGuid", if (display) "Y" else "N")
    }

    // The names the merged observer group app.ui.ObserverDispatcher2 gives these members
    val isRemembered: Boolean get() = isNewUser
    val loginToken: String? get() = ref
    val loginSuccess by this::otpRequiredLiveData
    val registerResult by this::signupResponseLiveData
    /**
     * Forwards to updateDisplayNewUserGuid, which ignores the value.
     */
    fun setRegistered(value: Boolean) = updateDisplayNewUserGuid(value)

    // The names the merged observer group app.syrolia.navigation.ObserverDispatcher (cases 0-2) gives these members
    @JvmField val forgetResult = signupLiveData
    @JvmField val loginResult = loginLiveData
    @JvmField val otpSent = otpRequiredLiveData
    /** The Google sign-in went through (ResultObserver2 case 27): the app no longer runs as a guest. */
    fun setLoggedIn(loggedIn: Boolean) {
        // For example, setLoggedIn(true) sets isGuest to false.
        com.app.syrolia.util.G.isGuest = !loggedIn
    }
}
