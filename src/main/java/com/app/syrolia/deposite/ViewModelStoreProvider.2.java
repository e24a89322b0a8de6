package com.app.syrolia.deposite;

import app.collections.j_2;

import qf.d_2;

import app.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends j_2 implements cg.a_2 {
   public final d_2 owner;

   public ViewModelStoreProvider(d_2 owner) {
      super(0);
      this.owner = owner;

   }

   @Override
   public final Object r() {
      return ViewModelStoreHelper.storeOf(this.owner, "owner.viewModelStore");
   }
}
