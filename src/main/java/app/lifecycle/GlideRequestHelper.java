package app.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

// R8 outline (misnamed): the hosting activity's ViewModelStore, for activityViewModels lambdas.
public final class GlideRequestHelper {
    private GlideRequestHelper() {
    }

    public static ViewModelStore activityViewModelStore(Fragment fragment, String expression) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }
}
