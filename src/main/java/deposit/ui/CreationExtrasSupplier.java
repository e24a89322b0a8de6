/*
 * Supplies the CreationExtras for a lazily created view model. It resolves the shared Lazy owner
 * and returns that owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory. If the owner does not, or its extras are null, it falls back
 * to CreationExtras.Empty.
 */
package deposit.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public CreationExtrasSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the same Lazy that the store and factory suppliers read.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory hasDefaults = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaults = (HasDefaultViewModelProviderFactory) owner;
        }
        if (hasDefaults != null) {
            extras = hasDefaults.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
