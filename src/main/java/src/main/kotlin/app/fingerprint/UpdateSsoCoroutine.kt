/*
 * Sends the chosen SSO type to the profile update endpoint, updates G.isRtl on success and reports
 * the outcome through responseLiveData.
 */
package app.fingerprint

import androidx.lifecycle.viewModelScope
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.fingerprint.SecurityViewModel
import com.app.syrolia.util.G
import kotlinx.coroutines.launch

fun SecurityViewModel.updateSSO(type: Int) {
    viewModelScope.launch {
        try {
            val response =
                apiService.setSsoEnabled(
                    prefDataStore.getToken(),
                    type,
                    ApiConfig.baseUrl + "v2/users/profile/update"
                )
            // Type 1 sets G.isRtl to true and type 0 sets it to false. Any other type leaves it
            // unchanged but is still posted as a success.
            if (response.isSuccess()) {
                if (type == 1)
                    G.isRtl = true
                if (type == 0)
                    G.isRtl = false
                responseLiveData.postValue(
                    Resource(
                        Status.SUCCESS,
                        response,
                        null
                    )
                )
            } else {
                // A non-success response posts response.msg as is, except that "timeout" is
                // replaced with a fixed localized text.
                val msg = response.msg
                responseLiveData.postValue(
                    if (msg == "timeout") Resource(
                        Status.ERROR,
                        null,
                        "اتصال ناموفق"
                    ) else Resource(
                        Status.ERROR, null, msg
                    )
                )
            }
        } catch (e: Exception) {
            // Unlike the branch above, a thrown error's message is sanitized and then looked up
            // through errorDao before the same timeout mapping is applied.
            ErrorUtils.handleError(
                e
            ) { code, message ->
                val msg1 =
                    errorDao.lookupMessage(
                        ErrorUtils.sanitize(message)
                    )
                responseLiveData.postValue(
                    if (msg1 == "timeout") Resource(
                        Status.ERROR,
                        null,
                        "اتصال ناموفق"
                    ) else Resource(
                        Status.ERROR, null, msg1
                    )
                )
            }
        }
    }
}
