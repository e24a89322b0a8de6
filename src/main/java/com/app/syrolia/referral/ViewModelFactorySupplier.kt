package com.app.syrolia.referral

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt as r0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = r0_2.c(ownerLazy)
        val hasDefault = (owner as? HasDefaultViewModelProviderFactory)
        return hasDefault?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
