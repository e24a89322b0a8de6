/*
 * Toggles a pair's favorite row, then posts the favorite with the inverse of the isFavorite it was
 * given; postValue allows posting from a background thread.
 */
package app.trade.ui

import com.app.syrolia.db.Favorite
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.trade.TradeMarketsViewModel

class ToggleFavoriteCoroutine(
    private val item: Depth,
    private val viewModel: TradeMarketsViewModel,
    private val isFavorite: Boolean
) {
    suspend fun invokeSuspend() {
        val favorite = Favorite(
            item.pair
        )
        viewModel.favoriteDao.toggle(favorite)

        viewModel.favoritesLiveData.postValue(Pair(
            favorite,
            !isFavorite
        ))
    }
}
