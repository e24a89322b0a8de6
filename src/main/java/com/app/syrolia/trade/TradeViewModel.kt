/*
 * Backs the trade screen with live order-book, pair, balance, announcement and open-order data,
 * all exposed as LiveData. getMarketDepth fetches every market's depth, picks one pair
 * (currentMarket first, then the saved LAST_PAIR, then "BTC_TMN") and fills the buy and sell
 * arrays. updateValues switches pair using the cached depthList without a new request.
 * initializeTimer runs MarketRefreshTask every five seconds until cancelTimer or onCleared stops
 * it. Work runs on Dispatchers.IO, so results reach observers through postValue rather than
 * setValue.
 */
package com.app.syrolia.trade

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.trade.ui.AnnouncementDao
import app.trade.ui.OrderSide
import app.trade.ui.TradeFilter
import app.trade.ui.AnnouncementCoroutine
import app.trade.ui.AvailableBalanceCoroutine

import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.deposite.Networks
import com.app.syrolia.deposite.PendingNetwork
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.util.G
import com.google.firebase.messaging.FirebaseMessaging

import app.di.PrefDataStore
import app.di.coroutineErrorHandler
import app.di.handleError
import app.di.toTradeDepths

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import app.staking.ui.ResultObserver
import app.staking.ui.UiStateObserver

import api.ApiService
import api.Resource

import cache.CacheDao
import app.di.ApiConfig
import app.trade.ui.MarketRefreshTask
import app.trade.ui.TradeJob
import app.trade.ui.RemoveAnnouncementJob

/**
 * Helper jobs such as TradeJob and AnnouncementCoroutine receive this instance, so the public
 * fields below are also read and written from outside the class.
 */
class TradeViewModel(val apiService: ApiService,
                     val appDatabase: AppDatabase,
                     val prefDataStore: PrefDataStore,
                     val announcementDao: AnnouncementDao,
                     val cacheDao: CacheDao) : ViewModel() {

    /**
     * Set only by initializeTimer; cancelTimer and onCleared stop it and set it back to null.
     */
    var timer: Timer? = null

    /**
     * When non-null, its pair wins over the saved LAST_PAIR in getMarketDepth.
     */
    var currentMarket: Market? = null
    /**
     * Decimal places taken from the depth's ticker and step values; getFormattedPrice uses
     * stepScale for entry 0 and tickerScale for entry 1.
     */
    var tickerScale: Int = 0
    var stepScale: Int = 0
    var selectedIndex: Int = -1

    val announcementsState = MutableLiveData<Resource<List<Announcement>>>()

    val depthState = MutableLiveData<Resource<Depth>>()
    /**
     * Snapshot of every market's depth from the last getMarketDepth response; updateValues reads
     * it and does nothing more while it is empty.
     */
    var depthList = ArrayList<Depth>()

    val pairState = MutableLiveData<String>()

    val orderSideState = MutableLiveData(OrderSide.BUY)
    val orderTypeState = MutableLiveData(OrderType.LIMIT)

    val buyDepthsState = MutableLiveData<Resource<Array<TradeDepth?>>>()
    val sellDepthsState = MutableLiveData<Resource<Array<TradeDepth?>>>()

    var depthFilterState = MutableLiveData(TradeFilter.ALL)

    var symbol: String = ""

    /**
     * Placeholders of 12 and 6 slots (full and short sizes plus the stop-limit extra); each depth
     * load replaces them with arrays sized by the order type.
     */
    var buyDepthsFull = arrayOfNulls<TradeDepth>(10 + 2)
    var buyDepthsShort = arrayOfNulls<TradeDepth>(5 + 1)
    var sellDepthsFull = arrayOfNulls<TradeDepth>(10 + 2)
    var sellDepthsShort = arrayOfNulls<TradeDepth>(5 + 1)

    /**
     * Starts as an empty list so getFormattedPrice returns null until entries are posted; index 0
     * is read for SELL and index 1 for any other side.
     */
    val priceEntriesState = MutableLiveData<List<Pair<String, String>>>(emptyList())

    val cancelResultState = MutableLiveData<Resource<Response>>()
    val isLoadingState = MutableLiveData<Boolean>()

    /**
     * A flow from consumeAsFlow may be collected only once, so each of these channels needs a
     * single collector.
     */
    val orderChannel = Channel<Pair<String?, Networks>>()
    val orderFlow = orderChannel.consumeAsFlow()

    val cancelChannel = Channel<PendingNetwork>()
    val cancelFlow = cancelChannel.consumeAsFlow()

    val cancelOrderState = MutableLiveData<Resource<Int>>()

    val emptyDepthState = MutableLiveData<Boolean>()

    val refreshEnabledState = MutableLiveData(true)

    val openOrdersState = MutableLiveData<List<OpenOrder>>()

    /**
     * A MediatorLiveData only listens to its sources while it has an active observer, so nothing
     * here runs until the screen observes it.
     */
    val openOrdersMediator = MediatorLiveData<List<OpenOrder>>().apply {
        addSource(refreshEnabledState, ResultObserver(this@TradeViewModel, 5))
        addSource(openOrdersState, UiStateObserver(this@TradeViewModel, 4))
    }

    /** The pair on screen, as the trade screen and its observers read it. */
    val market: MutableLiveData<String> get() = pairState

    /**
     * Registers the stored push token with the server once per view model; "empty" is the default
     * returned when no token was saved, and then no request is sent.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            val fcmToken = prefDataStore.read(PrefDataStore.FCM_TOKEN, "empty")
            if (fcmToken == "empty") return@launch
            try {
                apiService.confirmToken(fcmToken, prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/users/notification/update")
            } catch (e: Exception) {
                // Failures are handled with an empty callback, so a failed registration leaves no
                // state behind.
                e.handleError { _, _ -> }
            }
        }

        // Requests the current messaging token; the completion listener takes no action.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { }
    }

    /**
     * Posts the list only when the response reports success; an unsuccessful response keeps the
     * previous list, and exceptions go to ErrorRelaunchHandler.
     */
    fun getOpenOrders() = viewModelScope.launch(Dispatchers.IO) {
        try {
            apiService.getOpenOrders(prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/market/orders/openorders/list").let {
                if (it.isSuccess) {
                    openOrdersState.postValue(it.orders)
                }
            }
        } catch (e: Exception) {
            e.handleError(ErrorRelaunchHandler(this@TradeViewModel))
        }
    }

    /**
     * Null until a pair has been posted; because writers use postValue, the value can trail a pair
     * that was just set.
     */
    fun getPair() = pairState.value

    /**
     * Expects a pair in BASE_QUOTE form: for "BTC_TMN" it returns "TMN"; a null pair gives "".
     */
    fun getQuoteCurrency(): String {
        getPair()?.let {
            return it.split("_")[1]
                ?: ""
        } ?: return ""
    }

    /**
     * For "BTC_TMN" this returns "BTC"; a null pair gives "".
     */
    fun getBaseCurrency(): String {
        return getPair()?.let {
            it.split("_")[0]
                ?: ""
        } ?: ""
    }

    /**
     * On success orderType is posted as the result data, which tells the observer which kind of
     * order was cancelled; exceptions go to SuccessStatusSetter with the same orderType.
     */
    fun cancelOpenOrder(
        orderId: String,
        side: String,
        orderType: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        try {
            apiService.cancelOpenOrder(
                prefDataStore.getAuthToken(),
                orderId,
                side,
                ApiConfig.BASE_URL + "v2/market/orders/openorders/cancel"
            ).let {
                if (it.isSuccess()) {
                    cancelOrderState.postValue(Resource(Status.SUCCESS, orderType, null))
                } else {
                    // A "timeout" message is swapped for a fixed local message; any other server
                    // message is passed through as it is.
                    cancelOrderState.postValue(if (it.msg == "timeout") Resource(
                        Status.ERROR,
                        null,
                        "اتصال ناموفق"
                    ) else Resource(Status.ERROR, null, it.msg))
                }
            }
        } catch (e: Exception) {
            e.handleError(SuccessStatusSetter(this@TradeViewModel, orderType))
        }
    }

    /**
     * The pair is chosen by the same priority for the lookup and for the saved value, so LAST_PAIR
     * always names the depth that was shown.
     */
    fun getMarketDepth() = viewModelScope.launch(Dispatchers.IO + coroutineErrorHandler) {
        try {
            apiService.getMarketDepth(ApiConfig.BASE_URL + "v2/core/market/depth").let {
                depthList = ArrayList(it.data.values)

                var pair = "BTC_TMN"
                var depth = it.data[pair]

                val lastPair = prefDataStore.read(PrefDataStore.LAST_PAIR, "")

                val selectedMarket = currentMarket
                when {
                    selectedMarket != null -> {
                        depth = it.data[selectedMarket.pair]
                    }
                    lastPair.isNotEmpty() -> {
                        depth = it.data[lastPair]
                    }
                }

                // If the chosen pair is missing from the response, only emptyDepthState is raised
                // and LAST_PAIR, the scales and the arrays keep their old values.
                if (depth == null) {
                    emptyDepthState.postValue(true)
                    return@launch
                }

                // Copied to a local so the null check can smart-cast; Kotlin cannot smart-cast a
                // mutable property.
                val currentMarket = currentMarket
                if (currentMarket != null) {
                    pair = currentMarket.pair
                } else if (lastPair.isNotEmpty()) {
                    pair = lastPair
                }

                prefDataStore.write(PrefDataStore.LAST_PAIR, pair)

                // A missing step or ticker counts as zero decimal places.
                stepScale = depth.step?.toInt() ?: 0
                tickerScale = depth.ticker?.toInt() ?: 0

                symbol = depth.symbol

                // The lookup, saved pair, scales and symbol above are updated even when the
                // response is not marked successful; only the arrays and posts below depend on it.
                if (it.isSuccess) {
                    viewModelScope.launch(
                        Dispatchers.IO + coroutineErrorHandler,
                        block = { AnnouncementCoroutine(this@TradeViewModel, pair).invokeSuspend() }
                    )
                    // Extra rows per order type: limit gives 10 full and 5 short rows, stoplimit
                    // 12 and 6, market 9 and 4, and any other or null type 15 and 8.
                    val queueSize = when (orderTypeState.value?.type) {
                        "limit" -> 0
                        "stoplimit" -> 2
                        "market" -> -1
                        else -> 5
                    }

                    val fullSize = 10

                    val queueSizeShort = when (orderTypeState.value?.type) {
                        "limit" -> 0
                        "stoplimit" -> 1
                        "market" -> -1
                        else -> 3
                    }

                    val shortSize = 5

                    // When a side has no entries, a null-filled array of the same size is used so
                    // the list keeps its height.
                    buyDepthsFull =
                        depth.buy?.toTradeDepths(depth, OrderSide.BUY, fullSize + queueSize)
                            ?: arrayOfNulls(fullSize + queueSize)
                    buyDepthsShort =
                        depth.buy?.toTradeDepths(depth, OrderSide.BUY, shortSize + queueSizeShort)
                            ?: arrayOfNulls(shortSize + queueSizeShort)
                    sellDepthsFull =
                        depth.sale?.toTradeDepths(depth, OrderSide.SELL, fullSize + queueSize)
                            ?: arrayOfNulls(fullSize + queueSize)
                    sellDepthsShort =
                        depth.sale?.toTradeDepths(depth, OrderSide.SELL, shortSize + queueSizeShort)
                            ?: arrayOfNulls(shortSize + queueSizeShort)

                    // The BUY filter shows the full buy list; any other filter shows the short
                    // one, and sells follow the same rule with SELL.
                    buyDepthsState.postValue(
                        Resource(
                            Status.SUCCESS,
                            if (depthFilterState.value == TradeFilter.BUY) buyDepthsFull else buyDepthsShort,
                            null
                        )
                    )
                    sellDepthsState.postValue(
                        Resource(
                            Status.SUCCESS,
                            if (depthFilterState.value == TradeFilter.SELL) sellDepthsFull else sellDepthsShort,
                            null
                        )
                    )

                    pairState.postValue(pair)
                    depthState.postValue(Resource(Status.SUCCESS, depth, null))

                    // Guests have no balance, so the balance request is skipped for them.
                    if (!G.isGuest) {
                        viewModelScope.launch(
                            Dispatchers.IO,
                            block = { AvailableBalanceCoroutine(pair, this@TradeViewModel).invokeSuspend() }
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.handleError { _, _ -> }
        }
    }

    /**
     * The pair is saved, posted and its balance requested before the cache check, so those happen
     * even when no depth has been loaded yet.
     */
    fun updateValues(pair: String) = viewModelScope.launch(Dispatchers.IO) {

        prefDataStore.write(PrefDataStore.LAST_PAIR, pair)
        pairState.postValue(pair)

        viewModelScope.launch(Dispatchers.IO, block = { AvailableBalanceCoroutine(pair, this@TradeViewModel).invokeSuspend() })

        if (depthList.isEmpty()) return@launch

        // first requires the pair to be in depthList; it throws NoSuchElementException otherwise.
        val depth = depthList.first { depth -> depth.pair == pair }
        stepScale = depth.step.toInt()
        tickerScale = depth.ticker.toInt()
        symbol = depth.symbol
        depthState.postValue(Resource(Status.SUCCESS, depth, null))

        // The two size tables swap names compared with getMarketDepth, but each list gets the same
        // length: limit 10 and 5, stoplimit 12 and 6, market 9 and 4, otherwise 15 and 8.
        val queueSize = when (orderTypeState.value?.type) {
            "limit" -> 0
            "stoplimit" -> 1
            "market" -> -1
            else -> 3
        }
        val fullSize = 10

        val queueSizeShort = when (orderTypeState.value?.type) {
            "limit" -> 0
            "stoplimit" -> 2
            "market" -> -1
            else -> 5
        }

        val shortSize = 5

        buyDepthsFull =
            depth.buy?.toTradeDepths(depth, OrderSide.BUY, fullSize + queueSizeShort)
                ?: arrayOfNulls(fullSize + queueSizeShort)
        buyDepthsShort =
            depth.buy?.toTradeDepths(depth, OrderSide.BUY, shortSize + queueSize)
                ?: arrayOfNulls(shortSize + queueSize)
        sellDepthsFull =
            depth.sale?.toTradeDepths(depth, OrderSide.SELL, fullSize + queueSizeShort)
                ?: arrayOfNulls(fullSize + queueSizeShort)
        sellDepthsShort =
            depth.sale?.toTradeDepths(depth, OrderSide.SELL, shortSize + queueSize)
                ?: arrayOfNulls(shortSize + queueSize)

        buyDepthsState.postValue(
            Resource(
                Status.SUCCESS,
                if (depthFilterState.value == TradeFilter.BUY) buyDepthsFull else buyDepthsShort,
                null
            )
        )
        sellDepthsState.postValue(
            Resource(
                Status.SUCCESS,
                if (depthFilterState.value == TradeFilter.SELL) sellDepthsFull else sellDepthsShort,
                null
            )
        )
    }

    /**
     * Stops the refresh timer when the view model is destroyed, so MarketRefreshTask cannot keep
     * running against a cleared instance.
     */
    override fun onCleared() {
        timer?.run {
            cancel()
            purge()
            timer = null
        }
    }

    /**
     * The value for the chosen side is truncated, not rounded: with tickerScale 2, "12.3456"
     * becomes "12.34".
     */
    fun getFormattedPrice(): Pair<String, String>? {

        if (priceEntriesState.value?.isEmpty() == true) {
            return null
        }

        val entryIndex = when (orderSideState.value) {
            OrderSide.SELL -> 0
            else -> 1
        }

        return Pair(
            priceEntriesState.value?.get(entryIndex)!!.first,
            BigDecimal(priceEntriesState.value?.get(entryIndex)?.second).setScale(
                if (entryIndex == 0) stepScale else tickerScale,
                RoundingMode.DOWN
            ).toString()
        )
    }

    /**
     * Same as updateValues; the result is the launched Job.
     */
    fun setPair(pair: String) = updateValues(pair)

    /**
     * getPair() may be null here and is passed on as it is.
     */
    fun loadAvailable() = viewModelScope.launch(Dispatchers.IO) {
        AvailableBalanceCoroutine(getPair(), this@TradeViewModel).invokeSuspend()
    }

    /**
     * TradeJob receives amount before stopPrice, which differs from this method's parameter order.
     */
    fun onSubmitClick(price: String, stopPrice: String, amount: String, entryPrice: String) =
        viewModelScope.launch(Dispatchers.IO) {
            TradeJob(this@TradeViewModel, price, amount, stopPrice, entryPrice).invokeSuspend()
        }

    fun refreshAnnouncements() = viewModelScope.launch(Dispatchers.IO + coroutineErrorHandler) {
        // Without a current pair the coroutine ends without a request.
        AnnouncementCoroutine(this@TradeViewModel, getPair() ?: return@launch).invokeSuspend()
    }

    /**
     * Cancelling first means at most one timer is ever running; the first run starts at once, then
     * every 5000 ms, on the timer's own thread rather than the main thread.
     */
    fun initializeTimer() {
        cancelTimer()
        timer = Timer().apply { schedule(MarketRefreshTask(this@TradeViewModel), 0L, 5000L) }
    }

    /**
     * purge drops the cancelled tasks from the queue; calling cancel on a timer that is already
     * cancelled has no further effect.
     */
    fun cancelTimer() {
        timer?.run {
            cancel()
            purge()
        }
        timer = null
    }

    /**
     * Runs RemoveAnnouncementJob with this instance on the IO dispatcher.
     */
    fun removeAnnouncement(announcement: Announcement) = viewModelScope.launch(Dispatchers.IO) {
        RemoveAnnouncementJob(this@TradeViewModel, announcement).invokeSuspend()
    }

    /** Cancels every open order on the list, one request each, then reloads the list. */
    fun cancelAllOpenOrders() = viewModelScope.launch(Dispatchers.IO) {
        // Requests run one after another, and a failure is handled and skipped so the rest are
        // still sent; response results are not checked, and the reload shows what remains.
        openOrdersState.value.orEmpty().forEach { order ->
            try {
                apiService.cancelOpenOrder(
                    prefDataStore.getToken(),
                    order.id,
                    order.side,
                    ApiConfig.BASE_URL + "v2/market/orders/openorders/cancel"
                )
            } catch (e: Exception) {
                e.handleError { _, _ -> }
            }
        }
        getOpenOrders()
    }

    // The names TradeFragment and its observers give these members
    val balancesState get() = priceEntriesState
    val filterState get() = depthFilterState
    val isActive get() = refreshEnabledState
    val depths get() = depthList
    fun getQuoteCoin() = getQuoteCurrency()
    fun getBalance() = getFormattedPrice()
    fun saveUserInput() = loadAvailable()
    @JvmField val orderSide = orderSideState
    @JvmField val marketEmpty = emptyDepthState
    /**
     * JvmName avoids a JVM signature clash between this property's getter and the getPair()
     * function.
     */
    val pair: String? @JvmName("pairValue") get() = getPair()

    // isLoadingState as the Java trade observer reads it (getIsLoadingState)
    fun getIsLoadingState() = isLoadingState
}
