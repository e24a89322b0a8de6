/*
 * Bundles a depth list with sort settings, a favorite flag and a nullable query into one value.
 */
package com.app.syrolia.trade

import androidx.annotation.Keep
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Depth

@Keep
data class DepthMarketFilter(
    val depthList: List<Depth>,
    val sortMode: SortMode,
    val sortType: SortType,
    val isFavorite: Boolean,
    val query: String?
)
