/*
 * Carries a single string argument, type, for the navigation action fixed in the constructor.
 * getArguments stores it under "type", and equality and hashing use only that string.
 */
package app.wallet.balance;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;

import java.util.Objects;

public final class WalletToCurrencyListDirections implements NavDirections {
  public final String type;

  public final int actionId;

  public WalletToCurrencyListDirections(String type) {
    this.type = type;
    this.actionId = R.id.action_wallet_to_currencyList;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A Bundle accepts null strings, so a null type passes through here. hashCode, however, calls
    // type.hashCode() and needs it non-null.
    __result.putString("type", this.type);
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
    WalletToCurrencyListDirections that = (WalletToCurrencyListDirections) object;
    if (!Objects.equals(this.type, that.type)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return type.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("ActionWalletToCurrencyList(type=").append(this.type).append(')').toString();
  }
}
