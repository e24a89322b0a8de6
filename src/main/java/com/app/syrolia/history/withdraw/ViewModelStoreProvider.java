/*
 * Gives the ViewModelStore for a ViewModel lazy by handing the owner Lazy to a shared helper,
 * along with the expression text as a message.
 */
package com.app.syrolia.history.withdraw;

import app.ui.ViewModelStoreHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.lazy, "owner.viewModelStore");
    }
}
