/*
 * Zero-argument function that returns the fragment given at construction, so a caller can obtain
 * it later as the owner.
 */
package com.app.syrolia.club;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;


public final class ClubFragmentOwnerSupplier
extends Lambda
implements Function0 {
    public final Fragment fragment;

    public ClubFragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
