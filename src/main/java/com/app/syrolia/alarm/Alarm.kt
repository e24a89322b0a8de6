/*
 * Pairs the notice list (JSON key "n") with the update info (key "u").
 */
package com.app.syrolia.alarm

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Alarm(
    @field:b_2("n")
    val notices: List<Notice>,

    @field:b_2("u")
    val update: Update
)
