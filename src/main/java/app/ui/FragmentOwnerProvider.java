package app.ui;

import androidx.fragment.app.Fragment;

import app.collections.LambdaBase;

import functions.Function0;

public final class FragmentOwnerProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
