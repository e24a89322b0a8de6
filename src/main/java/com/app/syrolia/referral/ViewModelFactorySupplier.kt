/*
 * Supplies the ViewModel factory. It uses the default factory of the lazily resolved owner when
 * that owner provides one, and otherwise uses the fragment's own default factory.
 */
package com.app.syrolia.referral

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // If the owner does not implement the interface, the cast gives null and the fragment's
        // factory is used, so a factory is returned either way.
        val hasDefault = (owner as? HasDefaultViewModelProviderFactory)
        return hasDefault?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
