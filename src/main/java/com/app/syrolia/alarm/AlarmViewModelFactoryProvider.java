/*
 * Picks the ViewModelProvider.Factory for AlarmFragment's lazy AlarmViewModel. The owner from the
 * shared Lazy supplies its default factory when it implements HasDefaultViewModelProviderFactory
 * and returns one; otherwise the fragment's default factory is used.
 */
package com.app.syrolia.alarm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AlarmViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy ownerDelegate;

   public AlarmViewModelFactoryProvider(Fragment fragment, Lazy ownerDelegate) {
      super(0);
      this.fragment = fragment;
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerDelegate.getValue();
      HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)(owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
      ViewModelProvider.Factory factory;
      // The owner's factory is fetched only after the interface check passes, and a null from it
      // falls back to the fragment exactly as a missing interface does.
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = fragment.getDefaultViewModelProviderFactory();
      }

      // A null from the fragment as well throws here with this message, so a factory returned from
      // invoke is never null.
      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
      return factory;
   }
}
