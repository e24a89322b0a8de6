package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.LambdaBase;
import app.functions.Producer;
import app.lazy.LazyValue;
import app.lifecycle.ViewModelExtras;

public final class CreationExtrasProvider extends LambdaBase
        implements Producer {
    public CreationExtrasProvider(LazyValue fragmentHasCreationExtras) {
        super(0);
        this.lazy = fragmentHasCreationExtras;
    }

    public final LazyValue lazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = androidx.fragment.app.r0_2.c(this.lazy);
        HasDefaultViewModelProviderFactory hasDefaultExtras = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelExtras extras = hasDefaultExtras != null ? hasDefaultExtras.getDefaultViewModelCreationExtras() : null;
        return extras == null ? ViewModelExtras.EmptyExtras.INSTANCE : extras;
    }
}
