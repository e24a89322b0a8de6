/*
 * Producer for the view-model store: it passes the shared lazy owner and a label string to
 * ViewModelStoreHelper.resolveViewModelStore and returns the result.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.owner, "owner.viewModelStore");
    }
}
