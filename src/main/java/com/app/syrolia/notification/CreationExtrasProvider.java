package com.app.syrolia.notification;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;

import functions.Function0;

import app.collections.LambdaBase;

import viewmodel.CreationExtras;

public final class CreationExtrasProvider extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory ownerWithDefaults;
        ViewModelStoreOwner findOwner = FragmentViewModelLazyKt.c(this.ownerLazy);
        if (findOwner instanceof HasDefaultViewModelProviderFactory) {
            ownerWithDefaults = (HasDefaultViewModelProviderFactory) findOwner;
        } else {
            ownerWithDefaults = null;
        }
        if (ownerWithDefaults != null) {
            CreationExtras defaultViewModelCreationExtras = ownerWithDefaults.getDefaultViewModelCreationExtras();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        return CreationExtras.Empty.INSTANCE;
    }

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
