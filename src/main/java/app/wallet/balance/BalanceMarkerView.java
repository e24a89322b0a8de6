/*
 * Draws the pop-up marker shown over a highlighted chart entry. The constructor looks up two text
 * views in the marker layout and keeps the entry list and currency label. refreshContent fills
 * those views from the highlighted Entry before the MPAndroidChart base class lays the marker out.
 * The value text is coloured by its sign, and getOffset centres the marker above the touched
 * point.
 */
package app.wallet.balance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.syrolia.R;
import com.app.syrolia.wallet.ProtfoItem;

import app.util.HexUtils;
import app.di.ErrorUtils;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceMarkerView extends MarkerView {
    /**
     * Indexed by an entry's x value, so x must be a valid position in this list whenever a date is
     * shown.
     */
    public List<ProtfoItem> timestamps;
    public final TextView valueText;
    public final TextView dateText;
    /**
     * Selects the display mode: the literal "currency" means a percent view with no date line, and
     * any other value is appended to the number as its unit.
     */
    public String currency;

    public BalanceMarkerView(Context context, List<ProtfoItem> timestamps, String currency) {
        super(context, R.layout.marker_balance);

        View findViewById = findViewById(R.id.tvContent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tvContent)");
        this.valueText = (TextView) findViewById;

        View findViewById2 = findViewById(R.id.tvContent2);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tvContent2)");
        this.dateText = (TextView) findViewById2;
        this.timestamps = timestamps;
        this.currency = currency;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Percent mode truncates the value toward zero to a whole number and hides the date view,
        // e.g. y 12.9 shows "12%".
        if (Intrinsics.areEqual(currency, "currency")) {
            valueText.setTextColor(ColorStateList.valueOf(Color.parseColor(new StringBuilder().append('#')
                    .append(HexUtils.toHex(getResources().getColor(R.color.colorPrimaryText))).toString())));
            TextView textView = this.valueText;
            textView.setText(ErrorUtils.formatNumber(new BigDecimal(String.valueOf(e.getY())).setScale(0, RoundingMode.DOWN)) + "%");
            ErrorUtils.hide(dateText);
        } else {
            // The literal compared here shows whole units. Every other label keeps two decimals,
            // truncated toward zero, e.g. 3.456 becomes "3.45" followed by a space and the label.
            if (Intrinsics.areEqual(currency, "تومان")) {
                valueText.setText(new StringBuilder()
                        .append(ErrorUtils.formatNumber(new BigDecimal(String.valueOf(e.getY())).setScale(0, RoundingMode.DOWN)))
                        .append(' ').append(currency)
                        .toString());
            } else {
                valueText.setText(new StringBuilder()
                        .append(ErrorUtils.formatNumber(new BigDecimal(String.valueOf(e.getY())).setScale(2, RoundingMode.DOWN)))
                        .append(' ').append(currency)
                        .toString());
            }
            // The float x is cast to an index, e.g. x 4.0 reads the fifth item. An x outside the
            // list throws.
            dateText.setText(ErrorUtils.formatTimestamp(timestamps.get((int) e.getX()).getTimestamp()));
        }

        // Runs after both branches above, so it decides the final colour in every mode. Zero uses
        // the primary text colour, and positive and negative values each get their own fixed
        // colour.
        if (e.getY() == 0f) {
            valueText.setTextColor(ColorStateList.valueOf(Color.parseColor(new StringBuilder().append('#')
                    .append(HexUtils.toHex(getResources().getColor(R.color.colorPrimaryText))).toString())));
        } else if (e.getY() > 0f) {
            valueText.setTextColor(ColorStateList.valueOf(Color.parseColor("#07c38b")));
        } else {
            valueText.setTextColor(ColorStateList.valueOf(Color.parseColor("#fa5251")));
        }
        // The base call measures and lays out the marker again, so it must come after the text
        // changes.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker by half its width left and its full height up, so its bottom centre
        // sits on the point. Integer division truncates, e.g. width 101 gives -50.
        return new MPPointF(-getWidth() / 2, -getHeight());
    }
}
