/*
 * Reacts to picks in the deposit-tmn card spinner, using isReady, isEnabled and retryCount in the
 * fragment's view model.
 */
package app.deposit.tasks;

import android.view.View;
import android.widget.AdapterView;

import com.app.syrolia.deposite.DepositTmnFragment;

import android.widget.ListAdapter;
import com.app.syrolia.databinding.FragmentDepositTmnBinding;

public final class DepositTmnSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ListAdapter adapter;
    public final DepositTmnFragment fragment;

    public DepositTmnSpinnerListener(DepositTmnFragment fragment, ListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // isReady makes the listener skip exactly one selection event and then clears itself.
        if (this.fragment.getViewModel().isReady) {
            this.fragment.getViewModel().isReady = false;
        } else if (position == this.adapter.getCount() - 1 && this.fragment.getViewModel().isEnabled) {
            // The last entry opens the add-bank dialog and the previous selection is restored
            DepositTmnFragment.showAddBankDialog(this.fragment);
            FragmentDepositTmnBinding binding = this.fragment.binding;
            // Setting the spinner back to retryCount can fire this listener again with that
            // earlier position. Since retryCount holds the last ordinary pick, the spinner returns
            // to it.
            binding.spinnerCards.setSelection(this.fragment.getViewModel().retryCount);
        } else {
            // An ordinary pick turns the last-entry dialog back on and records the position. For
            // example, picking the entry at index 2 of 5 sets retryCount to 2, the position
            // restored after the dialog is opened.
            this.fragment.getViewModel().isEnabled = true;
            this.fragment.getViewModel().retryCount = position;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
