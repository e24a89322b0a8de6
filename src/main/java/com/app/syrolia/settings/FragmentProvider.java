package com.app.syrolia.settings;

import androidx.fragment.app.Fragment;

import app.collections.LambdaBase;
import functions.Function0;

public final class FragmentProvider extends LambdaBase implements Function0 {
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
