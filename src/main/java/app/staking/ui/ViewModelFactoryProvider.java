/*
 * Picks the factory for a lazily created view model. It uses the shared owner's default factory
 * when the owner implements HasDefaultViewModelProviderFactory and returns one, and otherwise the
 * fragment's own default factory.
 */
package app.staking.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Reading the lazy owner may run its one-time initialization.
        ViewModelStoreOwner currentOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (currentOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) currentOwner;
        }

        ViewModelProvider.Factory resolvedFactory = (factoryOwner != null) ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // The fragment fallback covers owners without a default factory, and the check below
        // guarantees callers never receive null.
        ViewModelProvider.Factory finalFactory = (resolvedFactory != null) ? resolvedFactory : fragment.getDefaultViewModelProviderFactory();

        Intrinsics.checkNotNullExpressionValue(finalFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return finalFactory;
    }
}
