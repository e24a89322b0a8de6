package app.coin.ui;

import app.collections.LambdaBase;
import app.ui.ViewModelStoreHelper;
import functions.Function0;
import lazyinit.Lazy;

public final class StoreProvider extends LambdaBase implements Function0 {

    private final Lazy lazyOwner;

    public StoreProvider(final Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(lazyOwner, "owner.viewModelStore");
    }
}
