/*
 * Calls another function and casts its result to ViewModelStoreOwner, so OrderFragment can put its
 * fragment provider behind a Lazy owner.
 */
package com.app.syrolia.history.order;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 $receiver) {
        super(0);
        this.$ownerProducer = $receiver;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A result that is not a ViewModelStoreOwner throws ClassCastException here, while null
        // passes the cast.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
