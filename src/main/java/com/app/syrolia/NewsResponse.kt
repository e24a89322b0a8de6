/*
 * Gson envelope for a news list; isSuccess holds only when status is exactly the lowercase text
 * success.
 */
package com.app.syrolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class NewsResponse(
    @b_2("status") val status:String,//success
    @b_2("msg") val message:String,
    @b_2("data") val news:List<News>,
){
    val isSuccess:Boolean
        get() = status == "success"
}
