/*
 * Gson-mapped slider entry whose fields may all be null. The JSON keys link and img fill url and
 * image.
 */
package com.app.syrolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Slider(
    @b_2("title") val title: String?,
    @b_2("desc") val desc: String?,
    @b_2("link") val url: String?,
    @b_2("img") val image: String?,
    @b_2("date") val date: String?,
) {

}
