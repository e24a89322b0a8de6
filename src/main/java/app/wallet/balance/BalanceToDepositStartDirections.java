/*
 * Holds two arguments, symbol and networks, for the navigation action fixed in the constructor and
 * hands them to the Navigation component as a Bundle. Equality and hashing cover both arguments
 * but not the action id, which is the same for every instance.
 */
package app.wallet.balance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;
import java.util.Objects;

public final class BalanceToDepositStartDirections implements NavDirections {
  public final String symbol;

  public final Networks networks;

  public final int actionId;

  public BalanceToDepositStartDirections(String symbol, Networks networks) {
    this.symbol = symbol;
    this.networks = networks;
    this.actionId = R.id.action_balance_to_depositStart;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putString("symbol", this.symbol);
    // Networks is stored with putParcelable or putSerializable, depending on which interface its
    // class implements. If it implements neither, this method always throws.
    if (Parcelable.class.isAssignableFrom(Networks.class)) {
      __result.putParcelable("networks", (Parcelable) this.networks);
    } else if (Serializable.class.isAssignableFrom(Networks.class)) {
      __result.putSerializable("networks", (Serializable) (Object) this.networks);
    } else {
      throw new UnsupportedOperationException(Networks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BalanceToDepositStartDirections that = (BalanceToDepositStartDirections) object;
    if (!Objects.equals(this.symbol, that.symbol)) {
      return false;
    }
    if (!Objects.equals(this.networks, that.networks)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The networks hash is added without a further multiply by 31, e.g. symbol hash 2 and networks
    // hash 5 give 67. Both fields must be non-null here.
    int result = symbol.hashCode() * 31;
    return networks.hashCode() + result;
  }

  @Override
  public String toString() {
    return new StringBuilder("ActionBalanceToDepositStart(symbol=").append(symbol).append(", networks=").append(networks).append(")").toString();
  }
}
