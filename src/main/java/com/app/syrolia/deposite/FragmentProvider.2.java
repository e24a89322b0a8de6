package com.app.syrolia.deposite;

import androidx.fragment.app.Fragment;

import app.collections.j_2;

public final class FragmentProvider extends j_2 implements cg.a_2 {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;

   }

   @Override
   public final Object r() {
      return this.fragment;
   }
}
