package com.app.syrolia.auth;

import androidx.navigation.fragment.FragmentKt;

import androidx.fragment.app.Fragment;

import cg.a_2;

import com.app.syrolia.R;

import app.collections.j_2;

public final class NavControllerProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public NavControllerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object r() {
        return FragmentKt.findNavController(fragment).e(R.id.authNavigation);
    }
}
