package deposit.ui;

import app.collections.LambdaBase;
import app.ui.ViewModelStoreHelper;
import core.Lazy;
import functions.Function0;

public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {

    public final Lazy lazyOwner;

    public ViewModelStoreSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.lazyOwner, "owner.viewModelStore");
    }
}
