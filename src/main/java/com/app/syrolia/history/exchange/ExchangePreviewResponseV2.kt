/*
 * Has the same reply shape as ExchangePreviewResponse but holds an ExchangePreviewV2; isSuccess
 * compares status with "success" case-sensitively.
 */
package com.app.syrolia.history.exchange

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ExchangePreviewResponseV2(
  @SerializedName("status") val status: String,
  @SerializedName("msg") val message: String,
  @SerializedName("data") val data: ExchangePreviewV2
) {

  fun isSuccess() = status == "success"

}
