/*
 * Supplies the ViewModelStore for ChartSettingDialog's lazily resolved view model: invoke passes
 * the stored fragment and a descriptive string to GlideRequestHelper.activityViewModelStore and
 * returns its result.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.lifecycle.GlideRequestHelper;

public final class ChartSettingDialogOwnerLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public ChartSettingDialogOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return GlideRequestHelper.activityViewModelStore(fragment, "requireActivity().viewModelStore");
    }
}
