/*
 * Supplies the ViewModelStore for a lazily created ViewModel by passing the owner Lazy and a
 * message string to ViewModelStoreHelper.resolveViewModelStore, which does the lookup.
 */
package com.app.syrolia;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy ownerDelegate;

   public ViewModelStoreProvider(Lazy ownerDelegate) {
      super(0);
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public final Object invoke() {
      return ViewModelStoreHelper.resolveViewModelStore(ownerDelegate, "owner.viewModelStore");
   }
}
