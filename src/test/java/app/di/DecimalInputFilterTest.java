package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An alert target or amount field takes at most the allowed decimals; whole numbers always pass. */
@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {

    private static CharSequence type(DecimalInputFilter filter, String before, String typed) {
        return filter.filter(typed, 0, typed.length(), new SpannedString(before), before.length(), before.length());
    }

    @Test
    public void limitsDecimals() {
        DecimalInputFilter two = new DecimalInputFilter(2);
        assertNull(type(two, "12", "3"));
        assertNull(type(two, "12.3", "4"));
        assertEquals("", type(two, "12.34", "5"));
        assertEquals("", type(new DecimalInputFilter(0), "12", "."));
    }
}
