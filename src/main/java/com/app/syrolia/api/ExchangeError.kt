/*
 * Holds a status and a message, with an exchange preview as its data.
 */
package com.app.syrolia.api

import androidx.annotation.Keep

import com.app.syrolia.history.exchange.ExchangePreview

@Keep
data class ExchangeError(
    val status: String,
    val msg: String,
    val data: ExchangePreview
)
