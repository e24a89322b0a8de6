/*
 * Navigation directions from the withdraw screen to the scanner with one type String, which
 * getArguments writes under "type"; equals and hashCode compare and hash only that string.
 */
package app.withdraw;

import android.os.Bundle;

import com.app.syrolia.R;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
public final class WithdrawToScannerAction implements NavDirections {
    public final int actionId;

    public final String type;

    @Override
    public final int getActionId() {
        return actionId;
    }

    public WithdrawToScannerAction(String type) {
        this.type = type;
        this.actionId = R.id.action_withdraw_to_scanner;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null type is stored as a null entry, and a fresh Bundle is built on each call, so
        // callers do not share it.
        bundle.putString("type", this.type);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WithdrawToScannerAction) {
                WithdrawToScannerAction inst = (WithdrawToScannerAction) obj;
                if (!Intrinsics.areEqual(this.type, inst.type)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Needs a non-null type, unlike equals, which tolerates null through Intrinsics.areEqual.
     */
    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ActionWithdrawToScanner(type=").append(this.type).append(')').toString();
    }
}
