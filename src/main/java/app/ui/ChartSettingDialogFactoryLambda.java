package app.ui;

import androidx.fragment.app.Fragment;

import app.collections.LambdaBase;
import app.exchange.coroutines.ExchangeHelpers;
import app.functions.NoArgFunction;

public final class ChartSettingDialogFactoryLambda extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public ChartSettingDialogFactoryLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ExchangeHelpers.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
