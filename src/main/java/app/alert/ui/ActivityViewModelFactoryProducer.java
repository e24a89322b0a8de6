package app.alert.ui;

import androidx.fragment.app.Fragment;

import app.collections.LambdaBase;
import app.exchange.coroutines.ExchangeHelpers;

import functions.Producer;

public final class ActivityViewModelFactoryProducer extends LambdaBase implements Producer {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return ExchangeHelpers.viewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ActivityViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
