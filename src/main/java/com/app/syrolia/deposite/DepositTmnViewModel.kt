package com.app.syrolia.deposite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import app.syrolia.dao.ErrorDao
import app.di.ApiConfig
import app.di.PrefDataStore
import com.app.syrolia.auth.ProfileResponse
import com.app.syrolia.bank.Card
import com.app.syrolia.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loading starts on construction (init below), so cards may already be fetching before the screen
 * observes anything.
 */
class DepositTmnViewModel(val apiService: ApiService, val prefDataStore: PrefDataStore,
                          private val appDatabase: AppDatabase, val errorDao: ErrorDao
): ViewModel(){

    @JvmField var isReady = true
    @JvmField var isEnabled = true
    @JvmField var retryCount = 0

    @JvmField
    val cards = MutableLiveData<List<Card>?>()
    @JvmField
    val bankNameState = MutableLiveData<Resource<String>>()
    val profileState = MutableLiveData<Resource<ProfileResponse>>()
    /** The deposit request's result, under the name the screen's observer (ObserverDispatcher2 9) reads and resets it by. */
    val depositResult by this::bankNameState

    init {
        getCards()
    }

    // getCards under the name the pull-to-refresh action (app.deposit.tasks.DepositTmnRefreshAction) calls
    fun refresh() = getCards()
    /**
     * Runs on the IO dispatcher, so results go out with postValue, not setValue.
     */
    fun getCards(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val token = prefDataStore.getAccessToken()
            val result = apiService.getCards(token, ApiConfig.BASE_URL + "v2/users/banks/list")
            val cardResult = result.cards
            for (card in cardResult) {
                // Names are looked up for every entry, including non-card entries and those from
                // an unsuccessful response.
                card.name = appDatabase.getBankDao().getBankName(card.bank)
            }
            if (result.isSuccess) {
                // Only entries typed exactly "card" are posted. On failure or exception, cards
                // keeps its previous value.
                cards.postValue(cardResult.filter { it.type == "card" })
            }
        }catch (e: Exception){
            // failures are silently ignored
        }

    }


    /** Set when the user touches the card spinner (FragmentTouchListener): the next selection is the user's own. */
    @JvmField var loading = false
}
