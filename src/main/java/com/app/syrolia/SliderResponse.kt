/*
 * Gson-mapped slider list reply. isSuccess is true only when status is exactly "success",
 * case-sensitive.
 */
package com.app.syrolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SliderResponse(
    @b_2("status") val status: String,
    @b_2("msg") val message: String,
    @b_2("data") val sliders: List<Slider>,
) {
    fun isSuccess() = status == "success"
}
