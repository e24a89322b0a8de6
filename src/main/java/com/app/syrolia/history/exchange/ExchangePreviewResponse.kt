/*
 * Wraps a server reply around one ExchangePreview; isSuccess is true only when status is exactly
 * "success".
 */
package com.app.syrolia.history.exchange

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ExchangePreviewResponse(
  @SerializedName("status") val status: String,
  @SerializedName("msg") val message: String,
  @SerializedName("data") val data: ExchangePreview
) {

  fun isSuccess() = status == "success"

}
