/*
 * Supplies the view model store by passing the shared lazy owner and a label string to
 * ViewModelStoreHelper; the owner is resolved only when the view model lazy asks for its store.
 */
package com.app.syrolia.support;

import kotlin.jvm.internal.Lambda;
import app.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class AboutFragment$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(owner, "owner.viewModelStore");
    }

    public AboutFragment$special$$inlined$viewModels$default$2(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
