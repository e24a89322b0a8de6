/*
 * Adapts a supplier into one that yields a ViewModelStoreOwner. It calls the wrapped function each
 * time and casts the result, so a result that is not a store owner fails with ClassCastException.
 */
package app.staking.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final /* synthetic */ Function0 provider;

    
    public StoreOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
