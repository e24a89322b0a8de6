package app.dalrelix;

import app.collections.LambdaBase;
import app.ui.ViewModelStoreHelper;
import functions.Function0;
import lazy.Lazy;

public final class ViewModelStoreGetter extends LambdaBase implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.$owner$delegate, "owner.viewModelStore");
    }
}
