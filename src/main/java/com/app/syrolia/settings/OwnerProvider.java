/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner, so a result of
 * any other type throws ClassCastException when invoked.
 */
package com.app.syrolia.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda implements Function0 {
  public final Function0 provider;

  public OwnerProvider(Function0 delegateProvider) {
    super(0);
    this.provider = delegateProvider;
  }

  @Override
  public final Object invoke() {
    return (ViewModelStoreOwner) provider.invoke();
  }
}
