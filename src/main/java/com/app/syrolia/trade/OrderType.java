/*
 * Lists the order kinds, each with a lowercase type string and a string resource for its label.
 * toString resolves that resource through the context G holds, so it gives the localized title and
 * throws if G's context has not yet been set.
 */
package com.app.syrolia.trade;

import androidx.annotation.Keep;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keep stops code shrinking from removing or renaming the enum and its constants.
 */
@Keep
public enum OrderType {
    LIMIT("limit", R.string.limit),
    STOP_LIMIT("stoplimit", R.string.stop_limit),
    MARKET("market", R.string.market2),
    OCO("oco", R.string.OCO);

    public static final Companion Companion = new Companion();
    private final String type;
    private final int titleRes;

    OrderType(String type, int titleRes) {
        this.type = type;
        this.titleRes = titleRes;
    }

    public final String getType() {
        return this.type;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public String toString() {
        // Resolved on each call, so the text follows the current locale of the application
        // context.
        String string = G.Companion.getContext().getString(this.titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "G.context.getString(titleRes)");
        return string;
    }

    public static final class Companion {
    }
}
