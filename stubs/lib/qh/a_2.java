package qh;

import dateconverter.PersianCalendarMath;

/**
 * Stand-in for the PersianDate library's date (saman.zamani.persiandate.PersianDate), which no registry serves, under
 * the name and fields R8 left in the profile form: b = Jalali year, c = month, d = day; a(true) works out the
 * Gregorian date again (e, f, g = Gregorian year, month, day). Today by default.
 */
public class a_2 {
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;

    public a_2() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        this.e = now.get(java.util.Calendar.YEAR);
        this.f = now.get(java.util.Calendar.MONTH) + 1;
        this.g = now.get(java.util.Calendar.DAY_OF_MONTH);
        int[] jalali = PersianCalendarMath.gregorianToJalali(this.e, this.f, this.g);
        this.b = jalali[0];
        this.c = jalali[1];
        this.d = jalali[2];
    }

    /** Works out the Gregorian date from the Jalali fields. */
    public void a(boolean fromJalali) {
        if (fromJalali) {
            int[] gregorian = PersianCalendarMath.jalaliToGregorian(this.b, this.c, this.d);
            this.e = gregorian[0];
            this.f = gregorian[1];
            this.g = gregorian[2];
        } else {
            int[] jalali = PersianCalendarMath.gregorianToJalali(this.e, this.f, this.g);
            this.b = jalali[0];
            this.c = jalali[1];
            this.d = jalali[2];
        }
    }
}
