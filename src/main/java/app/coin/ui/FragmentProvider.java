package app.coin.ui;

import androidx.fragment.app.Fragment;

import app.collections.LambdaBase;
import functions.Function0;

public final class FragmentProvider extends LambdaBase implements Function0 {

    private final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
