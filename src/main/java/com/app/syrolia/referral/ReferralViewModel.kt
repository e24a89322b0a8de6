/*
 * Runs referral, camp-prize and gift-code requests against ApiService on Dispatchers.IO. Each
 * outcome is exposed as a Resource in its own LiveData for the UI to observe. Every request first
 * reads the token from PrefDataStore and builds its endpoint from ApiConfig.BASE_URL. Thrown
 * exceptions go through ErrorUtils.handleError with a handler that posts to the matching LiveData.
 */
package com.app.syrolia.referral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore

class ReferralViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore
) : ViewModel() {
    val referralLiveData = MutableLiveData<Resource<ReferralResponse>>()
    val campPrizesLiveData = MutableLiveData<Resource<CampPrizesResponse>>()
    val inviteCodes = MutableLiveData<List<StandardInviteCode>>()
    val giftCodeLiveData = MutableLiveData<Resource<Response>>()
    var initialized = false
    @JvmField
    var isListScrollable = false

    /**
     * Starting the fetch at construction means referralLiveData may already hold a result before
     * the screen first observes it.
     */
    init {
        getReferral()
    }

    /**
     * Results are sent with postValue because this coroutine runs off the main thread. A page
     * value is passed along with the token for paging.
     */
    fun getCampPrizes(page: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            val token = prefDataStore.getToken()
            val response = apiService.getCampPrizes(
                token,
                page,
                67,
                ApiConfig.BASE_URL + "v3/users/referral/prizes/list",
            )

            // This branch handles a response that arrived but reports failure. Only thrown
            // exceptions reach the catch block.
            if (response.isSuccess)
                campPrizesLiveData.postValue(Resource(Status.SUCCESS, response, null))
            else {
                val msg = response.message
                // A server message of exactly "timeout" is swapped for the localized text. Any
                // other message is shown as it came.
                campPrizesLiveData.postValue(
                    if (msg == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(
                        Status.ERROR,
                        null,
                        msg
                    )
                )
            }
        } catch (e: Exception) {
            // Network and parsing exceptions go to the handler, which posts the parsed message to
            // campPrizesLiveData.
            ErrorUtils.handleError(e, CampPrizesErrorHandler(this@ReferralViewModel))
        }
    }

    /**
     * Works like getCampPrizes but without paging, and every result goes to referralLiveData.
     */
    fun getReferral() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val token = prefDataStore.getToken()
            val response = apiService.getReferral(
                token,
                ApiConfig.BASE_URL + "v3/users/referral/info",
            )

            if (response.isSuccess)
                referralLiveData.postValue(Resource(Status.SUCCESS, response, null))
            else {
                val msg = response.message
                referralLiveData.postValue(
                    if (msg == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(
                        Status.ERROR,
                        null,
                        msg
                    )
                )
            }
        } catch (e: Exception) {
            ErrorUtils.handleError(e, ReferralErrorHandler(this@ReferralViewModel))
        }
    }

    // Takes the special campaign's gift: the key is the campaign the gift sheet hands back (the screen's "result")
    fun giftCode(key: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            val response = apiService.giftCode(prefDataStore.getToken(), key, ApiConfig.BASE_URL + "v3/users/referral/camp/gift")
            // There is no isSuccess check here. Any returned response is posted as SUCCESS, so
            // observers must inspect the Response itself.
            giftCodeLiveData.postValue(Resource(Status.SUCCESS, response, null))
        } catch (e: Exception) {
            // Unlike the other requests, the error text goes through ErrorUtils.messageKey instead
            // of the timeout mapping.
            ErrorUtils.handleError(e) { _, message -> giftCodeLiveData.postValue(Resource(Status.ERROR, null, ErrorUtils.messageKey(message))) }
        }
    }

    // The name the merged group app.ui.FragmentActionHandler gives getReferral
    fun fetchReferrals() = getReferral()
}
