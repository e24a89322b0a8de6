/*
 * Chooses the ViewModel factory for a fragment-hosted ViewModel: the resolved owner's default
 * factory when it has one, otherwise the fragment's own default factory.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factoryPromise;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        // The assignment inside the condition means the fallback runs when the owner lacks
        // HasDefaultViewModelProviderFactory or returns a null factory; with the owner being the
        // fragment itself, as RankDialogFragment wires it, both paths reach that fragment's
        // factory.
        if (hasDefaultFactory == null
                || (factoryPromise = hasDefaultFactory.getDefaultViewModelProviderFactory()) == null) {
            factoryPromise = fragment.getDefaultViewModelProviderFactory();
        }

       return factoryPromise;
    }
}
