/*
 * Holds the exchange screen's state: the two chosen coins, the side being picked, the market type
 * and the results of network calls, kept in LiveData fields and channels the screen observes. Each
 * request method launches a coroutine on the IO dispatcher in viewModelScope, reads the token from
 * preferences and calls apiService with a URL built from ApiConfig.BASE_URL. It then posts the
 * outcome with postValue so it arrives on the main thread. Failures go to ErrorUtils.handleError
 * with a handler object that receives this model. Construction launches two background tasks that
 * also receive the model.
 */
package com.app.syrolia.exchange

import android.app.Application

import androidx.lifecycle.AndroidViewModel as b_2
import androidx.lifecycle.MutableLiveData as g0_2
import androidx.lifecycle.SavedStateHandle as p0_2
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import cache.CacheDao

import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.deposite.Networks
import com.app.syrolia.deposite.PendingNetwork
import com.app.syrolia.history.exchange.ExchangePreviewV2
import com.app.syrolia.history.exchange.ExchangeResponse
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.util.G
import com.app.syrolia.wallet.Coin

import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore

import app.syrolia.dao.CoinDao
import app.syrolia.dao.ErrorDao

import java.util.Timer

import jobs.InitialLoadTask
import jobs.InitialSyncTask
import jobs.SearchQueryTransform

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

import kotlinx.coroutines.Job as b1_2
import kotlinx.coroutines.Dispatchers as m0_2

import api.ApiService
import api.Resource


/**
 * All dependencies are injected; appDatabase, prefDataStore and application are kept in the
 * database, preferences and app fields.
 */
class ExchangeViewModel(
    appDatabase: AppDatabase,
    val apiService: ApiService,
    prefDataStore: PrefDataStore,
    savedStateHandle: p0_2,
    val errorDao: ErrorDao,
    application: Application,
    val cacheDao: CacheDao,
    val coinDao: CoinDao
) : b_2(application) {

    @JvmField
    val database: AppDatabase = appDatabase
    val preferences: PrefDataStore = prefDataStore

    var timer: Timer? = null
    @JvmField
    var fromCoin: Coin? = null
    @JvmField
    var selectedCoin: Coin? = null

    var isLoading: Boolean = false
    /**
     * Written by exchangePreview and by ExchangePreviewErrorHandler; postValue delivers only the
     * latest value if several arrive before the main thread reads it.
     */
    val exchangePreviewResult =  g0_2<Resource<ExchangePreviewV2>>()
    @JvmField
    val exchangePreviewResultAlt =  g0_2<Resource<ExchangePreviewV2>>()
    /**
     * In applyCoinSelection, 1 means the from side and any other value means the to side.
     */
    @JvmField
    val selectedSide: g0_2<Int> = g0_2(1)

    @JvmField
    val fromCoinLiveData =  g0_2<Coin?>()
    @JvmField
    val toCoinLiveData =  g0_2<Coin?>()
    val feeResult = g0_2<Resource<String>>()
    /**
     * Starts as a two-slot array of nulls rather than null.
     */
    val coinsLiveData: g0_2<Array<Coin?>> = g0_2(arrayOfNulls<Coin>(2))

    /**
     * Capacity 0 makes this a rendezvous channel: a send suspends until a collector of priceFlow
     * takes the value, and receiveAsFlow hands each value to only one collector.
     */
    val priceChannel = Channel<PendingNetwork>(0)
    val priceFlow = priceChannel.receiveAsFlow()

    val openExchangesChannel = Channel<Pair<String?, Networks>>(0)
    val openExchangesFlow = openExchangesChannel.receiveAsFlow()
    @JvmField
    val searchQuery = g0_2("")
    /**
     * switchMap reruns SearchQueryTransform on every change of searchQuery, starting with the
     * initial value, and exposes only the latest result.
     */
    @JvmField
    val queryResults = searchQuery.switchMap(SearchQueryTransform(this, 0))

    /**
     * Returns the launched Job so a caller can cancel a preview still in flight; the scope also
     * cancels it when the model is cleared.
     */
    fun exchangePreview(amount: String?, side: String): b1_2 {
        return viewModelScope.launch(
            m0_2.IO,
            CoroutineStart.DEFAULT,
            {
                if (marketType == "market") {
                    // An amount that is null or not a plain decimal, such as "12,5" or "abc", ends
                    // the call with nothing posted; "12.5" passes.
                    if ((amount?.let { it.toBigDecimalOrNull() }) == null) return@launch
                    // the amount goes out as the source amount on the "from" side, else as the target amount
                    if (side != "from") {
                        try {
                            val token = preferences.getToken()
                            // Symbols are sent in lower case, so BTC goes out as btc; a coin that
                            // is not set sends null.
                            val response = apiService.previewExchange(
                                token,
                                fromCoinLiveData.value?.symbol?.lowercase(),
                                toCoinLiveData.value?.symbol?.lowercase(),
                                null, amount, ApiConfig.BASE_URL + "v2/exchange/previewV2"
                            )

                            if (response.isSuccess()) {
                                exchangePreviewResult.postValue(Resource(Status.SUCCESS, response.data, null ))
                            } else {
                                // A "timeout" message becomes a fixed text; any other message is
                                // posted as given, with null data.
                                exchangePreviewResult.postValue(if (response.message == "timeout") Resource(Status.ERROR, null,"اتصال ناموفق" ) else Resource(Status.ERROR, null,
                                    response.message ))
                            }
                        } catch (e: java.lang.Exception) {
                            // Exceptions on this path go to ExchangeErrorHandler, while the "from"
                            // path below uses ExchangePreviewErrorHandler.
                            ErrorUtils.handleError(e, ExchangeErrorHandler(this@ExchangeViewModel))
                        }
                    } else {
                        try {
                            val token = preferences.getToken()
                            val response = apiService.previewExchange(
                                token,
                                fromCoinLiveData.value?.symbol?.lowercase(),
                                toCoinLiveData.value?.symbol?.lowercase(),
                                amount, null, ApiConfig.BASE_URL + "v2/exchange/previewV2"
                            )

                            if (response.isSuccess()) {
                                exchangePreviewResult.postValue(Resource(Status.SUCCESS, response.data, null ))
                            } else {
                                exchangePreviewResult.postValue(if (response.message == "timeout") Resource(Status.ERROR, null,"اتصال ناموفق" ) else Resource(Status.ERROR, null,
                                    response.message ))
                            }
                        } catch (e: java.lang.Exception) {
                            ErrorUtils.handleError(e, ExchangePreviewErrorHandler(this@ExchangeViewModel))
                        }
                    }
                }
            })
    }

    var fee = "0"
    @JvmField
    val responseResult: g0_2<Resource<Response>> =  g0_2()

    /**
     * The result is stored only in the fee field, not posted, so readers see the value from the
     * last finished call, or "0" before any.
     */
    fun getExchangeFee(from: String, to: String): b1_2 {
        return viewModelScope.launch(
            m0_2.IO, CoroutineStart.DEFAULT,
            {
                try {
                    val token = preferences.getToken()
                    val response = apiService.getFee(
                        token,
                        from,
                        to,
                        ApiConfig.BASE_URL + "v2/exchange/fee"
                    )
                    // Data that is not a String throws ClassCastException here, which the catch
                    // below absorbs like a network error.
                    fee = response.data as String

                } catch (e: java.lang.Exception) {
                    // on failure the previous fee is kept
                }
            })
    }

    val markets: ArrayList<Market> = ArrayList()

    @JvmField
    var marketType: String = "market"

    fun getOpenExchanges(): b1_2 {

        return viewModelScope.launch(m0_2.IO, CoroutineStart.DEFAULT,
            {
                // Open orders load only for non-market types and never for guests; both cases post
                // nothing.
                if (marketType == "market") return@launch
                if (G.isGuest) return@launch
                try {
                    val token = preferences.getToken()
                    // Filters only by the "pending" status, leaving the other four filters null.
                    val response = apiService.getExchangeHistory(
                        token, null, null, null, null,
                        "pending", ApiConfig.BASE_URL + "v2/exchange/listV2"
                    )
                    openExchanges.postValue(Resource.factory.success(response))

                } catch (e: java.lang.Exception) {
                    ErrorUtils.handleError(e, ExchangeMessageHandler(this@ExchangeViewModel))
                }
            })
    }

    @JvmField
    val orderResult =  g0_2<Boolean>()

    fun updateChartSource(
        domain: String,
    ): b1_2 {
        // Adding ErrorUtils.exceptionHandler to the context sends uncaught exceptions from
        // ChartSourceUpdater to that handler.
        return viewModelScope.launch(m0_2.IO.plus(
            ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT,
            ChartSourceUpdater(domain, this))
    }

    /** Pull-to-refresh of the convert tab: the open limit orders again. */
    fun refreshData() {
        getOpenExchanges()
    }

    fun getFromSymbol(): String? {
        // Upper case here, against the lower case sent to the API; null while no coin is set.
        return fromCoinLiveData.value?.symbol?.uppercase()
    }

    fun getToSymbol(): String? {
        return toCoinLiveData.value?.symbol?.uppercase()
    }

    // puts the chosen coin on the active side; if the other side holds the same coin, it takes this side's coin
    fun applyCoinSelection() {
        // setValue needs the main thread, so this must not run from the IO coroutines. Example:
        // from BTC, to ETH, side 1, fromCoin ETH: to becomes BTC, then from becomes ETH, a swap.
        if(selectedSide.value == 1){
            if(fromCoin?.symbol == toCoinLiveData.value?.symbol){
                toCoinLiveData.setValue(fromCoinLiveData.value)
            }

            fromCoinLiveData.setValue(fromCoin)
        }else{
            if(fromCoin?.symbol == fromCoinLiveData.value?.symbol){
                fromCoinLiveData.setValue(toCoinLiveData.value)
            }

            toCoinLiveData.setValue(fromCoin)
        }
    }

    // applyCoinSelection under the name the coin list (app.exchange.coroutines.ExchangeListFragment) gives it
    fun swapCoins() = applyCoinSelection()

    val pairCoins: g0_2<Array<Coin?>> = g0_2(arrayOfNulls<Coin>(2))
    @JvmField
    var isReady: Boolean = true
    var chartState: g0_2<ChartState> = g0_2(ChartState.COLLAPSED)
    val marketsByCategory: g0_2<Map<String, List<Market>>> = g0_2()

    @JvmField
    var symbolNames: Map<String, String> = emptyMap()

    @JvmField
    val loadingState = g0_2<Boolean>()

    @JvmField
    val openExchanges = g0_2<Resource<ExchangeResponse>>()

    val app: Application = application

    /**
     * Both tasks start at once on IO with no order between them; properties declared above this
     * block are already assigned when they launch, while those below are assigned only after the
     * block ends.
     */
    init {
        viewModelScope.launch(
            m0_2.IO,
            CoroutineStart.DEFAULT,
            InitialLoadTask(this),
        )

        viewModelScope.launch(
            m0_2.IO,
            CoroutineStart.DEFAULT,
            InitialSyncTask(this),
        )
    }

    @JvmField
    var initialized: Boolean = true


}
