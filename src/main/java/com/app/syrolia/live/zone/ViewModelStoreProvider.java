/*
 * Returns the ViewModelStore that ViewModelStoreHelper.resolveViewModelStore gives for the shared
 * lazy owner, passing the string owner.viewModelStore with it.
 */
package com.app.syrolia.live.zone;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import app.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.owner, "owner.viewModelStore");
    }
}
