/*
 * Supplies the creation extras for ChartSettingDialog's lazily resolved view model: invoke passes
 * the stored fragment and a descriptive string to ViewModelExtrasHelper.activityCreationExtras and
 * returns what it yields.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.lifecycle.ViewModelExtrasHelper;

public final class ChartSettingDialogExtrasLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public ChartSettingDialogExtrasLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelExtrasHelper.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
