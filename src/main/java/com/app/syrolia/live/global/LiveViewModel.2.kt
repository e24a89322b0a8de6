/*
 * Keeps the state of the Live screen's three lists (favourites, global coins and base-currency
 * markets) and loads them from the API through a local cache. Each list is a MutableStateFlow that
 * is combined with its own sort mode, sort order and search query into a ListOptions.
 * flatMapLatest hands that ListOptions to a sorter, so only the newest choice's result reaches the
 * LiveData the screen observes. getCapCoins fills globalCoins and rawMarkets through
 * updateFavorites, getInitMarkets fills markets, and getInitFavorites assembles coinList from the
 * cached markets, cached global coins and cached prices. Flags in G decide whether cached data is
 * shown first and whether a fresh cache lets a fetch be skipped, and refresh loads the markets
 * before the favourites.
 */
package com.app.syrolia.live.global

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.global.ui.SortedCoinsContinuation
import app.global.ui.SortedFavsCoroutine
import app.global.ui.SortedMarketsCoroutine
import androidx.lifecycle.viewModelScope
import api.ApiService
import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.db.Favorite
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.util.G
import app.di.ApiConfig
import app.di.PrefDataStore
import common.exceptionHandler
import common.hotCoinsToJson
import common.isExpired
import common.marketsToJson
import common.parseHotCoins
import common.parseMarkets
import common.parsePrices
import common.pricesToJson
import common.toMarkets
import app.syrolia.dao.CoinDao
import app.syrolia.dao.FavoriteDao
import app.ui.NoInternetException as NetworkException
import cache.CacheDao
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * این کلاس منطق نمایش اطلاعات بازار در صفحهٔ Live برای بازارهای مختلف
 * (ارزهای دیجیتال و زوج‌ها) را نگه می‌دارد.
 * داده‌های واکشی شده را فیلتر و مرتب می‌کند و در کش ذخیره می‌کند.
 */
class LiveViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    val favoriteDao: FavoriteDao,
    val coinDao: CoinDao,
    val cacheDao: CacheDao
) : ViewModel() {
    val searchQuery = MutableStateFlow("")
    val sortMode = MutableStateFlow(SortMode.NAME)
    val sortType = MutableStateFlow(SortType.ASC)
    /**
     * Source of the favourites tab, set only by getInitFavorites; it holds starred markets and
     * starred global coins together.
     */
    val coinList = MutableStateFlow<List<Market>>(emptyList())
    val favoritesLoaded = MutableLiveData<Boolean>()
    val noConnection = MutableLiveData<Boolean>()
    /**
     * Any change to the list, mode, order or query re-runs sortedFavorites; flatMapLatest drops
     * the previous sorter's flow, so a stale result never replaces a newer one.
     */
    val favoritesLive: LiveData<List<Market>> = combine(
        coinList, sortMode, sortType, searchQuery
    ) { coinsList, order, type, query ->
        ListOptions(coinsList, order, type, query)
    }.flatMapLatest { options ->
        sortedFavorites(options)
    }.asLiveData()

    var selectedCoin = MutableStateFlow<HotCoin?>(null)
    @JvmField
    var loading = MutableLiveData<Boolean>()
    /**
     * Global coins as Market rows, set by updateFavorites right after globalCoins so that
     * sortedGlobalCoins can map each row back to its coin.
     */
    var rawMarkets = MutableStateFlow<List<Market>>(emptyList())
    // the global coins behind rawMarkets, by pair: the global tab's rows are these coins
    @JvmField
    var globalCoins: Map<String, HotCoin> = emptyMap()
    @JvmField
    var rateSort = MutableStateFlow(SortMode.RATE)
    @JvmField
    var rateOrder = MutableStateFlow(SortType.ASC)
    val rateQuery = MutableStateFlow("")
    /**
     * Global tab list, starting sorted by SortMode.RATE ascending; it uses the same combine and
     * flatMapLatest chain as favoritesLive, over rawMarkets.
     */
    @JvmField
    val rateLive: LiveData<List<Market>> = combine(
        rawMarkets,
        rateSort,
        rateOrder,
        rateQuery
    ) { populatedMarkets, order, type, query ->
        ListOptions(populatedMarkets, order, type, query)
    }.flatMapLatest {
        sortedGlobalCoins(it)
    }.asLiveData()

    /**
     * Carries the pair just starred or unstarred together with its new state, posted by
     * setFavorite after the database write.
     */
    @JvmField
    val favoriteEvent = MutableLiveData<Pair<Favorite, Boolean>>()
    val marketsLoaded = MutableLiveData<Boolean>()
    val marketQuery = MutableStateFlow("")
    var ready = true
    var percentSort = MutableStateFlow(SortMode.PERCENT)
    var percentOrder = MutableStateFlow(SortType.DESC)
    val markets = MutableStateFlow<List<Market>>(emptyList())
    /**
     * Markets tab list, starting by SortMode.PERCENT descending, over markets, which
     * getInitMarkets sets from the cache or the API.
     */
    val percentLive: LiveData<List<Market>> =
        combine(markets, percentSort, percentOrder, marketQuery) { percentMarkets, percentType, percentOrder, query ->
            ListOptions(percentMarkets, percentType, percentOrder, query)
        }.flatMapLatest {
            sortedMarkets(it)
        }.asLiveData()

    val hotCoins = MutableLiveData<Map<String, List<HotCoin>>>()

    @JvmField
    var capTimer: Timer? = null
    @JvmField
    var priceTimer: Timer? = null
    @JvmField
    var marketTimer: Timer? = null
    @JvmField
    var pairTimer: Timer? = null
    @JvmField
    var favoriteTimer: Timer? = null
    var baseCurrency = "TMN"

    // A list together with the sort and search options chosen for it.
    data class ListOptions(
        val items: List<Market>,
        val mode: SortMode,
        val type: SortType,
        val query: String
    )

    /**
     * Filters and orders a list without the sorter classes. A pair passes when it contains the
     * query, ignoring case, so an empty query keeps every item. Only SortMode.NAME sorts, by pair,
     * and DESC reverses the result. Example: query "btc" keeps BTC_TMN and BTC_USDT, and NAME with
     * DESC puts BTC_USDT before BTC_TMN.
     */
    private fun applyOptions(options: ListOptions): Flow<List<Market>> {
        val filtered = options.items.filter { it.pair.contains(options.query, ignoreCase = true) }
        val sorted = if (options.mode == SortMode.NAME) filtered.sortedBy { it.pair } else filtered
        return flowOf(if (options.type == SortType.DESC) sorted.reversed() else sorted)
    }

    // The tabs' lists as the sorters of app.global.ui order and search them: favourites, the global coins (sorted
    // as the coins behind them), the markets of the base currency
    private fun sortedFavorites(options: ListOptions): Flow<List<Market>> =
        liveData { SortedFavsCoroutine(options.type, options.mode, options.items, options.query).invoke(this) }.asFlow()

    /**
     * Rows whose pair has no entry in globalCoins are dropped before sorting, and the sorted coins
     * are turned back into Market rows with toMarkets.
     */
    private fun sortedGlobalCoins(options: ListOptions): Flow<List<Market>> = liveData<List<HotCoin>> {
        SortedCoinsContinuation(options.type, options.mode, options.items.mapNotNull { globalCoins[it.pair] }, options.query).invoke(this)
    }.asFlow().map { toMarkets(it) }

    /**
     * Passes the view model itself to the sorter; null emissions are filtered out so percentLive
     * only receives lists.
     */
    private fun sortedMarkets(options: ListOptions): Flow<List<Market>> =
        liveData { SortedMarketsCoroutine(options.type, options.mode, options.items, options.query, this@LiveViewModel).invoke(this) }
            .asFlow().filterNotNull()

    /**
     * Loads the global coin list for the global tab. When G.showAlerts is set, cached coins are
     * published first, and a fetch follows unless that cache is younger than 10 seconds.
     */
    fun getCapCoins(): Job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        try {
            if (G.showAlerts) {
                val capCache = cacheDao.getData("global")
                val allCap = if (capCache != null) parseHotCoins(capCache) else emptyList()
                updateFavorites(allCap)
            }
            val cache = cacheDao.getCache("global")
            // A cache younger than 10 seconds is reused once the list has been loaded.
            if (cache != null && !isExpired(cache.lastUpdate, 10000L) && G.showAlerts) {
                return@launch
            }
            // The fresh list replaces the "global" cache entry, and what is published is that
            // entry parsed back, so the shown list matches the cache.
            val caps = apiService.getMarketCapList(prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/core/coins/marketcap/list")
            cacheDao.insert(Cache("global", hotCoinsToJson(caps.coins)))
            val capCacheDb = cacheDao.getData("global")
            val allCap = if (capCacheDb != null) parseHotCoins(capCacheDb) else emptyList()
            updateFavorites(allCap)
            // From now on, later calls show the cache first and may skip the fetch.
            G.showAlerts = true
        } catch (e: NetworkException) {
            // Connection problems leave the current list as it is.
        } catch (e: SocketTimeoutException) {
            // Connection problems leave the current list as it is.
        } catch (est: Exception) {
            // Any other failure falls back to whatever is cached under "global", or to an empty
            // list when nothing is.
            val capCacheDb = cacheDao.getData("global")
            val capCache = if (capCacheDb != null) parseHotCoins(capCacheDb) else emptyList()
            updateFavorites(capCache)
        }
    }

    /**
     * Builds the favourites tab from the cached market list, the cached global coins and the
     * cached prices. Only the price cache is refreshed here, when it is missing or older than one
     * minute.
     */
    fun getInitFavorites(): Job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        try {
            val priceCacheDb = cacheDao.getCache("price")
            if (priceCacheDb == null || isExpired(priceCacheDb.lastUpdate, 60000L)) {
                val prices = apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price").prices
                val priceCacheModel = Cache("price", pricesToJson(prices))
                cacheDao.insert(priceCacheModel)
            }
            // Without price data nothing is published and coinList keeps its value.
            val priceConfig = cacheDao.getData("price") ?: return@launch
            val priceList = parsePrices(priceConfig)

            val capCacheDb = cacheDao.getData("global")
            val allCap = if (capCacheDb != null) parseHotCoins(capCacheDb) else emptyList()

            val allMarketCacheDb = cacheDao.getData("market")
            val allMarket =
                if (allMarketCacheDb != null) parseMarkets(allMarketCacheDb) else emptyList()

            val allFavorites = favoriteDao.getAll()

            val allFavoritePair = allFavorites.map {
                it.pair
            }

            // Market pairs are base_quote; a quote of TMN gives type TMN and any other quote gives
            // USDT, e.g. BTC_TMN is TMN and ETH_USDT is USDT.
            allMarket.forEach {
                it.isFavorite = allFavoritePair.contains(it.pair)
                it.type = if (it.pair.split("_")[1] == "TMN") "TMN" else "USDT"
            }

            // Global coins are starred under their symbol plus _GBL, e.g. BTC as BTC_GBL, and take
            // their price from the price map keyed by the lower-case symbol.
            allCap.forEach {
                if (allFavoritePair.contains(it.symbol + "_GBL")) {
                    it.isFavorite = true
                }
                it.pair = it.symbol + "_GBL"
                it.type = "GBL"
                it.price = priceList[it.symbol.lowercase(Locale.ROOT)].toString()
            }

            val allGlobal = arrayListOf<Market>()
            allGlobal.addAll(allMarket)
            allGlobal.addAll(toMarkets(allCap))
            allGlobal.retainAll { it.isFavorite } // the favourites tab lists only the starred markets and coins
            // A StateFlow value can be set directly off the main thread, unlike the LiveData
            // flags, which use postValue.
            coinList.value = allGlobal
        } catch (e: NetworkException) {
            // Only a connection failure is caught here; the screen is told that loading ended and
            // that there is no connection.
            favoritesLoaded.postValue(true)
            noConnection.postValue(true)
        }
    }

    fun getInitMarkets(): Job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        // Favourites are read once, before the try, so every branch, the fallback included, marks
        // the same starred pairs.
        val favorites = favoriteDao.getAll()
        try {
            // With G.showNotifications set, the cached markets are published at once, before any
            // fetch.
            if (G.showNotifications) {
                val allMarketCacheDb = cacheDao.getData("market")
                val allMarket =
                    if (allMarketCacheDb != null) parseMarkets(allMarketCacheDb) else emptyList()
                allMarket.forEach { market ->
                    if (market != null) {
                        if (favorites.isNotEmpty()) {
                            val allFavoritePair = favorites.map {
                                it.pair
                            }
                            if (allFavoritePair.contains(market.pair)) {
                                market.isFavorite = true
                            }
                        }
                        market.type = if (market.pair.split("_")[1] == "TMN") "TMN" else "USDT"
                    }
                }
                marketsLoaded.postValue(true)
                markets.value = allMarket
            }
            val allMarketCache = cacheDao.getCache("market")
            // A cache younger than one minute is reused once the markets have been loaded.
            if (allMarketCache != null && !isExpired(allMarketCache.lastUpdate, 60000L) && G.showNotifications) {
                return@launch
            }
            val marketResponse = apiService.getMarkets(prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/core/market/list")
            // Both quote groups must be present; if either is missing, the call ends without
            // caching or publishing.
            val allTMN = marketResponse.data["TMN"] ?: return@launch
            val allUSDT = marketResponse.data["USDT"] ?: return@launch

            val allMarket = kotlin.collections.ArrayList<Market>()
            allMarket.addAll(allTMN)
            allMarket.addAll(allUSDT)
            val allFavoritePair = favorites.map {
                it.pair
            }
            allMarket.forEach {
                if (allFavoritePair.contains(it.pair)) {
                    it.isFavorite = true
                }
                it.type = if (it.pair.split("_")[1] == "TMN") "TMN" else "USDT"
            }

            // The merged list overwrites the "market" cache that getInitFavorites also reads, and
            // is then published as parsed back from that cache.
            cacheDao.insert(Cache("market", marketsToJson(allMarket)))

            val allMarketCacheDb = cacheDao.getData("market")
            val cachedMarkets =
                if (allMarketCacheDb != null) parseMarkets(allMarketCacheDb) else emptyList()
            marketsLoaded.postValue(true)
            markets.value = cachedMarkets
            G.showNotifications = true
        } catch (e: NetworkException) {
            // Connection problems leave the current list as it is.
        } catch (e: SocketTimeoutException) {
            // Connection problems leave the current list as it is.
        } catch (e: Exception) {
            // On any other failure the cached markets are marked and published just as on the
            // cached path.
            val allMarketCacheDb = cacheDao.getData("market")
            val allMarket =
                if (allMarketCacheDb != null) parseMarkets(allMarketCacheDb) else emptyList()
            allMarket.forEach { market ->
                val allFavoritePair = favorites.map {
                    it.pair
                }
                if (allFavoritePair.contains(market.pair)) {
                    market.isFavorite = true
                }
                market.type = if (market.pair.split("_")[1] == "TMN") "TMN" else "USDT"
            }
            marketsLoaded.postValue(true)
            markets.value = allMarket
        }
    }

    // Pull-to-refresh of the favourites and markets tabs: the markets again, then the favourites built from them.
    fun refresh(): Job = viewModelScope.launch(exceptionHandler) {
        // join waits for the markets load, so getInitFavorites reads the market cache that load
        // wrote.
        getInitMarkets().join()
        getInitFavorites()
    }

    // به‌روزرسانی لیست موردعلاقه‌ها بر اساس داده‌های جدید
    private fun updateFavorites(list: List<HotCoin>): Job =
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Sets each coin's isFavorite from the database, overwriting any earlier value either
            // way.
            val allFavoritePair = favoriteDao.getAll().map {
                it.pair
            }
            list.forEach {
                it.isFavorite = allFavoritePair.contains(it.symbol + "_GBL")
            }
            // A coin without a pair is keyed by its symbol plus _GBL, matching how
            // getInitFavorites names global pairs. globalCoins is set before rawMarkets so that
            // the global sorter's lookup already sees the new coins.
            globalCoins = list.associateBy { it.pair ?: (it.symbol + "_GBL") }
            rawMarkets.value = toMarkets(list)
        }

    /**
     * A true state stores the pair as a favourite and a false state removes it; the event is
     * posted only after the database call returns.
     */
    fun setFavorite(pair: String, state: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val favorite = Favorite(pair)
            if (state) favoriteDao.insert(favorite) else favoriteDao.delete(favorite)
            favoriteEvent.postValue(Pair(favorite, state))
        }

    // favoriteEvent as the Java market tabs read it (through a getter)
    fun getFavoriteEvent() = favoriteEvent
}
