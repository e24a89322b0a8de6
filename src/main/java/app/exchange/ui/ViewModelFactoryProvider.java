/*
 * Chooses the factory that builds the ViewModel. It takes the shared lazy owner's default factory
 * when that owner implements HasDefaultViewModelProviderFactory, and otherwise the fragment's own
 * default factory.
 */
package app.exchange.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // Resolves the same cached owner that the store and extras providers use, so the factory,
        // store and extras all come from one owner.
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefault = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory)value;
        }

        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        if (hasDefault != null) {
            defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
        }
        // Reached only when the owner does not implement the interface; the fragment supplies its
        // default factory instead.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // The chosen factory must be non-null, or this check throws before the ViewModel is built.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");

        return defaultViewModelProviderFactory;
    }
}
