package com.app.syrolia.withdraw;

import androidx.fragment.app.Fragment;

import cg.a_2;

import app.collections.j_2;

public final class FragmentProvider extends j_2 implements a_2 {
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
