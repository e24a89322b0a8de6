/*
 * Turns chart axis positions into date labels. Each axis value is cast to an index into the entry
 * list, and that entry's timestamp is formatted.
 */
package app.wallet.balance;

import com.app.syrolia.wallet.ProtfoItem;

import app.di.ErrorUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public final class TimestampAxisFormatter extends ValueFormatter {
    public List<ProtfoItem> timestamps;

    public TimestampAxisFormatter(List<ProtfoItem> timestamps) {
        this.timestamps = timestamps;
    }

    @Override
    public String getFormattedValue(float value) {
        // Casting truncates, e.g. 2.7 reads index 2. Any failure, such as -1 or an index past the
        // end, gives an empty label instead of an exception.
        try {
            return ErrorUtils.formatTimestamp(timestamps.get((int) value).getTimestamp());
        } catch (Exception e) {
            return "";
        }
    }
}
