/*
 * Models the detailed view of one exchange as Gson reads it: FromTo objects for the from and to
 * sides, a ratio, a map of price strings by key, and the "timestamp" key mapped to date.
 */
package com.app.syrolia.history.exchange

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ExchangeDetail constructor(
    @JsonKey("id")
    val id: String?,
    @JsonKey("from")
    val from:FromTo,
    @JsonKey("to")
    val to:FromTo,
    @JsonKey("ratio")
    val ratio:String,
    @JsonKey("prices")
    val prices:Map<String,String>,
    @JsonKey("timestamp")
    val date: String,
    @JsonKey("status")
    val status: String?,
    @JsonKey("price")
    val price: String?,
    @JsonKey("type")
    val type: String?,
    @JsonKey("exeTime")
    val exeTime: String?,
    @JsonKey("priceSymbol")
    val priceSymbol: String?,
    @JsonKey("ts")
    val ts: String?,
)
