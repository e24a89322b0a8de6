/*
 * Emits an ERROR Resource with no data. The exact message "timeout" is replaced by a fixed
 * user-facing text, and any other message is passed on unchanged.
 */
package app.staking.ui

import androidx.lifecycle.LiveDataScope
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.staking.StakedResponse

internal suspend fun LiveDataScope<Resource<StakedResponse>>.postCurrentStakedError(ex: String) {
    val message = ex
    if (message == "timeout") {
        emit(Resource(Status.ERROR, null,
            "اتصال ناموفق"
        ))
    } else {
        emit(Resource(Status.ERROR, null, message))
    }
}
