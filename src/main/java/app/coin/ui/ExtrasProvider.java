/*
 * Supplies CreationExtras for CoinFragment's lazy view model. It returns the owner's default
 * extras when the owner implements HasDefaultViewModelProviderFactory and offers them, and
 * CreationExtras.Empty otherwise.
 */
package app.coin.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasProvider extends Lambda implements Function0 {

    private final Lazy lazyOwner;

    public ExtrasProvider(final Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // The owner is read through the shared Lazy, so the fragment is consulted only when the
        // view model is first created.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
        final HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner
                : null;
        final CreationExtras extras = factoryOwner != null
                ? factoryOwner.getDefaultViewModelCreationExtras()
                : null;
        // Never returns null; Empty stands in whenever the owner offers no default extras.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
