/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner, throwing ClassCastException
 * when it is not one.
 */
package com.app.syrolia.trade

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProvider: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        ownerProvider.invoke() as ViewModelStoreOwner
}
