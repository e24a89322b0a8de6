package app.coin.ui;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class StoreProvider extends Lambda implements Function0 {

    private final Lazy lazyOwner;

    public StoreProvider(final Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // The store returned here sets the view model's scope. With the fragment as owner, the
        // model lasts as long as this fragment's ViewModelStore.
        return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
    }
}
