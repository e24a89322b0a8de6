package app.ui

import app.di.PrefDataStore
import com.app.syrolia.RankPageViewModel
import com.app.syrolia.util.G

suspend fun postponeRankingCoroutine(viewModel: RankPageViewModel) {
    val time = ((System.currentTimeMillis() / 1000) + 604800).toString().toInt()
    G.tabWidth = time.toString().toInt()
    viewModel.prefDataStore.write(PrefDataStore.rankingPostponedUntilKey, time)
    ++G.listPadding
    viewModel.prefDataStore.write(PrefDataStore.rankingPostponeCountKey, G.listPadding)
}
