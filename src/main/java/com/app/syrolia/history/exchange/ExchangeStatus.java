/*
 * Pairs each exchange status with a lowercase key, a display string resource and a color resource.
 * toString shows the localized title, which it reads through G.Companion.getContext(), so that
 * context must be ready whenever a status is printed or concatenated.
 */
package com.app.syrolia.history.exchange;

import androidx.annotation.Keep;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum ExchangeStatus {
    FINISHED("finished", R.string.finished_w, R.color.green),
    PENDING("pending", R.string.open_o, R.color.colorPrimaryDark),
    CANCELLED("cancelled", R.string.cancelled_w, R.color.colorSecondaryText);
    
    public static final Companion Companion = new Companion();
    private final int color;
    private final int titleRes;
    /**
     * The key each constant carries; toString never returns it, so code that needs the raw key
     * must call getValue.
     */
    private final String value;

    ExchangeStatus(String value, int titleRes, int color) {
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
        // The title is looked up on every call rather than cached, so it follows the context's
        // current resources; the check after it throws if getString gives null.
        String string = G.Companion.getContext().getString(this.titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "G.context.getString(titleRes)");
        return string;
    }

    public static final class Companion {
    }
}
