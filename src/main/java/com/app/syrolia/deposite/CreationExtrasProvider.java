package com.app.syrolia.deposite;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.j_2;

import kotlin.Lazy;
public final class CreationExtrasProvider extends j_2 implements cg.a_2 {
   public final Lazy owner;

   public CreationExtrasProvider(Lazy owner) {
      super(0);
      this.owner = owner;

   }

   @Override
   public final Object r() {
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
      HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
      k1.a_2 extras = null;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }
      return extras == null ? k1.a_2.a_3.b : extras;
   }
}
