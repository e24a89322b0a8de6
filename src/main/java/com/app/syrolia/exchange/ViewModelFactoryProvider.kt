/*
 * Returns the hosting activity's default view model factory on each call; throws if the fragment
 * is detached.
 */
package com.app.syrolia.exchange

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
