package persiandate;

import java.util.Calendar;

import dateconverter.PersianCalendarMath;

/**
 * Stand-in for the PersianDate library's date (saman.zamani.persiandate.PersianDate / the picker's PersianPickerDate),
 * under the name the decompiled code uses; the library is not served here. A Jalali date, today by default.
 */
public class PersianDate {
    public int year;
    public int month;
    public int day;

    public PersianDate() {
        Calendar now = Calendar.getInstance();
        int[] j = PersianCalendarMath.gregorianToJalali(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        this.year = j[0];
        this.month = j[1];
        this.day = j[2];
    }

    public PersianDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setPersianDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
