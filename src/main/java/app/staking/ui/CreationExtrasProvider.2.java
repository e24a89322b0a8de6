/*
 * Supplies the creation extras used when building a view model. It resolves the lazily held store
 * owner and, if that owner offers default view-model settings, returns that owner's default
 * extras. Otherwise it falls back to the empty extras instance, so the caller never receives null.
 */
package app.staking.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final /* synthetic */ Lazy lazy;

    
    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        // Reading the lazy forces the owner to be resolved on the first call, and later calls
        // reuse the same owner.
        ViewModelStoreOwner columnDefinitions = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory defaultOwner=null;
        if (columnDefinitions instanceof HasDefaultViewModelProviderFactory){
            defaultOwner=(HasDefaultViewModelProviderFactory) columnDefinitions;
        }
        CreationExtras defaultViewModelCreationExtras = defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : null;
        if (defaultViewModelCreationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
