/*
 * Resolves a ViewModelStore through ViewModelStoreHelper, passing the lazy owner itself rather
 * than its value.
 */
package com.app.syrolia.deposite

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.ViewModelStoreHelper

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ViewModelStoreHelper.resolveViewModelStore(owner, "owner.viewModelStore")
    }
}
