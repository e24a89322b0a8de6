package app.exchange.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.LambdaBase;
import extras.ViewModelExtras;
import functions.Function0;
import core.Lazy;

public final class CreationExtrasProvider extends LambdaBase implements Function0 {

    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = FragmentViewModelLazyKt.c(this.owner);
        HasDefaultViewModelProviderFactory hasDefault = null;

        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        }

        ViewModelExtras extras = null;
        if (hasDefault != null) {
            extras = hasDefault.getDefaultViewModelCreationExtras();
        }

        return extras == null ? ViewModelExtras.Empty.INSTANCE : extras;
    }
}
