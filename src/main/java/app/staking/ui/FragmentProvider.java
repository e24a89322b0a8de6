package app.staking.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * آبجکت واسط برای lambda که خود فرگمنت را برمی‌گرداند
 */
public final class FragmentProvider extends Lambda implements Function0 {
    /**
     * Hands back the fragment itself, which then serves as the view model store owner.
     */
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
