/*
 * A snapshot of a Market list together with its sort mode, sort type and optional search query.
 */
package com.app.syrolia

import androidx.annotation.Keep
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Market

@Keep
data class LiveMarket(
    val depthList: List<Market>,
    val sortMode: SortMode,
    val sortType: SortType,
    val query: String?,
)
