/*
 * Carries the arguments for the navigation action whose id the constructor sets, as a
 * NavDirections value. getArguments packs network, coin and expTime into a Bundle. equals and
 * hashCode use those three fields, so two instances with the same arguments count as equal.
 */
package app.wallet.balance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import java.io.Serializable;
import java.util.Objects;

public final class BalanceToDepositConfirmDirections implements NavDirections {
  public final Network network;

  public final String coin;

  public final long expTime;

  public final int actionId;

  public BalanceToDepositConfirmDirections(Network network, String coin, long expTime) {
    this.network = network;
    this.coin = coin;
    this.expTime = expTime;
    this.actionId = R.id.action_balance_to_depositConfirm3;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Chooses the Bundle call by checking the Network class, not the value. If Network implements
    // neither interface, every getArguments call throws.
    if (Parcelable.class.isAssignableFrom(Network.class)) {
      __result.putParcelable("network", (Parcelable) this.network);
    } else if (Serializable.class.isAssignableFrom(Network.class)) {
      __result.putSerializable("network", (Serializable) (Object) this.network);
    } else {
      throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    __result.putString("coin", this.coin);
    __result.putLong("expTime", this.expTime);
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
    BalanceToDepositConfirmDirections that = (BalanceToDepositConfirmDirections) object;
    if (!Objects.equals(this.network, that.network)) {
      return false;
    }
    if (!Objects.equals(this.coin, that.coin)) {
      return false;
    }
    // Objects.equals boxes both longs, so this compares the expiry values numerically.
    if (!Objects.equals(this.expTime, that.expTime)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the field hashes with the usual multiplier 31. network and coin must be non-null
    // here because their hashCode is called directly, while equals accepts nulls.
    int result = network.hashCode() * 31;
    result = (result + coin.hashCode()) * 31;
    // Folds the 64-bit expTime into an int by XOR-ing its high and low halves, the same way
    // Long.hashCode does.
    return result + (int) (expTime ^ (expTime >>> 32));
  }

  @Override
  public String toString() {
    return new StringBuilder("ActionBalanceToDepositConfirm3(network=").append(network).append(", coin=").append(coin).append(", expTime=").append(expTime).append(")").toString();
  }
}
