/*
 * Returns the host activity's default creation extras, read at call time; throws if the fragment
 * is not attached.
 */
package com.app.syrolia

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RequireActivityExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
