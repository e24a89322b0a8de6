/*
 * Supplies the creation extras for a lazily built ViewModel, read from the same lazy owner that
 * the fragment's store and factory providers also use.
 */
package app.exchange.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use. If the owner lacks the default-factory
        // interface, or returns null extras, the result is CreationExtras.Empty, so invoke never
        // returns null.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefault = null;

        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        }

        CreationExtras extras = null;
        if (hasDefault != null) {
            extras = hasDefault.getDefaultViewModelCreationExtras();
        }

        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
