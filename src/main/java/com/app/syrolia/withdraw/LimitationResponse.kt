/*
 * Gson model of the limitations reply, where data holds the details and isSuccess is true only
 * when status equals success exactly.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Ответ от сервера с информацией об ограничениях.
 */
@Keep
data class LimitationResponse(
    @b_2("status") val status: String,
    @b_2("msg") val message: String,
    @b_2("data") val data: LimitationResponse2
) {

    val isSuccess: Boolean get() = status == "success"
}
