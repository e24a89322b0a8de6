/*
 * Supplies view-model creation extras from a lazily resolved owner, using the owner's default
 * extras when the owner offers them.
 */
package com.app.syrolia

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * Each call forces the lazy owner; an owner that does not implement
     * HasDefaultViewModelProviderFactory yields CreationExtras.Empty instead of null.
     */
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value

        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
