package persiandatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import persiandate.PersianDate;

/**
 * Stand-in for the Persian date picker library's picker view (ir.hamsaa.persiandatepicker), not served here:
 * three number pickers (year, month, day) over a Jalali date.
 */
public class PersianDatePickerView extends LinearLayout {
    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker dayPicker;
    public final PersianDate date;

    public PersianDatePickerView(Context context, PersianDate date, int minYear, int maxYear, boolean yearEnabled) {
        super(context);
        this.date = date;
        setOrientation(HORIZONTAL);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setEnabled(yearEnabled);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        addView(yearPicker);
        addView(monthPicker);
        addView(dayPicker);
        refresh();
    }

    /** Shows the date again. */
    public void refresh() {
        yearPicker.setValue(date.year);
        monthPicker.setValue(date.month);
        dayPicker.setValue(date.day);
    }
}
