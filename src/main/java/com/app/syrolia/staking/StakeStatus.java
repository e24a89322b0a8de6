/*
 * Maps each backend status string to a title string resource and a color resource. Lookup scans
 * all constants in declaration order and compares values with an exact, case-sensitive match.
 * toString turns the title resource into text through the context held by G.Companion, so that
 * context must be set first.
 */
package com.app.syrolia.staking;

import androidx.annotation.Keep;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

import java.util.Objects;

/**
 * Stops code shrinking from removing or renaming the constants.
 */
@Keep
public enum StakeStatus {
    /**
     * Only this value is uppercase, so "new" matches nothing and gets the fallbacks.
     */
    NEW("NEW", R.string.NEW_s, R.color.colorPrimaryDark),
    PENDING("pending", R.string.pending_s, R.color.green),
    CANCELLING("cancelling", R.string.cancelling_s, R.color.colorPrimaryDark),
    REDEEMING("redeeming", R.string.redeeming_s, R.color.colorPrimaryDark),
    CANCELLED("cancelled", R.string.cancelled_s, R.color.red),
    FINISHED("finished", R.string.finished_s, R.color.red);

    public static final Lookup Companion = new Lookup();
    private final int color;
    private final int titleRes;
    private final String value;

    public static final class Lookup {
        // Unknown status values fall back to the divider color.
        public final int colorOf(String name) {
            for (StakeStatus stakeStatus : StakeStatus.values()) {
                if (Objects.equals(stakeStatus.getValue(), name)) {
                    return stakeStatus.getColor();
                }
            }
            return R.color.colorDivider;
        }

        // Unknown status values yield an empty title.
        public final String titleOf(String name) {
            for (StakeStatus stakeStatus : StakeStatus.values()) {
                if (Objects.equals(stakeStatus.getValue(), name)) {
                    // Gives the localized title, not the raw value: "pending" yields the text of
                    // R.string.pending_s.
                    return stakeStatus.toString();
                }
            }
            return "";
        }
    }

    StakeStatus(String value, int titleRes, int color) {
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
        // Each call looks the string up again, so text follows the context's current locale.
        String string = G.Companion.getContext().getString(this.titleRes);
        return string;
    }
}
