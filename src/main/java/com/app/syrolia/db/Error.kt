/*
 * Holds an error id with two optional message strings, either of which may be null.
 */
package com.app.syrolia.db

import androidx.annotation.Keep

@Keep
data class Error(
    val id: String,
    val fa_message: String?,
    val en_message: String?
)
