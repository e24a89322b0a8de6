package qh;

/**
 * Stand-in for the PersianDate library's formatter (saman.zamani.persiandate.PersianDateFormat), which no registry
 * serves, under the name R8 left in the profile form: built with a PHP-style pattern ("Y/m/d"), a(date) writes the
 * Jalali date with it (Y = year, m and d = two-digit month and day).
 */
public class b_2 {
    public final String pattern;

    public b_2(String pattern) {
        this.pattern = pattern;
    }

    public String a(a_2 date) {
        StringBuilder out = new StringBuilder();
        for (char ch : this.pattern.toCharArray()) {
            switch (ch) {
                case 'Y':
                    out.append(date.b);
                    break;
                case 'm':
                    out.append(date.c < 10 ? "0" + date.c : String.valueOf(date.c));
                    break;
                case 'd':
                    out.append(date.d < 10 ? "0" + date.d : String.valueOf(date.d));
                    break;
                default:
                    out.append(ch);
            }
        }
        return out.toString();
    }
}
