package com.app.syrolia.deposite;

import androidx.lifecycle.ViewModelStoreOwner;
import app.collections.j_2;

/** Resolves the owner given by the wrapped provider. */
public final class ViewModelOwnerProvider extends j_2 implements cg.a_2 {
    public final cg.a_2 provider;

    public ViewModelOwnerProvider(cg.a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object r() {
        return (ViewModelStoreOwner) this.provider.r();
    }
}
