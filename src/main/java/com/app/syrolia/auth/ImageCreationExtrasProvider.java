/*
 * Returns the default view model creation extras of the NavBackStackEntry held in ownerLazy; the
 * first call resolves that entry, and a value that is not a NavBackStackEntry fails the cast.
 */
package com.app.syrolia.auth;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
public final class ImageCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ImageCreationExtrasProvider(Lazy owner) {
        super(0);
        this.ownerLazy = owner;
    }

    @Override
    public final Object invoke() {
        return ((NavBackStackEntry) ownerLazy.getValue()).getDefaultViewModelCreationExtras();
    }
}
