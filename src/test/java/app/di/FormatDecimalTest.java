package app.di;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;

/** Market prices are shown grouped by thousands, cut (not rounded) to the market's ticker digits. */
public class FormatDecimalTest {
    @Test
    public void groupsThousandsAndCutsToTheTickerScale() {
        BigDecimal price = new BigDecimal("1234567.98765").setScale(2, RoundingMode.DOWN);
        assertEquals("1,234,567.98", ErrorUtils.formatDecimal(price));
        assertEquals("1,234,568", ErrorUtils.formatDecimal(new BigDecimal("1234568")));
    }
}
