/*
 * Zero-argument action that shows the fragment's error layout through ErrorUtils and returns Unit.
 */
package com.app.syrolia.club;

import databinding.ClubBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.di.ErrorUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClubInitAction extends Lambda implements Function0 {
    public final ClubFragment fragment;

    public ClubInitAction(ClubFragment clubFragment) {
        super(0);
        this.fragment = clubFragment;
    }

    @Override
    public final Object invoke() {
        ClubBinding binding = this.fragment.binding;
        // Throws at once if the binding is null, instead of passing a null layout on to
        // ErrorUtils.
        Intrinsics.checkNotNull(binding);
        ErrorUtils.show(binding.errorLayout);
        return Unit.INSTANCE;
    }
}
