package com.app.syrolia.settings;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import extras.ViewModelExtras;
import app.collections.LambdaBase;
import functions.Function0;
import lazy.Lazy;

public final class ExtrasProvider extends LambdaBase implements Function0 {
  public final Lazy lazyOwner;

  public ExtrasProvider(Lazy lazyDelegate) {
    super(0);
    this.lazyOwner = lazyDelegate;
  }

  @Override
  public final Object invoke() {
    Object owner = FragmentViewModelLazyKt.c(lazyOwner);
    HasDefaultViewModelProviderFactory hasExtras = null;
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      hasExtras = (HasDefaultViewModelProviderFactory) owner;
    }
    ViewModelExtras extras = null;
    if (hasExtras != null) {
      extras = hasExtras.getDefaultViewModelCreationExtras();
    }
    Object defaultExtras = extras;
    if (defaultExtras == null) {
      defaultExtras = ViewModelExtras.Empty.INSTANCE;
    }
    return defaultExtras;
  }
}
