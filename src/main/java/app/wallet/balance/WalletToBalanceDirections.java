/*
 * Carries one BalanceItem argument for the navigation action fixed in the constructor.
 * getArguments stores it under "balance", and equals and hashCode depend only on that item.
 */
package app.wallet.balance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;
import com.app.syrolia.wallet.BalanceItem;

import java.io.Serializable;
import java.util.Objects;

public final class WalletToBalanceDirections implements NavDirections {
  public final BalanceItem balance;

  public final int actionId;

  public WalletToBalanceDirections(BalanceItem balance) {
    this.balance = balance;
    this.actionId = R.id.action_wallet_to_balance;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Chooses the Bundle call from the interface BalanceItem's class implements. If it implements
    // neither, every call throws UnsupportedOperationException.
    if (Parcelable.class.isAssignableFrom(BalanceItem.class)) {
      __result.putParcelable("balance", (Parcelable) this.balance);
    } else if (Serializable.class.isAssignableFrom(BalanceItem.class)) {
      __result.putSerializable("balance", (Serializable) (Object) this.balance);
    } else {
      throw new UnsupportedOperationException(BalanceItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    WalletToBalanceDirections that = (WalletToBalanceDirections) object;
    if (!Objects.equals(this.balance, that.balance)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // balance must be non-null here because its hashCode is called directly, while equals accepts
    // null.
    return balance.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("ActionWalletToBalance(balance=").append(balance).append(")").toString();
  }
}
