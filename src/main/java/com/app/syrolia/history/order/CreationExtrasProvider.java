package com.app.syrolia.history.order;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0<CreationExtras> {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy $receiver) {
        super(0);
        this.$owner$delegate = $receiver;
    }

    @Override
    public final CreationExtras r() {
        HasDefaultViewModelProviderFactory ownerProducer;
        ViewModelStoreOwner owner = r0_2.c(this.$owner$delegate);
        CreationExtras extras = null;
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            ownerProducer = null;
        } else {
            ownerProducer = (HasDefaultViewModelProviderFactory) owner;
        }
        if (!(ownerProducer == null || (extras = ownerProducer.getDefaultViewModelCreationExtras()) == null)) {
            return extras;
        }
        return CreationExtras.Empty.b;
    }
}
