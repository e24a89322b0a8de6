/*
 * Delays the ranking prompt by 604800 seconds (seven days) and stores the incremented postpone
 * count.
 */
package app.ui

import app.di.PrefDataStore
import com.app.syrolia.RankPageViewModel
import com.app.syrolia.util.G

suspend fun postponeRankingCoroutine(viewModel: RankPageViewModel) {
    // Int epoch seconds, e.g. now 1,700,000,000 gives 1,700,604,800.
    val time = ((System.currentTimeMillis() / 1000) + 604800).toString().toInt()
    G.tabWidth = time.toString().toInt()
    viewModel.prefDataStore.save(PrefDataStore.rankingPostponedUntilKey, time)
    ++G.listPadding
    viewModel.prefDataStore.save(PrefDataStore.rankingPostponeCountKey, G.listPadding)
}
