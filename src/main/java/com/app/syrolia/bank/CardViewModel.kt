package com.app.syrolia.bank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import api.ApiService
import api.Resource
import com.app.syrolia.api.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Exceptions from getToken or the request go to ErrorUtils.exceptionHandler, not to the caller.
 */
class CardViewModel(
    val apiService: ApiService,
    savedStateHandle: SavedStateHandle,
    val prefDataStore: PrefDataStore
) : ViewModel() {

    /**
     * Null when no "tabIndex" was saved. It is read once, at construction.
     */
    var tabIndex = savedStateHandle.get<Int>("tabIndex")
    val responseState = MutableLiveData<Resource<Response>>()
    // A field for Java (CardListFragment observes it), so no getter stands beside fun getCards()
    @JvmField
    val cards = MutableLiveData<List<Card>>()

    /**
     * Runs on Main, so cards.value can be set directly rather than posted.
     */
    fun getCards() = viewModelScope.launch(Dispatchers.Main + ErrorUtils.exceptionHandler) {
        val token = prefDataStore.getToken()
        val response = apiService.getCards(token, ApiConfig.BASE_URL + "v2/users/banks/list")
        // On failure, cards keeps its previous list and nothing new is emitted.
        if (response.isSuccess)
            cards.value = response.cards
    }

    // The names the merged groups (app.ui.ObserverDispatcher2, ResultObserver) give getCards
    fun reload() = getCards()
    fun refresh() = getCards()
    // ... and the name the card list screen (app.dalrelix.CardListFragment) gives it
    fun loadCards() = getCards()
}
