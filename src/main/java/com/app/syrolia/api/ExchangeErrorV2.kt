/*
 * Has the same status and message shape, but its data is the ExchangePreviewV2 preview.
 */
package com.app.syrolia.api

import androidx.annotation.Keep

import com.app.syrolia.history.exchange.ExchangePreviewV2

@Keep
data class ExchangeErrorV2(
    val status: String,
    val msg: String,
    val data: ExchangePreviewV2
)
