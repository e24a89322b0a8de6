package e0;

import android.view.View;

import com.app.syrolia.staking.StakingFragment;

import java.util.Map;

import app.ui.binding.SpendItemBinding;

/**
 * R8's merged commit callbacks of list updates (the Runnable handed to ListAdapter.submitList), chosen by the tag:
 * 8 = the staking list: once the filtered products are shown, the empty state stands in for an empty result.
 */
public final class TaggedCallback implements Runnable {
    public final int tag;
    public final Object target;
    public final Object data;

    public TaggedCallback(Object target, Object data, int tag) {
        this.target = target;
        this.data = data;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 8: {
                StakingFragment stakingFragment = (StakingFragment) target;
                Map<?, ?> products = (Map<?, ?>) data;
                SpendItemBinding binding = stakingFragment.binding;
                if (binding == null) {
                    return;
                }
                boolean empty = products == null || products.isEmpty();
                binding.notFound.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
