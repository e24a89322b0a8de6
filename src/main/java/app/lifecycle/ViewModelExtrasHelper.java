package app.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

// R8 outline: the hosting activity's default CreationExtras, for activityViewModels lambdas.
public final class ViewModelExtrasHelper {
    private ViewModelExtrasHelper() {
    }

    public static CreationExtras activityCreationExtras(Fragment fragment, String expression) {
        CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, expression);
        return extras;
    }
}
