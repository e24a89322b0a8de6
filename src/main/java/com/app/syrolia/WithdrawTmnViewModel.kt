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
import di.exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WithdrawTmnViewModel(private val apiService: ApiService,
                           private val prefDataStore: PrefDataStore,
                           private val appDatabase: AppDatabase,
                           application: Application?,
                           private val errorDao: ErrorDao,
) : ViewModel() {

    private var balance: Double = 0.0
    val cardsResponse = MutableLiveData<List<Card>>()
    val message = MutableLiveData<Resource<Pair<String, String>>>()
    val code = MutableLiveData<Resource<Int>>()
    var enabledCards = true
    var enabledIban = true
    val getProfileResponse = MutableLiveData<Resource<ProfileResponse>>()
    val addTransactionResponse = MutableLiveData<Resource<Response>>()
    var loading = MutableLiveData<Boolean>()
    private var attempts = 0

    init {
        getCards()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            availableBalance("TMN")
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            withdrawInfo("TMN")
        }
    }

    fun getCards() = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        try {
            val cardResponse = apiService.activatePip(
                token = prefDataStore.getToken(),
            )
            for (card in cardResponse.cards) {
                card.name = appDatabase.getBankDao().getBankName(
                    bankCode = card.bank
                )
            }
            if (cardResponse.isSuccess()) {
                cardsResponse.postValue(cardResponse.cards.filter { card ->
                    card.type == "iban"
                })
            }
        } catch (e: Exception) {
            return@launch
        }
    }


}
