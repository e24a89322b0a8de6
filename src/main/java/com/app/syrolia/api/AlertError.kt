/*
 * Holds a status, a message and an optional list of purchase items.
 */
package com.app.syrolia.api

import androidx.annotation.Keep

import com.app.syrolia.alert.PurchaseItem

@Keep
data class AlertError(
    val status: String,
    val msg: String,
    val data: List<PurchaseItem>?
)
