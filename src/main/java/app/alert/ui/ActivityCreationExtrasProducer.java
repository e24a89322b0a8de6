package app.alert.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import helpers.CreationExtrasHelper;

public final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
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
