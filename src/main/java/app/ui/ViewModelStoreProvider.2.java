package app.ui;

import app.collections.LambdaBase;
import app.functions.Producer;
import app.lazy.LazyValue;

public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final LazyValue lazy;

    @Override
    public final Object invoke() {
       return ViewModelStoreHelper.resolveViewModelStore(lazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(LazyValue receiver) {
        super(0);
        this.lazy = receiver;
    }

}
