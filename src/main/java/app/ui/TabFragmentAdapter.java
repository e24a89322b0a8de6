/*
 * Feeds a ViewPager2 from a fixed list of fragments, hosted by the given fragment's child
 * FragmentManager and lifecycle.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class TabFragmentAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public TabFragmentAdapter(Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance at position rather than a new one; a position outside the
        // list throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
