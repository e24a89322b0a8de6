/*
 * Supplies the ViewModelStore for the lazy view model by passing the shared Lazy owner, with the
 * label "owner.viewModelStore", to ViewModelStoreHelper.resolveViewModelStore.
 */
package deposit.ui;

import kotlin.jvm.internal.Lambda;
import app.ui.ViewModelStoreHelper;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public ViewModelStoreSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.lazyOwner, "owner.viewModelStore");
    }
}
