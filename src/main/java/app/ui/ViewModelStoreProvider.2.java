package app.ui;

import kotlin.jvm.internal.Lambda;
import app.functions.Producer;
import kotlin.Lazy;
public final class ViewModelStoreProvider extends Lambda implements Producer {
    public final Lazy lazy;

    @Override
    public final Object invoke() {
       return ViewModelStoreHelper.resolveViewModelStore(lazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy receiver) {
        super(0);
        this.lazy = receiver;
    }

}
