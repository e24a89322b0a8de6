/*
 * Carries an optional visibility flag and title read by Gson, and is Parcelable so components can
 * pass it.
 */
package com.app.syrolia.alert

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AlertCurrentRate(
    @b_2("visible") val visible: Boolean? = null,
    @b_2("title") val title: String? = null
): Parcelable
