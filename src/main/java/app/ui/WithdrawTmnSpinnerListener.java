/*
 * Reacts to spinner selections on the withdraw screen and keeps the chosen index in the fragment's
 * view model. The last entry acts as an action rather than a choice: once userSelected is set, it
 * opens the add-bank dialog and hands RestoreSelection to ErrorUtils.execute so the spinner can
 * return to the stored index.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import android.widget.AdapterView;

import app.di.ErrorUtils;
import app.ui.binding.WithdrawTmnBinding;
import com.app.syrolia.WithdrawTmnFragment;

public final class WithdrawTmnSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final WithdrawTmnFragment fragment;
    public final unnamed.SpinnerItemsAdapter spinnerAdapter;

    public WithdrawTmnSpinnerListener(WithdrawTmnFragment fragment, unnamed.SpinnerItemsAdapter spinnerAdapter) {
        this.fragment = fragment;
        this.spinnerAdapter = spinnerAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        WithdrawTmnFragment fragment = this.fragment;
        int i = WithdrawTmnFragment.DEFAULT_INDEX;
        // One-shot flag: a selection event that arrives while it is set is consumed and cleared
        // without touching the stored index.
        if (fragment.getViewModel().skipNextSelection) {
            this.fragment.getViewModel().skipNextSelection = false;
        } else if (position == this.spinnerAdapter.getCount() - 1 && this.fragment.getViewModel().userSelected) {
            this.fragment.showAddBankDialog();
            final WithdrawTmnFragment fragment2 = this.fragment;
            ErrorUtils.execute(fragment2, new RestoreSelection(fragment2));
        } else {
            // Only ordinary picks update selectedIndex, so RestoreSelection always has the last
            // non-action choice to return to.
            this.fragment.getViewModel().selectedIndex = position;
            this.fragment.getViewModel().userSelected = true;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    /** Moves the spinner back to the selection stored in the view model. */
    public static final class RestoreSelection extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final WithdrawTmnFragment fragment;

        public RestoreSelection(WithdrawTmnFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            WithdrawTmnBinding binding = fragment.binding;
            // Throws if the fragment's binding is already null, so this must run while its view
            // exists.
            Intrinsics.checkNotNull(binding);
            binding.spinner.setSelection(fragment.getViewModel().selectedIndex, true);
            return kotlin.Unit.INSTANCE;
        }
    }
}
