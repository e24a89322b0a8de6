/*
 * Supplies the CreationExtras for a ViewModel lookup by resolving the lazy owner, using its
 * default extras when it exposes them and otherwise returning CreationExtras.Empty.
 */
package com.app.syrolia.otp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CodeCreationExtrasGetter(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val defaultViewModelCreationExtras: CreationExtras? =
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
