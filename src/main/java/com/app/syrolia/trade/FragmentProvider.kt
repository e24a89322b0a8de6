/*
 * Wraps one fixed fragment as a no-argument function that returns it on every call.
 */
package com.app.syrolia.trade

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
