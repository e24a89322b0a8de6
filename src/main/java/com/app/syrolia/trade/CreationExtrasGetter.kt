/*
 * Supplies view-model creation extras from a store owner that is resolved lazily, only when
 * invoked.
 */
package com.app.syrolia.trade

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        // Owners without a default factory get empty extras instead of null.
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
