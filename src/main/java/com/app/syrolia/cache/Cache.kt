/*
 * Stores a titled response string; lastUpdate defaults to creation time in epoch milliseconds.
 */
package com.app.syrolia.cache

import androidx.annotation.Keep

@Keep
data class Cache(
    val title: String,
    val response: String,
    val lastUpdate: Long = System.currentTimeMillis()
)
