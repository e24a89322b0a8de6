/*
 * ViewPager2 callback that passes each selected page position to the fragment's view model through
 * setTabIndex, so the stored index follows the pager.
 */
package com.app.syrolia.bank;

import androidx.viewpager2.widget.ViewPager2;

public final class BankPageChangeListener
extends ViewPager2.OnPageChangeCallback {
    public final BankFragment fragment;

    // Remembers the current page in the view model.
    @Override
    public final void onPageSelected(int position) {
        this.fragment.getViewModel().setTabIndex(position);
    }

    public BankPageChangeListener(BankFragment bankFragment) {
        this.fragment = bankFragment;
    }
}
