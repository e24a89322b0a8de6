/*
 * Supplies the CreationExtras for creating the view model. It reads the owner from the shared
 * lazy, returns that owner's default extras when it implements HasDefaultViewModelProviderFactory
 * and reports non-null extras, and otherwise returns the empty extras.
 */
package com.app.syrolia.otp;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory ownerWithDefaults;
        // The lazy is read only when invoke runs, so the owner is resolved on the first view model
        // request, not at construction.
        ViewModelStoreOwner findOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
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
        // For example, an owner that is only a ViewModelStoreOwner, or one whose default extras
        // are null, gets CreationExtras.Empty.
        return CreationExtras.Empty.INSTANCE;
    }

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
