package com.app.syrolia.referral

import androidx.fragment.app.FragmentViewModelLazyKt as r0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        r0_2.c(ownerLazy).viewModelStore
}
