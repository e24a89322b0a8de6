package app.staking.ui;

import androidx.fragment.app.Fragment;

import com.app.syrolia.staking.StakeEarnsViewModel;

/**
 * The staking earns tab under the name the merged observer (UiStateObserver 2) gives it: the fragment is
 * StakeEarnsFragment, whose Hilt base extends this.
 */
public abstract class EarnsFragment extends Fragment {
    public static final int INITIAL_TAB = 0;

    public EarnsFragment() {
    }

    public EarnsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract StakeEarnsViewModel getViewModel();
}
