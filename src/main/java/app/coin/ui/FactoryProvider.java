/*
 * Chooses the ViewModelProvider.Factory for CoinFragment's lazy view model. It prefers the owner's
 * default factory and falls back to the fragment's own. In CoinFragment the owner is the fragment
 * itself, so both paths reach BaseCoinFragment's Hilt-backed factory.
 */
package app.coin.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {

    private final Lazy lazyOwner;
    private final Fragment fragment;

    public FactoryProvider(final Fragment fragment, final Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
        ViewModelProvider.Factory factory = null;
        // Only owners that implement HasDefaultViewModelProviderFactory can supply a factory; for
        // any other owner, factory stays null.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        // Covers owners with no default factory, so a factory is always supplied.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fragment's factory is null, rather than handing null to the view
        // model machinery.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
