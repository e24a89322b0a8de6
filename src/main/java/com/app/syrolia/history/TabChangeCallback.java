/*
 * Keeps the history view model's tab index in step with the page the ViewPager2 selects.
 */
package com.app.syrolia.history;

import androidx.viewpager2.widget.ViewPager2;

public final class TabChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final HistoryFragment fragment;

    // Stores the newly selected page as the current tab.
    @Override
    public final void onPageSelected(int position) {
        // Fetches the view model through the fragment's lazy holder on every selection instead of
        // caching it in this callback.
        HistoryViewModel viewModel = (HistoryViewModel)this.fragment.viewModelLazy.getValue();
        viewModel.tabIndex = position;
    }

    public TabChangeCallback(HistoryFragment fragment) {
            super();
            this.fragment = fragment;
    }
}
