/*
 * Returns the ViewModelStore of the NavBackStackEntry held in ownerLazy, so view models created
 * through it live as long as that entry; the first call performs the entry lookup.
 */
package com.app.syrolia.auth;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
public final class ImageViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ImageViewModelStoreProvider(Lazy owner) {
        super(0);
        this.ownerLazy = owner;
    }

    @Override
    public final Object invoke() {
        return ((NavBackStackEntry) ownerLazy.getValue()).getViewModelStore();
    }
}
