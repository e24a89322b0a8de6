/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model: it resolves the store
 * owner from ownerLazy and uses that owner's default factory when it offers one, otherwise the
 * fragment's own default factory.
 */
package com.app.syrolia.auth;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;
    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory resolved;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hev = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback applies when the owner does not implement
        // HasDefaultViewModelProviderFactory or returns null; with the fragment itself as owner,
        // as in ChangePassFragment, both paths yield the fragment's default factory.
        if (hev == null || (resolved = hev.getDefaultViewModelProviderFactory()) == null) {
            resolved = fragment.getDefaultViewModelProviderFactory();
        }
        return resolved;
    }
}
