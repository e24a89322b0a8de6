/*
 * Produces the ViewModelStore for the fragment's view model by passing the shared owner Lazy to
 * ViewModelStoreHelper.resolveViewModelStore, together with the text owner.viewModelStore.
 */
package com.app.syrolia.fingerprint;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewModelStoreHelper;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final Lazy $ownerProducer1;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore($ownerProducer1, "owner.viewModelStore");
    }

    public ViewModelStoreLambda(Lazy $ownerProducer1) {
        super(0);
        this.$ownerProducer1 = $ownerProducer1;
    }
}
