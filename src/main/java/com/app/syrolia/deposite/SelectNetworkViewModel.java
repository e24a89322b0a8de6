/*
 * Holds the currency for the network selection screen, read once from the SavedStateHandle,
 * together with the injected ApiService.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import app.di.PrefDataStore;

import java.util.Objects;

public final class SelectNetworkViewModel extends ViewModel {
   public final String currency;
   public final ApiService apiService;

   public SelectNetworkViewModel(ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle) {
      super();
      this.apiService = apiService;
      Object value = savedStateHandle.get("currency");
      // A missing "currency" entry makes construction fail with a NullPointerException.
      Objects.requireNonNull(value);
      this.currency = (String) value;
   }
}
