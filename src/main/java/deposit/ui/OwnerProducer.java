/*
 * Wraps another no-argument function and casts its result to ViewModelStoreOwner. A producer that
 * returns some other type fails with ClassCastException when the Lazy owner is first resolved.
 */
package deposit.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerProducer extends Lambda implements Function0 {

    public final Function0 producer;

    public OwnerProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
