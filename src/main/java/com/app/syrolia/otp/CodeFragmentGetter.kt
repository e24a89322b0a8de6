/*
 * Zero-argument function that returns the fragment given at construction.
 */
package com.app.syrolia.otp

import androidx.fragment.app.Fragment

class CodeFragmentGetter(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
