package com.app.syrolia.auth;

import androidx.activity.result.k_2;

import cg.a_2;

import app.collections.j_2;

import kotlin.Lazy;
public final class ImageCreationExtrasProvider extends j_2 implements a_2 {
    public final Lazy ownerLazy;

    public ImageCreationExtrasProvider(Lazy owner) {
        super(0);
        this.ownerLazy = owner;
    }

    @Override
    public final Object r() {
        return k_2.d(ownerLazy).getDefaultViewModelCreationExtras();
    }
}
