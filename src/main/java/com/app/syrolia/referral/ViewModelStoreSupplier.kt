/*
 * Returns the ViewModel store of the lazily resolved owner; Lazy resolves the owner on first
 * access and then reuses it.
 */
package com.app.syrolia.referral

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        ownerLazy.value.viewModelStore
}
