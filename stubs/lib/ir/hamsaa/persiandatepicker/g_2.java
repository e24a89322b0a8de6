package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;

import datepicker.DateSelectedListener;
import persiandate.PersianDate;
import persiandatepicker.PersianDatePickerView;

/**
 * Stand-in for the Persian date picker library's dialog builder (ir.hamsaa.persiandatepicker.PersianDatePickerDialog),
 * which no registry serves, under the name and with the fields R8 left in the profile form (AuthProfileFragment):
 * b = positive text, c = negative text, h = min year, e = max year (-1: this year), s/o = background colors,
 * i = initial date (i.q(y, m, d)), k = action text color, u = typeface, l/m/n = text sizes, t = show in bottom sheet,
 * d = listener, a() = show. The dialog shows year, month and day pickers; the positive button hands the date to d.
 */
public class g_2 {
    /** The initial date the picker opens on. */
    public static final class InitDate {
        public int year;
        public int month;
        public int day;

        public InitDate() {
            PersianDate today = new PersianDate();
            this.year = today.year;
            this.month = today.month;
            this.day = today.day;
        }

        /** Sets the date. */
        public void q(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    public static Typeface u;

    public final Context context;
    public String b = "OK";
    public String c = "Cancel";
    public int h = 1300;
    public int e = -1;
    public int s;
    public int o;
    public final InitDate i = new InitDate();
    public int k;
    public int l;
    public int m;
    public int n;
    public boolean t;
    public DateSelectedListener d;

    public g_2(Context context) {
        this.context = context;
    }

    /** Shows the dialog. */
    public void a() {
        int maxYear = this.e > 0 ? this.e : Math.max(new PersianDate().year, this.i.year);
        int minYear = Math.min(this.h, this.i.year);
        PersianDatePickerView view = new PersianDatePickerView(this.context, new PersianDate(this.i.year, this.i.month, this.i.day), minYear, maxYear, true);
        new AlertDialog.Builder(this.context)
                .setView(view)
                .setPositiveButton(this.b, (dialog, which) -> {
                    if (this.d != null) {
                        this.d.onDatePicked(new PersianDate(view.yearPicker.getValue(), view.monthPicker.getValue(), view.dayPicker.getValue()));
                    }
                })
                .setNegativeButton(this.c, null)
                .show();
    }
}
