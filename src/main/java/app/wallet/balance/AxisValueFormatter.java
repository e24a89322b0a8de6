/*
 * Formats a chart axis value as a short signed number with a thousand-based suffix, scaling it
 * down by 1000 per step.
 */
package app.wallet.balance;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.app.syrolia.wallet.ProtfoItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class AxisValueFormatter extends ValueFormatter {

    public List<ProtfoItem> protfoItems;
    public float threshold;

    public AxisValueFormatter(List<ProtfoItem> list0, float f) {
        this.protfoItems = list0;
        this.threshold = f;
    }

    @Override
    public final String getFormattedValue(float f) {
        int v = -1;
        // v holds the sign (-1 or 1), so the scaled magnitude can be given its sign back when
        // printed.
        if(!(f < 0.0f)) {
            v = 1;
        }
        String[] arr_s = {"", " K ", " M ", " B "};
        int v1 = 0;
        double f1;
        // Divides until the magnitude is under 1000, counting the steps in v1 as the suffix index;
        // the four suffixes cover magnitudes below 10^12. For example, -2600 gives f1 = 2.6 and v1
        // = 1.
        for(f1 = Math.abs((double)f); f1 >= 1000.0; f1 /= (double)1000) {
            ++v1;
        }
        if(f == 0.0f) {
            return "0";
        }
        // A threshold below 1 always prints one decimal. Otherwise one decimal appears only when
        // |f| is below 1, since a value divided at least once stays at 1 or more. So -2600 prints
        // "-3 K " at threshold 5 but "-2.6 K " at 0.5, using the default locale's decimal sign.
        if(this.threshold < 1.0f) {
            String s1 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(f1 * ((double)v))}, 1));
            Intrinsics.checkNotNullExpressionValue(s1, "format(this, *args)");
            return new StringBuilder().append(s1).append(arr_s[v1]).toString();
        }
        if(f1 < 1.0) {
            String s2 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(f1 * ((double)v))}, 1));
            Intrinsics.checkNotNullExpressionValue(s2, "format(this, *args)");
            return new StringBuilder().append(s2).append(arr_s[v1]).toString();
        }
        String s3 = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(f1 * ((double)v))}, 1));
        Intrinsics.checkNotNullExpressionValue(s3, "format(this, *args)");
        return new StringBuilder().append(s3).append(arr_s[v1]).toString();
    }
}
