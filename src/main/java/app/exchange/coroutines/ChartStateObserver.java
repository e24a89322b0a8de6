/*
 * Reacts to chart state changes on the exchange screen by resizing the bottom-sheet panel and the
 * empty chart container. It moves the sheet between expanded and collapsed, shows or hides the
 * show button, scrolls the page, and swaps the arrow and resize icons. The two LayoutParams
 * objects are mutated in place on each change and then set back on their views.
 */
package app.exchange.coroutines;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.app.syrolia.R;
import com.app.syrolia.exchange.ChartState;
import com.app.syrolia.exchange.ExchangeFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.di.ErrorUtils;

public final class ChartStateObserver implements Observer {
    /**
     * Reused for the sheet layout on every change; only its height is changed here.
     */
    public final ViewGroup.LayoutParams panelParams;
    public final ExchangeFragment fragment;
    /**
     * Reused for the empty chart container; it is left untouched by the third state.
     */
    public final ViewGroup.LayoutParams chartParams;

    public ChartStateObserver(ViewGroup.LayoutParams panelParams, ExchangeFragment fragment, ViewGroup.LayoutParams chartParams) {
        this.panelParams = panelParams;
        this.fragment = fragment;
        this.chartParams = chartParams;
    }

    // Resizes the chart panel and the bottom sheet for the new chart state.
    @Override
    public final void onChanged(Object o) {
        ViewGroup.LayoutParams panelParams = this.panelParams;
        ExchangeFragment fragment = this.fragment;
        ViewGroup.LayoutParams chartParams = this.chartParams;
        ChartState state = (ChartState) o;
        // Holds the ordinal plus one, so the first constant maps to 1. Null maps to -1 and returns
        // with no change, as does any ordinal past the third.
        int mapped;
        if (state == null) {
            mapped = -1;
        } else {
            mapped = state.ordinal() + 1;
        }
        if (mapped != 1) {
            if (mapped != 2) {
                if (mapped != 3) {
                    return;
                }
                // Third constant: the sheet takes the full screen height and is expanded (state 3
                // is STATE_EXPANDED), the show button is hidden and the page scrolls to the top.
                // It returns early, so its fullscreen-exit icon is not overwritten below.
                panelParams.height = ErrorUtils.getScreenHeight(fragment);
                ((ConstraintLayout) fragment.binding.bottomSheetLayout.bottomSheetLayout).setLayoutParams(panelParams);
                BottomSheetBehavior<ConstraintLayout> behavior = fragment.bottomSheetBehavior;
                behavior.setState(3);
                ErrorUtils.hide((Button) fragment.binding.bottomSheetLayout.btnShow);
                fragment.binding.exchangeScrollView.smoothScrollTo(0, 0);
                ((ImageView) fragment.binding.bottomSheetLayout.imgShow).setImageResource(R.drawable.ic_arrow_down_2);
                fragment.binding.bottomSheetLayout.btnResize.setImageResource(R.drawable.ic_fullscreen_exit);
                return;
            }
            // Second constant: a 400 dp sheet and a 108 dp chart container, with the sheet
            // collapsed (state 4 is STATE_COLLAPSED), the page scrolled to the top and an up arrow
            // shown.
            panelParams.height = ErrorUtils.dpToPx(fragment, 400.0F);
            chartParams.height = ErrorUtils.dpToPx(fragment, 108.0F);
            ((ConstraintLayout) fragment.binding.bottomSheetLayout.bottomSheetLayout).setLayoutParams(panelParams);
            fragment.binding.containerEmpty.setLayoutParams(chartParams);
            BottomSheetBehavior<ConstraintLayout> behavior = fragment.bottomSheetBehavior;
            behavior.setState(4);
            ErrorUtils.show((Button) fragment.binding.bottomSheetLayout.btnShow);
            fragment.binding.exchangeScrollView.smoothScrollTo(0, 0);
            ((ImageView) fragment.binding.bottomSheetLayout.imgShow).setImageResource(R.drawable.ic_arrow_up_2);
        } else {
            // First constant: the sheet and the container are both 464 dp, the sheet is expanded
            // and the page scrolls down by one full screen height.
            panelParams.height = ErrorUtils.dpToPx(fragment, 464.0F);
            chartParams.height = ErrorUtils.dpToPx(fragment, 464.0F);
            ((ConstraintLayout) fragment.binding.bottomSheetLayout.bottomSheetLayout).setLayoutParams(panelParams);
            fragment.binding.containerEmpty.setLayoutParams(chartParams);
            BottomSheetBehavior<ConstraintLayout> behavior = fragment.bottomSheetBehavior;
            behavior.setState(3);
            ErrorUtils.show((Button) fragment.binding.bottomSheetLayout.btnShow);
            int screenHeight = ErrorUtils.getScreenHeight(fragment);
            fragment.binding.exchangeScrollView.smoothScrollTo(0, screenHeight);
            ((ImageView) fragment.binding.bottomSheetLayout.imgShow).setImageResource(R.drawable.ic_arrow_down_2);
        }
        // Reached only by the first and second constants, which both reset the resize button to
        // the enter-fullscreen icon.
        fragment.binding.bottomSheetLayout.btnResize.setImageResource(R.drawable.ic_fullscreen);
    }
}
