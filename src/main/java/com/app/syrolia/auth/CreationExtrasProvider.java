package com.app.syrolia.auth;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the view model's creation extras from the same owner as its store. That owner must
 * implement HasDefaultViewModelProviderFactory, or the cast throws.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // the auth graph's back-stack entry (profile form), or the screen itself (password form, the .2 variant)
        return ((HasDefaultViewModelProviderFactory) ownerLazy.getValue()).getDefaultViewModelCreationExtras();
    }
}
