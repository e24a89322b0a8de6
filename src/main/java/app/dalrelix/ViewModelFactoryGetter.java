/*
 * Picks the factory that creates the ViewModel: the owner's default factory when it has one,
 * otherwise the fragment's.
 */
package app.dalrelix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Lazy $owner$delegate;
    public final Fragment $this_viewModels;

    public ViewModelFactoryGetter(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // With CardListFragment as owner, this yields BaseCardFragment's Hilt-wrapped factory, so
        // CardViewModel is created through Hilt's factory.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner != null ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory == null) {
            // Fallback for owners without a default factory; in CardListFragment the owner and
            // this fragment are the same object.
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        ViewModelProvider.Factory factory = defaultViewModelProviderFactory;
        // Throws NullPointerException if neither source gave a factory, rather than handing null
        // to the ViewModel provider.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
