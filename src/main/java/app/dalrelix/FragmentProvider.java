package app.dalrelix;

import androidx.fragment.app.Fragment;
import app.collections.LambdaBase;
import functions.Function0;

public final class FragmentProvider extends LambdaBase implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
