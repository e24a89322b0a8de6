package com.app.syrolia.deposite;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

import kotlin.jvm.internal.Intrinsics;

/** States of a deposit as the server names them, with their title and colour on the lists and the details screen. */
public enum DepositStatus {
    CONFIRMING("confirming", R.string.confirming_w, R.color.colorSecondaryVariant),
    PENDING("pending", R.string.pending_w, R.color.colorSecondaryVariant),
    REJECTED("rejected", R.string.rejected_w, R.color.red),
    CANCELLED("cancelled", R.string.cancelled_w, R.color.colorDivider),
    DONE("done", R.string.done_w, R.color.green);

    public static final Lookup Companion = new Lookup();
    private final String value;
    private final int titleRes;
    private final int color;

    public static final class Lookup {
        /** The title of the state named {@code value}, or "" for a name the app doesn't know. */
        public final String titleOf(String value) {
            for (DepositStatus status : DepositStatus.values()) {
                if (Intrinsics.areEqual(status.value, value)) {
                    return status.toString();
                }
            }
            return "";
        }

        public final int colorOf(String value) {
            for (DepositStatus status : DepositStatus.values()) {
                if (Intrinsics.areEqual(status.value, value)) {
                    return status.color;
                }
            }
            return R.color.colorDivider;
        }
    }

    DepositStatus(String value, int titleRes, int color) {
        this.value = value;
        this.titleRes = titleRes;
        this.color = color;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getColor() {
        return this.color;
    }

    @Override
    public String toString() {
        return G.Companion.getContext().getString(this.titleRes);
    }
}
