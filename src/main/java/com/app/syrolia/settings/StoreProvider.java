/*
 * Supplies the ViewModelStore for the settings view model by passing the shared lazy owner, with
 * the label "owner.viewModelStore", to ViewModelStoreHelper.resolveViewModelStore and returning
 * its result unchanged.
 */
package com.app.syrolia.settings;

import kotlin.jvm.internal.Lambda;
import app.ui.ViewModelStoreHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class StoreProvider extends Lambda implements Function0 {
  public final Lazy lazyOwner;

  public StoreProvider(Lazy lazyDelegate) {
    super(0);
    this.lazyOwner = lazyDelegate;
  }

  @Override
  public final Object invoke() {
    String defaultLabel = "owner.viewModelStore";
    Object value = ViewModelStoreHelper.resolveViewModelStore(lazyOwner, defaultLabel);
    return value;
  }
}
