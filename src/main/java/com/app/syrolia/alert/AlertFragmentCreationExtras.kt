/*
 * Produces the CreationExtras for building a ViewModel, resolving the lazy owner only when
 * invoked.
 */
package com.app.syrolia.alert

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AlertFragmentCreationExtras(val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<Any?> {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // An owner that is not a HasDefaultViewModelProviderFactory, such as a bare
        // ViewModelStoreOwner, gets CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
