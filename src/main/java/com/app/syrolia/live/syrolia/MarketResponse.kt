/*
 * Gson envelope mapping string keys to lists of Market; isSuccess is true only when status equals
 * "success".
 */
package com.app.syrolia.live.syrolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class MarketResponse(
	@JsonKey("status")
	val status: String,
	@JsonKey("msg")
	val message: String,
	@JsonKey("data")
	val data: Map<String, List<Market>>
) {
	val isSuccess: Boolean
		get() = status == "success"
}
