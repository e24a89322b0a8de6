/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a producer that
 * returns another type fails with ClassCastException when this runs.
 */
package com.app.syrolia;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public ViewModelStoreOwnerProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner) ownerProducer.invoke();
   }
}
