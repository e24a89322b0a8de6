/*
 * Returns the hosting activity's view model store, so view models obtained through it are shared
 * with the activity.
 */
package com.app.syrolia.exchange

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
