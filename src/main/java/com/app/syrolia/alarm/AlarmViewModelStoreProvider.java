/*
 * Supplies the ViewModelStore for AlarmFragment's lazy AlarmViewModel by passing the shared owner
 * Lazy and a message string to ViewModelStoreHelper.resolveViewModelStore.
 */
package com.app.syrolia.alarm;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.ViewModelStoreHelper;

public final class AlarmViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy ownerDelegate;

   public AlarmViewModelStoreProvider(Lazy ownerDelegate) {
      super(0);
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public final Object invoke() {
      return ViewModelStoreHelper.resolveViewModelStore(ownerDelegate, "owner.viewModelStore");
   }
}
