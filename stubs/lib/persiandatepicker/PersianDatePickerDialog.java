package persiandatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import persiandate.PersianDate;

/**
 * Stand-in for the Persian date picker library's dialog (ir.hamsaa.persiandatepicker), not served here, with the
 * members the decompiled history filter sets: the picked Jalali date goes to [listener].
 */
public class PersianDatePickerDialog extends DialogFragment {
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int dayOfMonth);
    }

    public OnDateSelectedListener listener;
    public final PersianDate calendar = new PersianDate();
    public boolean yearEnabled = true;
    public int minYear = 1300;
    public int maxYear = 1500;
    public PersianDatePickerView view;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        view = new PersianDatePickerView(getActivity(), calendar, minYear, maxYear, yearEnabled);
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDateSelected(view.yearPicker.getValue(), view.monthPicker.getValue(), view.dayPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
