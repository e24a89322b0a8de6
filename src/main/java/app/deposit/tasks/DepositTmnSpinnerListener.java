package app.deposit.tasks;

import android.view.View;
import android.widget.AdapterView;

import com.app.syrolia.deposite.DepositTmnFragment;

import unnamed.ListAdapter;
import app.ui.binding.FragmentDepositTmnBinding;

public final class DepositTmnSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ListAdapter adapter;
    public final DepositTmnFragment fragment;

    public DepositTmnSpinnerListener(DepositTmnFragment fragment, ListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (this.fragment.getViewModel().skipNextSelection) {
            this.fragment.getViewModel().skipNextSelection = false;
        } else if (position == this.adapter.getCount() - 1 && this.fragment.getViewModel().selectionEnabled) {
            // The last entry opens the add-bank dialog and the previous selection is restored
            DepositTmnFragment.showAddBankDialog(this.fragment);
            FragmentDepositTmnBinding binding = this.fragment.binding;
            binding.spinner.setSelection(this.fragment.getViewModel().selectedPosition);
        } else {
            this.fragment.getViewModel().selectionEnabled = true;
            this.fragment.getViewModel().selectedPosition = position;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
