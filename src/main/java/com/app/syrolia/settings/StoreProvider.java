package com.app.syrolia.settings;

import app.collections.LambdaBase;
import app.ui.ViewModelStoreHelper;
import functions.Function0;
import lazy.Lazy;

public final class StoreProvider extends LambdaBase implements Function0 {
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
