/*
 * Supplies the CreationExtras used to build a ViewModel, reading them from a lazily resolved
 * ViewModelStoreOwner; SelectNetworkFragment hands it the same Lazy owner it gives its store and
 * factory providers.
 */
package com.app.syrolia.deposite;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy owner;

   public CreationExtrasProvider(Lazy owner) {
      super(0);
      this.owner = owner;

   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
      HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
      CreationExtras extras = null;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }
      // Falls back to CreationExtras.Empty when the owner lacks HasDefaultViewModelProviderFactory
      // or returns null extras, so the result is never null.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
