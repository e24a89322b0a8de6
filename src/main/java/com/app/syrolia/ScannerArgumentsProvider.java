/*
 * Supplies a fragment's argument Bundle on demand; ScannerFragment passes it to NavArgsLazy, so
 * the bundle is read when the lazy arguments are requested.
 */
package com.app.syrolia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScannerArgumentsProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ScannerArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Bundle argv = fragment.getArguments();
      // A fragment started without arguments fails here with IllegalStateException instead of
      // yielding null.
      if (argv == null) {
         throw new IllegalStateException("Fragment " + fragment + " has null arguments");
      } else {
         return argv;
      }
   }
}
