package app.coin.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Turns a supplier of the owner into a ViewModelStoreOwner supplier. CoinFragment wraps it in a
 * Lazy so the owner is resolved only once.
 */
public final class OwnerProvider extends Lambda implements Function0 {

    private final Function0 owner;

    public OwnerProvider(final Function0 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) owner.invoke();
    }
}
