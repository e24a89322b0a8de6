/*
 * Supplies the creation extras for a lazily built view model. It resolves the shared owner lazy
 * and uses that owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory and returns non-null extras. Otherwise it falls back to
 * CreationExtras.Empty.INSTANCE, so the result is never null.
 */
package app.staking.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Reading the lazy here may run its one-time initialization.
        ViewModelStoreOwner currentOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (currentOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) currentOwner;
        }

        CreationExtras defaultCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;

        CreationExtras extras = (defaultCreationExtras == null) ? CreationExtras.Empty.INSTANCE : defaultCreationExtras;

        return extras;
    }
}
