package app.syrolia.dao

import com.app.syrolia.db.Favorite

/**
 * Access to favorite pairs.
 */
interface FavoriteDao {

    suspend fun getFavorites(): List<Favorite>

    suspend fun insert(fav: Favorite)

    suspend fun deleteByPair(pair: String)

    suspend fun countByPair(pair: String): Int

    /**
     * True when the count is above zero, so duplicate rows still read as one favorite.
     */
    suspend fun isFavorite(pair: String): Boolean = countByPair(pair) > 0

    suspend fun toggle(fav: Favorite) {
        // The check and the write are separate calls, so a favorite present is removed and an
        // absent one inserted.
        if (isFavorite(fav.pair)) deleteByPair(fav.pair) else insert(fav)
    }

    // The names LiveViewModel gives these members
    suspend fun getAll(): List<Favorite> = getFavorites()

    /**
     * Matches by pair only; other fields of the given favorite are ignored.
     */
    suspend fun delete(fav: Favorite) = deleteByPair(fav.pair)
}
