package com.app.syrolia.club;

import androidx.fragment.app.Fragment;

import app.collections.j_2;

public final class ClubFragmentOwnerSupplier
extends j_2
implements cg.a_2 {
    public final Fragment fragment;

    public ClubFragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object r() {
        return this.fragment;
    }
}
