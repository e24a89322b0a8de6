package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.LambdaBase;
import app.functions.Producer;

public final class OwnerProducer extends LambdaBase implements Producer {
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
