/*
 * Supplies the ViewModelProvider.Factory for the lazy view model. It resolves the shared owner and
 * uses that owner's default factory when the owner implements HasDefaultViewModelProviderFactory,
 * and otherwise the fragment's own default factory. The result is checked non-null before it is
 * returned.
 */
package deposit.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy lazyOwner;

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaults = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaults = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelProvider.Factory factory = hasDefaults != null ? hasDefaults.getDefaultViewModelProviderFactory() : null;
        // This branch is also taken when the owner's default factory is null. For the deposit list
        // the owner is the fragment itself, so both paths reach BaseHiltFragment's Hilt-wrapped
        // factory.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
