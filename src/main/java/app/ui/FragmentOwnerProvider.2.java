/*
 * Function0 that returns the fragment given at construction, so that fragment becomes its own
 * ViewModelStoreOwner once OwnerProducer wraps it.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment receiver) {
        super(0);
        this.fragment = receiver;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }

}
