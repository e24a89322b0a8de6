/*
 * Navigation directions from the withdraw screen to the change-network screen, carrying an
 * AddWithdrawResponse and a coin String. getArguments puts the networks under "networks", using
 * the Parcelable or Serializable path chosen from the class, then puts the coin under "coin".
 * ChangeNetworkFragmentArgs.fromBundle reads back these keys and rejects null for both.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.withdraw.AddWithdrawResponse;

import java.io.Serializable;



import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
public final class WithdrawToChangeNetworkAction implements NavDirections {
    public final int actionId;

    public final String coin;

    public final AddWithdrawResponse networks;

    @Override
    public final int getActionId() {
        return actionId;
    }

    public WithdrawToChangeNetworkAction(AddWithdrawResponse networks, String coin) {
        this.networks = networks;
        this.coin = coin;
        this.actionId = R.id.action_withdraw_to_changeNetwork;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable takes priority. If AddWithdrawResponse implements neither interface, every
        // call throws UnsupportedOperationException and coin is never written.
        if (Parcelable.class.isAssignableFrom(AddWithdrawResponse.class)) {
            bundle.putParcelable("networks", (Parcelable) this.networks);
        } else if (Serializable.class.isAssignableFrom(AddWithdrawResponse.class)) {
            bundle.putSerializable("networks", (Serializable) (Object) this.networks);
        } else {
            throw new UnsupportedOperationException(AddWithdrawResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putString("coin", this.coin);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WithdrawToChangeNetworkAction) {
                WithdrawToChangeNetworkAction inst = (WithdrawToChangeNetworkAction) obj;
                if (!Intrinsics.areEqual(this.networks, inst.networks)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.coin, inst.coin)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same mix as ChangeNetworkFragmentArgs: coin hash plus 31 times networks hash, so a
        // networks hash of 2 and a coin hash of 7 give 69. Both fields must be non-null.
        return this.coin.hashCode() + (this.networks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionWithdrawToChangeNetwork(networks=");
        sb.append(this.networks);
        sb.append(", coin=");
        return sb.append(this.coin).append(')').toString();
    }
}
