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

    // The names that the exchange and coin jobs give these members
    suspend fun insertCache(cache: Cache) = insert(cache)

    suspend fun get(title: String): Cache? = getCache(title)

    suspend fun getCacheValue(title: String): String? = getCacheData(title)

    suspend fun getPayload(title: String): String? = getCacheData(title)

    suspend fun getValue(title: String): String? = getCacheData(title)

    // The names the wallet, staking, trade and live screens give these members
    suspend fun getData(title: String): String? = getCacheData(title)

    suspend fun getJson(title: String): String? = getCacheData(title)

    suspend fun getString(title: String): String? = getCacheData(title)

    suspend fun save(cache: Cache) = insert(cache)
}
