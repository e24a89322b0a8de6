/*
 * Navigation action from the balance screen to the price chart that passes a coin plus a fixed
 * link string set by the constructor. getArguments packs both into a Bundle. equals and hashCode
 * combine link and coin, so two instances differ only when their coins differ.
 */
package app.wallet.balance;

import android.os.Bundle;
import android.os.Parcelable;


import com.app.syrolia.R;
import com.app.syrolia.wallet.Coin;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionBalanceToChartPrice implements NavDirections {

    public final Coin coin;
    public final int actionId;
    public final String link;

    public ActionBalanceToChartPrice(Coin coin0) {
        this.link = "https://exchange.example/info/";
        this.coin = coin0;
        this.actionId = R.id.action_balance_to_chartPrice;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle0 = new Bundle();
        bundle0.putString("link", this.link);
        if(Parcelable.class.isAssignableFrom(Coin.class)) {
            bundle0.putParcelable("coin", this.coin);
            return bundle0;
        }
        if(Serializable.class.isAssignableFrom(Coin.class)) {
            bundle0.putSerializable("coin", (Serializable)(Object)this.coin);
            return bundle0;
        }
        throw new UnsupportedOperationException(Coin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof ActionBalanceToChartPrice)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.link, ((ActionBalanceToChartPrice)object0).link)) {
            return false;
        }
        return Intrinsics.areEqual(this.coin, ((ActionBalanceToChartPrice)object0).coin);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: link's hash times 31 plus coin's hash. A null
        // coin throws here.
        return this.coin.hashCode() + this.link.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionBalanceToChartPrice(link=").append(this.link).append(", coin=").append(this.coin).append(')').toString();
    }
}
