/*
 * Receives the code and raw message from handleError and posts an ERROR Resource on
 * profileLiveData; the code is ignored.
 */
package app.deposit.tasks

import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.NoNetworkViewModel
import com.app.syrolia.util.G
import app.di.ErrorUtils.messageKey as parseError

class ProfileErrorHandler(private val viewModel: NoNetworkViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        // Only an exact match of this JSON body sets G.isGuest, so any other formatting of the
        // same error leaves it untouched.
        if (message == "{\"status\":\"error\",\"msg\":\"invalid_token\"}") G.isGuest = true
        val msg = parseError(message)

        if (msg == "timeout") {
            viewModel.profileLiveData.value = Resource(Status.ERROR, null, "اتصال ناموفق")
        } else {
            viewModel.profileLiveData.value = Resource(Status.ERROR, null, msg)
        }
    }
}
