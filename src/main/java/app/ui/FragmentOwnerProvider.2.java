package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import app.functions.Producer;

public final class FragmentOwnerProvider extends Lambda implements Producer {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment receiver) {
        super(0);
        this.fragment = receiver;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }

}
