/*
 * Supplies the hosting activity's default CreationExtras when LivePriceFragment's view model lazy
 * first creates LiveViewModel. requireActivity throws IllegalStateException if the fragment is not
 * attached at that moment.
 */
package com.app.syrolia.live;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LivePriceFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public LivePriceFragment$CreationExtrasProvider(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }
}
