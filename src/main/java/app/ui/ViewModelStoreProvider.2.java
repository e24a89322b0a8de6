/*
 * Function0 that returns the ViewModelStore by passing the shared owner Lazy to
 * ViewModelStoreHelper.resolveViewModelStore together with the label owner.viewModelStore.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    @Override
    public final Object invoke() {
       return ViewModelStoreHelper.resolveViewModelStore(lazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy receiver) {
        super(0);
        this.lazy = receiver;
    }

}
