package com.app.syrolia.auth;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((NavBackStackEntry) ownerLazy.getValue()).getDefaultViewModelCreationExtras();
    }
}
