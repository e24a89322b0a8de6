/*
 * Supplies the ViewModelProvider.Factory for the view model. It prefers the default factory of the
 * owner held in the shared lazy and falls back to the fragment's default factory when the owner
 * lacks HasDefaultViewModelProviderFactory or returns null.
 */
package com.app.syrolia.otp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory ownerWithDefaults;
        ViewModelStoreOwner findOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        if (findOwner instanceof HasDefaultViewModelProviderFactory) {
            ownerWithDefaults = (HasDefaultViewModelProviderFactory) findOwner;
        } else {
            ownerWithDefaults = null;
        }
        // Starts as null so that a single null check below covers both the non-implementing owner
        // and the owner that reports no factory.
        ViewModelProvider.Factory factory = null;
        if (ownerWithDefaults != null) {
            factory = ownerWithDefaults.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fragment's factory is null, so the view model lazy never receives a
        // null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
