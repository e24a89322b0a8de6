/*
 * Wraps another function and casts its result to ViewModelStoreOwner. The list fragment puts this
 * behind a lazy, so the owner is resolved only once.
 */
package app.exchange.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    public ViewModelOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        // A result that is not a ViewModelStoreOwner throws ClassCastException here.
        return (ViewModelStoreOwner) provider.invoke();
    }
}
