/*
 * Feeds a ViewPager2 from a fixed list of fragments, with the page count equal to the list size.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public HomePagerAdapter(FragmentManager fragmentManager, List<Fragment> list, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = list;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, so a position must lie between 0 and size minus one.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
