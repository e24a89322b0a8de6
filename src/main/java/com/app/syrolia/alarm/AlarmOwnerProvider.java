package com.app.syrolia.alarm;

import androidx.lifecycle.a1_2;

import functions.Function0;

import runtime.Lambda;

public final class AlarmOwnerProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public AlarmOwnerProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (a1_2) ownerProducer.invoke();
   }
}
