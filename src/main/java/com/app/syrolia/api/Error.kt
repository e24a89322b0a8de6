/*
 * Holds a status, a message and data, all as non-null strings.
 */
package com.app.syrolia.api

import androidx.annotation.Keep

@Keep
data class Error(
    val status: String,
    val msg: String,
    val data: String
)
