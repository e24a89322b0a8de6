/*
 * Supplies the fragment's arguments Bundle on demand, as a no-argument function.
 */
package com.app.syrolia.alert

import androidx.fragment.app.Fragment

class AlertFragmentArguments(val fragment: Fragment) : Function0<Any?> {
    override fun invoke(): Any {
            val args = fragment.arguments
            // Throws rather than returning null, so a read before any arguments are set fails at
            // once.
            if (args == null) {
                throw IllegalStateException("Fragment $fragment has null arguments")
            }
            return args
        }
}
