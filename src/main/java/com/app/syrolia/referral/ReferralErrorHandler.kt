/*
 * Posts an ERROR Resource to referralLiveData from a failure message. A parsed "timeout" is mapped
 * to a fixed localized text. Unlike the camp-prizes handler, nothing is logged.
 */
package com.app.syrolia.referral

import api.Resource
import com.app.syrolia.api.Status
import app.di.ErrorUtils

class ReferralErrorHandler(val model: ReferralViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        val parsedErrMessage = ErrorUtils.parseMessage(message)
        model.referralLiveData.postValue(
            if (parsedErrMessage == "timeout")
                Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                Resource(Status.ERROR, null, parsedErrMessage)
        )
    }
}
