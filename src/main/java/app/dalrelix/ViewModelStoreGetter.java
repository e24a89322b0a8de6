/*
 * Returns the owner's ViewModelStore, resolving the shared lazy owner on first use; in
 * CardListFragment that is the fragment's own store, so the ViewModel is cleared with it.
 */
package app.dalrelix;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
