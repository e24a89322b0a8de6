package com.app.syrolia

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import com.app.syrolia.api.Response
import com.app.syrolia.auth.ProfileResponse
import com.app.syrolia.bank.Card
import com.app.syrolia.db.AppDatabase
import app.syrolia.dao.ErrorDao
import app.di.PrefDataStore
import app.di.ApiConfig
import app.di.ErrorUtils.exceptionHandler
import app.ui.availableBalanceCoroutine
import app.ui.withdrawInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WithdrawTmnViewModel(val apiService: ApiService,
                           val prefDataStore: PrefDataStore,
                           private val appDatabase: AppDatabase,
                           application: Application?,
                           val errorDao: ErrorDao,
) : ViewModel() {

    /** The least toman withdraw (withdrawInfo sets it; the amount validator reads it). */
    @JvmField var minAmount: Double = 0.0
    /**
     * Same storage as minAmount: writing balance changes minAmount, and reading either gives the
     * same value.
     */
    var balance: Double
        get() = minAmount
        set(value) {
            minAmount = value
        }
    @JvmField
    val cards = MutableLiveData<List<Card>>()
    @JvmField
    val messages = MutableLiveData<Resource<Pair<String, String>>>()
    @JvmField
    val codes = MutableLiveData<Resource<Int>>()
    var enabledCards = true
    var enabledIban = true
    val profile = MutableLiveData<Resource<ProfileResponse>>()
    @JvmField
    val submitResult = MutableLiveData<Resource<Response>>()
    @JvmField
    var history = false
    /** The add-bank result (ResultObserver case 21) clears it before the cards are fetched again. */
    var refreshing = false
    @JvmField
    var loading = MutableLiveData<Boolean>()
    private var attempts = 0

    init {
        // Construction starts three separate jobs (cards, toman balance, withdraw limits). They
        // run in parallel, and their finishing order is not fixed.
        getCards()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            availableBalanceCoroutine("TMN", this@WithdrawTmnViewModel)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            withdrawInfo(this@WithdrawTmnViewModel, "TMN")
        }
    }

    fun getCards() = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        try {
            val cardResponse = apiService.getCards(
                prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/users/banks/list"
            )
            // Names come from the local bank table and are set on every card before the success
            // check, including cards the filter below drops.
            for (card in cardResponse.cards) {
                card.name = appDatabase.getBankDao().getBankName(
                    card.bank
                )
            }
            // Only a successful answer is posted, and only cards whose type is exactly "iban". On
            // failure, cards keeps its last value.
            if (cardResponse.isSuccess) {
                cards.postValue(cardResponse.cards.filter { card ->
                    card.type == "iban"
                })
            }
        } catch (e: Exception) {
            // Network or database errors are dropped here. Cards stays unchanged and nothing
            // reports the failure.
            return@launch
        }
    }

    /** Fetches the cards again after a bank account was added (WithdrawResetAction, run by ResultObserver case 21). */
    fun reset() {
        getCards()
    }

    // Members the withdraw screen's merged groups read (WithdrawObserver, WithdrawTmnSpinnerListener,
    // WithdrawTouchListener, FragmentActionHandler case 1).
    /** The withdraw answer, under the name WithdrawObserver gives submitResult (the same live data). */
    @JvmField
    val withdrawResult = submitResult
    /** No card is listed yet; WithdrawObserver clears it once cards come. */
    @JvmField
    var cardListEmpty = true
    /** The spinner's next selection is the program's own (a restore), not the user's: it is skipped once. */
    @JvmField
    var skipNextSelection = false
    /** The user has picked a card in the spinner at least once (the last row, "add card", only opens then). */
    @JvmField
    var userSelected = false
    /** The spinner row last picked, restored after the add-card row was tapped. */
    @JvmField
    var selectedIndex = 0
    /** The cards, balance and limits are loaded; the pull to refresh clears it and loads again. */
    @JvmField
    var loaded = false

    /** The loading flag as a getter (WithdrawTouchListener). */
    fun getLoading(): MutableLiveData<Boolean> = loading

    /** Loads the cards, the toman balance and the withdraw limits again (the screen's pull to refresh). */
    fun load() {
        getCards()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            availableBalanceCoroutine("TMN", this@WithdrawTmnViewModel)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            withdrawInfo(this@WithdrawTmnViewModel, "TMN")
        }
        // Set as soon as the jobs are launched, not when they finish. The data may still be
        // loading when loaded is true.
        loaded = true
    }
}
