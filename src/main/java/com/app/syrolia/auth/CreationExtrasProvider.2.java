package com.app.syrolia.auth;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        ownerLazy = owner;
    }

    @Override
    public final Object invoke() {
        k1.Function0 extras = null;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hev = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hev != null) {
            extras = hev.getDefaultViewModelCreationExtras();
        }
        return extras == null ? k1.a_2.a_3.b : extras;
    }
}
