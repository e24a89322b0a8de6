/*
 * Supplies ViewModel creation extras from the shared owner Lazy, falling back to
 * CreationExtras.Empty when the owner offers no default extras.
 */
package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda
        implements Function0 {
    public CreationExtrasProvider(Lazy fragmentHasCreationExtras) {
        super(0);
        this.lazy = fragmentHasCreationExtras;
    }

    public final Lazy lazy;

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner, the same Lazy instance that RankDialogFragment also
        // hands to the store and factory providers.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        // Only owners implementing HasDefaultViewModelProviderFactory can supply default extras,
        // and any other owner or a null result ends in CreationExtras.Empty.INSTANCE, so invoke
        // never returns null.
        HasDefaultViewModelProviderFactory hasDefaultExtras = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelExtras extras = hasDefaultExtras != null ? hasDefaultExtras.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
