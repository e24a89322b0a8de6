package dateconverter;

/**
 * Stand-in for the Persian (Jalali) date converter of the PersianDate library (saman.zamani.persiandate), under the
 * name the decompiled history filter uses; that library is not served here. Only what the app calls:
 * toGregorian(year, month, day) for a Jalali date gives {year, month, day} of the Gregorian calendar (months from 1).
 */
public class PersianDateConverter {
    public int[] toGregorian(int jy, int jm, int jd) {
        return PersianCalendarMath.jalaliToGregorian(jy, jm, jd);
    }
}
