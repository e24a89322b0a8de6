package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import app.functions.Producer;

public final class OwnerProducer extends Lambda implements Producer {
    public final Producer ownerProvider;

    public OwnerProducer(Producer receiver) {
        super(0);
        this.ownerProvider = receiver;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
