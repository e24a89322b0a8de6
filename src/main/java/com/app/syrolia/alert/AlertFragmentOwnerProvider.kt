/*
 * Calls another provider and casts its result to ViewModelStoreOwner, throwing if it returns
 * anything else.
 */
package com.app.syrolia.alert

import androidx.lifecycle.ViewModelStoreOwner

class AlertFragmentOwnerProvider(val ownerProvider: Function0<*>) : Function0<Any?> {
    override fun invoke(): Any = ownerProvider() as ViewModelStoreOwner
}
