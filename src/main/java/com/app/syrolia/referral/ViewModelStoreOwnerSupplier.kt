/*
 * Adapts a lambda into a named function class; each invoke calls the lambda again and caches no
 * owner.
 */
package com.app.syrolia.referral

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(
    private val supplier: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = supplier()
}
