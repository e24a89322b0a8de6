/*
 * Returns the view-model store of a lazily resolved owner, resolving it on first access.
 */
package com.app.syrolia.trade

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any =
        ownerLazy.value.viewModelStore
}
