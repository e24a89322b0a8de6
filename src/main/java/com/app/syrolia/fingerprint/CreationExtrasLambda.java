/*
 * Supplies the CreationExtras used when the fragment's view model is created. It reads the shared
 * owner Lazy and returns that owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory; otherwise it returns CreationExtras.Empty.
 */
package com.app.syrolia.fingerprint;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    /**
     * SecurityFragment passes this same Lazy to the store and factory lambdas, so all three
     * resolve one owner; the first getValue call produces it.
     */
    public final Lazy $ownerProducer$inlined;

    public CreationExtrasLambda(Lazy $ownerProducer$inlined) {
        super(0);
        this.$ownerProducer$inlined = $ownerProducer$inlined;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerProducer$inlined.getValue();
        boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras defaultViewModelCreationExtras = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (hasFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // A null result from the owner also falls back to Empty, so the caller never receives null
        // from this lambda.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
