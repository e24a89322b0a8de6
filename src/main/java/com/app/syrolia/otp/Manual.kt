/*
 * Holds one integer id; @Keep stops code shrinking from removing it.
 */
package com.app.syrolia.otp

import androidx.annotation.Keep

@Keep
data class Manual (
    val id:Int
)
