/*
 * Adapts an untyped producer into a source of ViewModelStoreOwner through an unchecked cast.
 */
package com.app.syrolia

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
    private val producer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    /**
     * Throws ClassCastException if the producer returns anything that is not an owner.
     */
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
