/*
 * Holds one token string, kept intact through code shrinking by @Keep.
 */
package com.app.syrolia.register

import androidx.annotation.Keep

@Keep
data class Token(
    val token: String
)
