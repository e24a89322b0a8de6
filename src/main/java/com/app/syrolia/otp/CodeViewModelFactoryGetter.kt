/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. Invoking it resolves the lazy
 * owner, and a default factory exposed by that owner takes priority. Otherwise the given
 * fragment's own default factory is used, so a factory is always returned.
 */
package com.app.syrolia.otp

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class CodeViewModelFactoryGetter(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory? =
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
        val fragmentFactory: androidx.lifecycle.ViewModelProvider.Factory =
            fragment.defaultViewModelProviderFactory
        return fragmentFactory
    }
}
