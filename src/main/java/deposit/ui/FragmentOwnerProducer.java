/*
 * A no-argument function that returns the captured fragment, used as the first producer of the
 * ViewModelStoreOwner for the deposit list view model.
 */
package deposit.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProducer extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
