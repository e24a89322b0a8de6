/*
 * Produces the ViewModelProvider.Factory for the about view model from the shared lazy owner. It
 * prefers the owner's own default factory and otherwise uses the fragment's default factory. It
 * then checks that the result is non-null before returning it.
 */
package com.app.syrolia.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

// Uses the owner's default factory, falling back to the fragment's one.
public final class AboutFragment$special$$inlined$viewModels$default$4 extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public AboutFragment$special$$inlined$viewModels$default$4(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The assignment inside the condition runs only when the owner supports defaults; a null
        // owner, or an owner that returns a null factory, both fall through to the fragment's
        // factory.
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws a NullPointerException carrying this label if even the fragment's factory is
        // null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
