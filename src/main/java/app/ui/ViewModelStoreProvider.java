package app.ui;

import app.collections.LambdaBase;

import core.Lazy;

import functions.Function0;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.resolveViewModelStore(this.owner, "owner.viewModelStore");
    }
}
