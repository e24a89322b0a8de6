/*
 * Returns the host activity's default view-model factory, read at each call; requireActivity
 * throws IllegalStateException when the fragment is not attached.
 */
package com.app.syrolia

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RequireActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
