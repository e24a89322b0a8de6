/*
 * Returns the wrapped fragment each time it is invoked, as a no-argument function.
 */
package com.app.syrolia.alert

import androidx.fragment.app.Fragment

class AlertFragmentSelf(val fragment: Fragment) : Function0<Any?> {
    override fun invoke(): Any = fragment
}
