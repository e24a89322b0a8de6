package app.ui;

import androidx.fragment.app.Fragment;

import app.collections.LambdaBase;
import app.functions.NoArgFunction;
import app.lifecycle.ViewModelExtrasHelper;

public final class ChartSettingDialogExtrasLambda extends LambdaBase implements NoArgFunction {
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
