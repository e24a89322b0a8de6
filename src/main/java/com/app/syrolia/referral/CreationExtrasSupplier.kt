/*
 * Supplies the creation extras for building a ViewModel, taking the default extras of the lazily
 * resolved owner when it offers them, or empty extras when it does not.
 */
package com.app.syrolia.referral

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        val hasExtras = (owner as? HasDefaultViewModelProviderFactory)
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
