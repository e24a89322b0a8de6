/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared across that
 * activity's fragments.
 */
package com.app.syrolia

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RequireActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
