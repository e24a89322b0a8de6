/*
 * Wraps another no-argument function and casts its result to ViewModelStoreOwner; a result of any
 * other type fails with a ClassCastException, while null passes through.
 */
package com.app.syrolia.deposite;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 provider;

   public ViewModelStoreOwnerProvider(Function0 provider) {
      super(0);
      this.provider = provider;

   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
