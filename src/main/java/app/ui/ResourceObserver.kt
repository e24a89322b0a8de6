package app.ui

import androidx.lifecycle.Observer
import api.Resource
import com.app.syrolia.api.Status

/** Observes a request's [Resource] and runs the handler of its status. */
class ResourceObserver<T>(
    private val onLoading: () -> Unit,
    private val onSuccess: (T?) -> Unit,
    private val onError: (String?) -> Unit
) : Observer<Resource<T>?> {
    override fun onChanged(value: Resource<T>?) {
        if (value == null) return
        when (value.status) {
            Status.LOADING -> onLoading()
            Status.SUCCESS -> onSuccess(value.data)
            Status.ERROR -> onError(value.message)
        }
    }
}
