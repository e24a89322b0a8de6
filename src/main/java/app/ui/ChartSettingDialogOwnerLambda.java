package app.ui;

import androidx.fragment.app.Fragment;

import app.collections.LambdaBase;
import app.functions.NoArgFunction;
import app.lifecycle.GlideRequestHelper;

public final class ChartSettingDialogOwnerLambda extends LambdaBase implements NoArgFunction {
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
