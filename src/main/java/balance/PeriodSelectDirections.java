package balance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.alert.AlertTypeResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * From the portfolio to its period picker (the alert type sheet, ChangeAlertTypeFragment) with the periods to list;
 * the sheet hands the chosen period back under the key "period".
 */
public final class PeriodSelectDirections implements NavDirections {
    public final String itemName = "period";
    public final AlertTypeResponse alertType;

    public PeriodSelectDirections(AlertTypeResponse alertType) {
        this.alertType = alertType;
    }

    @Override
    public final int getActionId() {
        return R.id.action_portfoFragment_to_periodSelect;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("itemName", itemName);
        result.putParcelable("alertType", alertType);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PeriodSelectDirections && Intrinsics.areEqual(alertType, ((PeriodSelectDirections) other).alertType));
    }

    @Override
    public final int hashCode() {
        return alertType.hashCode();
    }
}
