/*
 * Chooses the factory that builds a view model. It first asks the lazily resolved store owner for
 * its default factory, and if the owner offers none, it falls back to the default factory of the
 * fragment passed in. The result is checked for null before it is returned.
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

public final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final /* synthetic */ Fragment fragment;
    public final /* synthetic */ Lazy lazy;

    
    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner columnDefinitions = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory defaultOwner=null;
        if (columnDefinitions instanceof HasDefaultViewModelProviderFactory){
            defaultOwner= (HasDefaultViewModelProviderFactory) columnDefinitions;
        }
        // Two cases reach the fragment fallback: the owner is not a
        // HasDefaultViewModelProviderFactory, or it is one but returns null. In the earns fragment
        // the owner is that same fragment, so both sources give the same factory.
        if (defaultOwner == null || (defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // If both sources return null, this throws with the given message instead of handing null
        // to the caller.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
