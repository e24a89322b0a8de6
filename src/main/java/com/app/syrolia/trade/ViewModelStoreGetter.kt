package com.app.syrolia.trade

import androidx.lifecycle.ViewModelStoreOwner

import app.ui.ViewModelStoreHelper

class ViewModelStoreGetter(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any =
        ViewModelStoreHelper.viewModelStoreOf(ownerLazy, "owner.viewModelStore")
}
