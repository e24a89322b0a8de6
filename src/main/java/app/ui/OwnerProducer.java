/*
 * Wraps another Function0 and casts its result to ViewModelStoreOwner, so LazyKt.lazy in
 * RankDialogFragment yields a typed owner; a result that is not an owner throws ClassCastException
 * on invoke.
 */
package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerProducer extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public OwnerProducer(Function0 receiver) {
        super(0);
        this.ownerProvider = receiver;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
