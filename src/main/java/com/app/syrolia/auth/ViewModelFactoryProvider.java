package com.app.syrolia.auth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.y0_2;

import cg.a_2;

import app.collections.j_2;

import qf.d_2;

public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final Fragment fragment;
    public final d_2 ownerLazy;
    public ViewModelFactoryProvider(Fragment fragment, d_2 owner) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = owner;
    }

    @Override
    public final Object r() {
        y0_2.b_2 resolved;
        a1_2 owner = r0_2.c(ownerLazy);
        p_2 hev = owner instanceof p_2 ? (p_2) owner : null;
        if (hev == null || (resolved = hev.getDefaultViewModelProviderFactory()) == null) {
            resolved = fragment.getDefaultViewModelProviderFactory();
        }
        return resolved;
    }
}
