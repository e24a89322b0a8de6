package app.alert.ui;

import androidx.fragment.app.Fragment;

import app.collections.LambdaBase;

import functions.Producer;

import helpers.CreationExtrasHelper;

public final class ActivityCreationExtrasProducer extends LambdaBase implements Producer {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return CreationExtrasHelper.creationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public ActivityCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
