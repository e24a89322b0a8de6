package com.app.syrolia.auth;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.y0_2;

import cg.a_2;

import app.collections.j_2;

import kotlin.Lazy;
public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final Fragment fragment;
    public final Lazy ownerLazy;
    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = owner;
    }

    @Override
    public final Object r() {
        y0_2.b_2 resolved;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hev = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hev == null || (resolved = hev.getDefaultViewModelProviderFactory()) == null) {
            resolved = fragment.getDefaultViewModelProviderFactory();
        }
        return resolved;
    }
}
