package com.app.syrolia.referral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import com.app.syrolia.api.Status

/** Creates an invite code with the chosen split of the 30% commission (rate index 1-4). */
class CreateReferralViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore
) : ViewModel() {
    val result = MutableLiveData<Resource<AddReferralResponse>>()

    suspend fun submitReferralRate(rate: Int) {
        try {
            val response = apiService.setReferralRate(
                prefDataStore.getToken(), rate, ApiConfig.BASE_URL + "v3/users/referral/add"
            )
            result.postValue(
                if (response.isSuccess) Resource(Status.SUCCESS, response, null)
                else Resource(Status.ERROR, null, if (response.message == "timeout") "اتصال ناموفق" else response.message)
            )
        } catch (e: Exception) {
            ErrorUtils.handleError(e) { _, message ->
                val msg = ErrorUtils.messageKey(message)
                result.postValue(Resource(Status.ERROR, null, if (msg == "timeout") "اتصال ناموفق" else msg))
            }
        }
    }
}
