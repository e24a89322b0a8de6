/*
 * Returns the ViewModelStore of the shared lazy owner by delegating to ViewModelStoreHelper,
 * passing the owner and a label string along.
 */
package app.exchange.ui;

import kotlin.jvm.internal.Lambda;
import app.ui.ViewModelStoreHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // The lazy itself is handed over, so the owner resolves on first use, not at construction.
        return ViewModelStoreHelper.resolveViewModelStore(owner, "owner.viewModelStore");
    }
}
