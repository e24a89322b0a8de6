/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first call.
 */
package com.app.syrolia.alert

import androidx.lifecycle.ViewModelStoreOwner

class AlertFragmentViewModelStore(val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<Any?> {
    override fun invoke(): Any = ownerLazy.value.viewModelStore
}
