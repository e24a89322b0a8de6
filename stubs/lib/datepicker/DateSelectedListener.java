package datepicker;

import persiandate.PersianDate;

/**
 * Stand-in for the Persian date picker library's (ir.hamsaa.persiandatepicker, not served here) date listener,
 * as the decompiled profile form implements it: told the picked Jalali date.
 */
public interface DateSelectedListener {
    void onDatePicked(PersianDate date);
}
