package com.app.syrolia.auth;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the store that holds the view model. Sharing the owner's Lazy keeps store and extras on
 * one back-stack entry.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // the auth graph's back-stack entry (profile form), or the screen itself (password form, the .2 variant)
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
