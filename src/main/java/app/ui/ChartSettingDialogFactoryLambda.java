/*
 * Supplies the factory for ChartSettingDialog's lazily resolved view model: invoke passes the
 * stored fragment and a descriptive string to ExchangeHelpers.activityViewModelFactory and returns
 * its result.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import app.exchange.coroutines.ExchangeHelpers;
import kotlin.jvm.functions.Function0;
public final class ChartSettingDialogFactoryLambda extends Lambda implements Function0 {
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
