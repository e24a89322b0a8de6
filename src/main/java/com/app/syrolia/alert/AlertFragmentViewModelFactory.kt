/*
 * Chooses the ViewModel factory for a fragment, asking the lazily resolved owner first.
 */
package com.app.syrolia.alert

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AlertFragmentViewModelFactory(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<Any?> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // An owner without a default factory, such as a bare ViewModelStoreOwner, falls back to
        // the fragment's own default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
