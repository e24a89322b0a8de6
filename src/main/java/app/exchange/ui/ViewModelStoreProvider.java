package app.exchange.ui;

import app.collections.LambdaBase;
import app.ui.ViewModelStoreHelper;
import functions.Function0;
import core.Lazy;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {

    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(owner, "owner.viewModelStore");
    }
}
