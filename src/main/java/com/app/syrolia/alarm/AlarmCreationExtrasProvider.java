/*
 * Supplies the CreationExtras for AlarmFragment's lazy AlarmViewModel. It asks the owner resolved
 * from the shared Lazy for default extras when that owner has a default factory, and otherwise
 * uses the empty extras.
 */
package com.app.syrolia.alarm;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class AlarmCreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy ownerDelegate;

   public AlarmCreationExtrasProvider(Lazy ownerDelegate) {
      super(0);
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerDelegate.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      CreationExtras extras;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = null;
      }

      // This covers both an owner without a default factory and a null result from one, so the
      // returned extras are never null.
      if (extras == null) {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
