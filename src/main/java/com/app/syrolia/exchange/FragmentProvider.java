/*
 * Wraps a fragment as a no-argument Kotlin function that returns that same fragment each time it
 * is invoked, for use as an owner producer.
 */
package com.app.syrolia.exchange;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
