/*
 * Zero-argument function that returns the fragment captured at construction on every call, serving
 * as the owner source that OwnerProvider wraps.
 */
package com.app.syrolia.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public FragmentProvider(Fragment fragmentReference) {
    super(0);
    this.fragment = fragmentReference;
  }

  @Override
  public final Object invoke() {
    return fragment;
  }
}
