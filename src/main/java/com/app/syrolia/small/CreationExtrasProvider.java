/*
 * Supplies the CreationExtras used when the ViewModel is created. It reads the owner from a shared
 * Lazy and returns that owner's default extras if the owner implements
 * HasDefaultViewModelProviderFactory and gives a non-null value. Otherwise it returns
 * CreationExtras.Empty. Reading the Lazy resolves the owner on the first call, so the store and
 * factory lambdas built from the same Lazy see that one instance.
 */
package com.app.syrolia.small;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        CreationExtras extras;
        if (factoryOwner != null) {
            CreationExtras ownerExtras = factoryOwner.getDefaultViewModelCreationExtras();
            if (ownerExtras != null) {
                extras = ownerExtras;
                return extras;
            }
        }

        extras = CreationExtras.Empty.INSTANCE;
        return extras;
    }

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
