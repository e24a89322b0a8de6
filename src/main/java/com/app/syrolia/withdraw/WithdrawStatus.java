/*
 * Maps withdraw status strings to a title string resource and a colour resource. Lookups by value
 * scan all constants for an exact, case-sensitive match and fall back to a fixed result when
 * nothing matches. toString returns the localized title, so title() gives display text rather than
 * the constant name.
 */
package com.app.syrolia.withdraw;

import androidx.annotation.Keep;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum WithdrawStatus {
    CONFIRMING("confirming", R.string.confirming_w, R.color.colorSecondaryVariant),
    PENDING("pending", R.string.pending_w, R.color.colorSecondaryVariant),
    /**
     * PROCESSING reuses pending_w, so it shows the same title as PENDING while keeping its own
     * value.
     */
    PROCESSING("processing", R.string.pending_w, R.color.colorSecondaryVariant),
    REJECTED("rejected", R.string.rejected_w, R.color.red),
    CANCELLED("cancelled", R.string.cancelled_w, R.color.colorDivider),
    DONE("done", R.string.done_w, R.color.green);

    public static final Companion Companion = new Companion();
    private final int color;
    private final int titleRes;

    private final String value;

    public static final class Companion {

        /**
         * Example: "processing" returns the pending_w text, while "Done" returns an empty string
         * because case must match.
         */
        public final String getTitleByValue(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            for (WithdrawStatus withdrawStatus : WithdrawStatus.values()) {
                if (Intrinsics.areEqual(withdrawStatus.getValue(), name)) {
                    return withdrawStatus.toString();
                }
            }
            return "";
        }

        public final int getColorByValue(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            for (WithdrawStatus withdrawStatus : WithdrawStatus.values()) {
                if (Intrinsics.areEqual(withdrawStatus.getValue(), name)) {
                    return withdrawStatus.getColor();
                }
            }
            // Unknown values get colorDivider, the same colour CANCELLED uses.
            return R.color.colorDivider;
        }
    }

    private WithdrawStatus(String value, int titleRes, int color) {
        this.value = value;
        this.titleRes = titleRes;
        this.color = color;
    }

    /** The status's title for a status value, as the withdraw details observer (ObserverDispatcher2 18) asks for it. */
    public static String title(String value) {
        return Companion.getTitleByValue(value);
    }

    /** The status's colour resource for a status value. */
    public static int color(String value) {
        return Companion.getColorByValue(value);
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
        // Replaces the default name-based toString; name() still returns the constant's
        // identifier.
        String string = G.Companion.getContext().getString(this.titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "G.context.getString(titleRes)");
        return string;
    }
}
