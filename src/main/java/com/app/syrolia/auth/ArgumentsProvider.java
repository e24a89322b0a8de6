package com.app.syrolia.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cg.a_2;

import app.collections.j_2;

public final class ArgumentsProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object r() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) return bundle;
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
