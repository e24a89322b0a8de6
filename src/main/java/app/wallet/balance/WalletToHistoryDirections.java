/*
 * Carries tabIndex and id for the navigation action that getActionId returns, packed into a Bundle
 * by getArguments. The only constructor sets tabIndex to 0. id may be null, which equals and
 * hashCode both handle.
 */
package app.wallet.balance;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import com.app.syrolia.R;

import java.util.Objects;

public final class WalletToHistoryDirections implements NavDirections {
  public final int tabIndex;

  public final String id;

  public WalletToHistoryDirections(String id) {
    this.tabIndex = 0;
    this.id = id;
  }

  @Override
  public int getActionId() {
    return R.id.action_wallet_to_history;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putInt("tabIndex", this.tabIndex);
    __result.putString("id", this.id);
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
    WalletToHistoryDirections that = (WalletToHistoryDirections) object;
    // Primitive comparison of the ints, done before the id check.
    if (this.tabIndex != that.tabIndex) {
      return false;
    }
    if (!Objects.equals(this.id, that.id)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With tabIndex 0 the first term is 0, so the result is just the id's hash, or 0 for a null
    // id.
    int result = tabIndex * 31;
    return result + (id == null ? 0 : id.hashCode());
  }

  @Override
  public String toString() {
    return new StringBuilder("ActionWalletToHistory(tabIndex=").append(tabIndex).append(", id=").append(this.id).append(')').toString();
  }
}
