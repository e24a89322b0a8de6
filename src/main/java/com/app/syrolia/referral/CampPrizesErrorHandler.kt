/*
 * Turns a failed camp-prizes request into an ERROR Resource on campPrizesLiveData. A parsed
 * "timeout" becomes a fixed localized message. The raw message is logged, and the code argument is
 * ignored.
 */
package com.app.syrolia.referral

import android.util.Log
import api.Resource
import com.app.syrolia.api.Status
import app.di.ErrorUtils

class CampPrizesErrorHandler(val model: ReferralViewModel) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        Log.d("DEVTAG", message)
        val parsedErrMessage = ErrorUtils.parseMessage(message)
        model.campPrizesLiveData.postValue(
            if (parsedErrMessage == "timeout")
                Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                Resource(Status.ERROR, null, parsedErrMessage)
        )
    }
}
