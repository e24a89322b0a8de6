/*
 * Returns, on each call, the host activity's default view-model creation extras, so a view model
 * built for the fragment is scoped to its activity.
 */
package app.alert.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ActivityCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
