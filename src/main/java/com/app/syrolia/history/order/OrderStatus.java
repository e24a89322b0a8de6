/*
 * Pairs each order status key with a display string resource and a color resource. toString gives
 * the localized title, read through G.Companion.getContext(). Companion.getTitleByValue turns a
 * raw status string into that title by a linear search over all constants.
 */
package com.app.syrolia.history.order;

import androidx.annotation.Keep;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum OrderStatus {
    FILLED("filled", R.string.filled_o, R.color.green),
    CANCELLED("cancelled", R.string.cancelled_o, R.color.green),
    OPEN("open", R.string.open_o, R.color.green),
    /**
     * These constant names are lowercase, so valueOf accepts only these exact spellings.
     */
    trigged("trigged", R.string.trigged_o, R.color.green),
    partial("partial", R.string.partial, R.color.green);
    
    public static final Companion Companion = new Companion();
    private final int color;
    private final int titleRes;
    private final String value;

    OrderStatus(String value, int titleRes, int color) {
        this.value = value;
        this.titleRes = titleRes;
        this.color = color;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        String string = G.Companion.getContext().getString(this.titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "G.context.getString(titleRes)");
        return string;
    }

    public static final class Companion {
        /**
         * Matches with exact, case-sensitive equality on the stored key: "open" gives OPEN's title
         * but "Open" matches nothing. An unknown key returns an empty string rather than throwing,
         * and a null name fails the parameter check.
         */
        public final String getTitleByValue(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            for (OrderStatus orderStatus : OrderStatus.values()) {
                if (Intrinsics.areEqual(orderStatus.getValue(), name)) {
                    return orderStatus.toString();
                }
            }
            return "";
        }
    }
}
