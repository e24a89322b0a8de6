package app.alert.ui;

import androidx.fragment.app.Fragment;

import app.collections.LambdaBase;

import functions.Producer;

import helpers.GlideRequestHelper;

public final class ActivityViewModelStoreProducer extends LambdaBase implements Producer {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return GlideRequestHelper.viewModelStore(fragment, "requireActivity().viewModelStore");
    }

    public ActivityViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
