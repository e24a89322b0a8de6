/*
 * Maps a failed request's raw message to an error Resource on the logout LiveData, without any
 * invalid-token check.
 */
package com.app.syrolia

import api.Resource
import com.app.syrolia.api.Status
import app.di.ErrorUtils

class UpdateErrorHandler(private val model: HomeViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        val errorMessage = ErrorUtils.extractMessage(message)
        // A "timeout" result becomes a fixed escaped text; any other extracted message is posted
        // as it is.
        model.logoutLiveData.value = if (errorMessage == "timeout") {
            Resource(
                Status.ERROR,
                null,
                "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642"
            )
        } else {
            Resource(
                Status.ERROR,
                null,
                errorMessage
            )
        }
    }
}
