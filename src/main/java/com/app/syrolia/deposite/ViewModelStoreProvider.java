/*
 * Passes the shared lazy owner and a label to ViewModelStoreHelper.resolveViewModelStore and
 * returns the store that keeps DepositTmnFragment's view model. The Lazy itself is handed over, so
 * resolving it is left to the helper.
 */
package com.app.syrolia.deposite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import app.ui.ViewModelStoreHelper;

/** Supplies the view model store of the lazily resolved owner. */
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
