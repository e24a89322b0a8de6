package cache

import com.app.syrolia.cache.Cache

/**
 * Access to cached API responses, one row per title.
 */
interface CacheDao {

    suspend fun insert(cache: Cache)

    suspend fun getCache(title: String): Cache?

    suspend fun getCacheData(title: String): String?

    // insert under the name that app.ui.GetChartsListContinuation gives it
    suspend fun saveCache(cache: Cache) = insert(cache)
}
