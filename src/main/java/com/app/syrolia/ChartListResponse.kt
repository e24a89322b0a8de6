/*
 * Wraps a ChartList with a status text; isSuccess is true only when the status is exactly
 * "success".
 */
package com.app.syrolia

import androidx.annotation.Keep

@Keep
data class ChartListResponse(
    val status: String,
    val data: ChartList
) {
    val isSuccess: Boolean
        get() = status == "success"
}
