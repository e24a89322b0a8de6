/*
 * Supplies the CreationExtras used when the settings view model is created: it resolves the shared
 * lazy owner and returns that owner's default creation extras, or CreationExtras.Empty when the
 * owner does not implement HasDefaultViewModelProviderFactory.
 */
package com.app.syrolia.settings;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ExtrasProvider extends Lambda implements Function0 {
  public final Lazy lazyOwner;

  public ExtrasProvider(Lazy lazyDelegate) {
    super(0);
    this.lazyOwner = lazyDelegate;
  }

  @Override
  public final Object invoke() {
    // Reading the lazy resolves the owner on first use, and the cast throws ClassCastException if
    // the lazy yields anything other than a ViewModelStoreOwner.
    Object owner = (ViewModelStoreOwner) lazyOwner.getValue();
    HasDefaultViewModelProviderFactory hasExtras = null;
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      hasExtras = (HasDefaultViewModelProviderFactory) owner;
    }
    CreationExtras extras = null;
    if (hasExtras != null) {
      extras = hasExtras.getDefaultViewModelCreationExtras();
    }
    Object defaultExtras = extras;
    if (defaultExtras == null) {
      defaultExtras = CreationExtras.Empty.INSTANCE;
    }
    return defaultExtras;
  }
}
