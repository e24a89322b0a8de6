/*
 * A snapshot of a HotCoin list together with its sort mode, sort type and optional search query.
 */
package com.app.syrolia

import androidx.annotation.Keep
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType

@Keep
data class LiveCoin(
    val depthList: List<HotCoin>,
    val sortMode: SortMode,
    val sortType: SortType,
    val query: String?,
)
