package com.app.syrolia.exchange

import android.app.Application

import androidx.lifecycle.AndroidViewModel as b_2
import androidx.lifecycle.MutableLiveData as g0_2
import androidx.lifecycle.SavedStateHandle as p0_2
import androidx.lifecycle.Transformations as v0_2
import cache.CacheDao

import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.db.AppDatabase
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

import kg.j_2

import kotlinx.coroutines.Job as b1_2
import kotlinx.coroutines.Dispatchers as m0_2
import r1.k_2

import api.ApiService
import api.Resource

import rf.o_2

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

    val database: AppDatabase = appDatabase
    val preferences: PrefDataStore = prefDataStore

    var timer: Timer? = null
    var fromCoin: Coin? = null
    var selectedCoin: Coin? = null

    var isLoading: Boolean = false
    val exchangePreviewResult =  g0_2<Resource<ExchangePreviewV2>>()
    val exchangePreviewResultAlt =  g0_2<Resource<ExchangePreviewV2>>()
    val selectedSide: androidx.lifecycle.g0_2<Int> = g0_2(1)

    val fromCoinLiveData =  g0_2<Coin?>()
    val toCoinLiveData =  g0_2<Coin?>()
    val feeResult = g0_2<Resource<String>>()
    val coinsLiveData: androidx.lifecycle.g0_2<Array<Coin?>> = g0_2(arrayOfNulls<Coin>(2))

    val priceChannel: ng.a_2 = k_2.b(0, null, 7)
    val priceFlow: og.b_2 = e.a_2.w(priceChannel)

    val openExchangesChannel: ng.a_2 = k_2.b(0, null, 7)
    val openExchangesFlow: og.b_2 = e.a_2.w(openExchangesChannel)
    val searchQuery = g0_2("")
    val queryResults = v0_2.a(searchQuery, SearchQueryTransform(this, 0))

    fun exchangePreview(amount: String?, side: String): b1_2 {
        return k_2.l(
            androidx.activity.o_2.c(this),
            m0_2.c,
            0,
            {
                if (marketType == "market") {
                    if ((amount?.let { j_2.t(it) }) == null) return@l
                    // the amount goes out as the source amount on the "from" side, else as the target amount
                    if (side != "from") {
                        try {
                            val token = preferences.getToken()
                            val response = apiService.getExchangePreview(
                                token,
                                fromCoinLiveData.d()?.symbol?.lowercase(),
                                toCoinLiveData.d()?.symbol?.lowercase(),
                                toAmount = amount
                            )

                            if (response.isSuccess()) {
                                exchangePreviewResult.j(Resource(Status.SUCCESS, response.data, null ))
                            } else {
                                exchangePreviewResult.j(if (response.message == "timeout") Resource(Status.ERROR, null,"اتصال ناموفق" ) else Resource(Status.ERROR, null,
                                    response.message ))
                            }
                        } catch (e: java.lang.Exception) {
                            ErrorUtils.handleError(e, ExchangeErrorHandler(this@ExchangeViewModel))
                        }
                    } else {
                        try {
                            val token = preferences.getToken()
                            val response = apiService.getExchangePreview(
                                token,
                                fromCoinLiveData.d()?.symbol?.lowercase(),
                                toCoinLiveData.d()?.symbol?.lowercase(),
                                amount
                            )

                            if (response.isSuccess()) {
                                exchangePreviewResult.j(Resource(Status.SUCCESS, response.data, null ))
                            } else {
                                exchangePreviewResult.j(if (response.message == "timeout") Resource(Status.ERROR, null,"اتصال ناموفق" ) else Resource(Status.ERROR, null,
                                    response.message ))
                            }
                        } catch (e: java.lang.Exception) {
                            ErrorUtils.handleError(e, ExchangePreviewErrorHandler(this@ExchangeViewModel))
                        }
                    }
                }
            },
            2)
    }

    var fee = "0"
    val responseResult: g0_2<Resource<Response>> =  g0_2()

    fun getExchangeFee(from: String, to: String): b1_2 {
        return k_2.l(
            androidx.activity.o_2.c(this),
            m0_2.c, 0,
            {
                try {
                    val token = preferences.getToken()
                    val response = apiService.getFee(
                        token,
                        from,
                        to,
                        ApiConfig.BASE_URL + "v2/exchange/fee"
                    )
                    fee = response.data as String

                } catch (e: java.lang.Exception) {
                    // on failure the previous fee is kept
                }
            },
            2)
    }

    val markets: ArrayList<Market> = ArrayList()

    var marketType: String = "market"

    fun getOpenExchanges(): b1_2 {

        return k_2.l(androidx.activity.o_2.c(this),  m0_2.c, 0,
            {
                if (marketType == "market") return@l
                if (G.isGuest) return@l
                try {
                    val token = preferences.getToken()
                    val response = apiService.getExchanges(
                        token,
                        status = "pending"
                    )
                    openExchanges.j(Resource.fromResponse(response))

                } catch (e: java.lang.Exception) {
                    ErrorUtils.handleError(e, ExchangeMessageHandler(this@ExchangeViewModel))
                }
            },
            2)
    }

    val orderResult =  g0_2<Boolean>()

    fun updateChartSource(
        domain: String,
    ): b1_2 {
        return k_2.l(androidx.activity.o_2.c(this),  m0_2.c.plus(
            ErrorUtils.exceptionHandler), 0,
            ChartSourceUpdater(domain, this), 2)
    }

    fun getFromSymbol(): String? {
        return fromCoinLiveData.d()?.symbol?.uppercase()
    }

    fun getToSymbol(): String? {
        return toCoinLiveData.d()?.symbol?.uppercase()
    }

    // puts the chosen coin on the active side; if the other side holds the same coin, it takes this side's coin
    fun applyCoinSelection() {
        if(selectedSide.d() == 1){
            if(fromCoin?.symbol == toCoinLiveData.d()?.symbol){
                toCoinLiveData.l(fromCoinLiveData.d())
            }

            fromCoinLiveData.l(fromCoin)
        }else{
            if(fromCoin?.symbol == fromCoinLiveData.d()?.symbol){
                fromCoinLiveData.l(toCoinLiveData.d())
            }

            toCoinLiveData.l(fromCoin)
        }
    }

    val pairCoins: androidx.lifecycle.g0_2<Array<Coin?>> = g0_2(arrayOfNulls<Coin>(2))
    var isReady: Boolean = true
    var chartState: g0_2<ChartState> = g0_2(ChartState.COLLAPSED)
    val marketsByCategory: g0_2<Map<String, List<Market>>> = g0_2()

    var symbolNames: Map<String, String> = o_2.d

    val loadingState = g0_2<Boolean>()

    val openExchanges = g0_2<Resource<ExchangeResponse>>()

    val app: Application = application

    init {
        k_2.l(
            androidx.activity.o_2.c(this),
            m0_2.c,
            0,
            InitialLoadTask(this),
            2)

        k_2.l(
            androidx.activity.o_2.c(this),
            m0_2.c,
            0,
            InitialSyncTask(this),
            2)
    }

    var initialized: Boolean = true


}
