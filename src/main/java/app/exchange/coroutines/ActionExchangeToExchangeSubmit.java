/*
 * Builds the navigation action that opens the exchange-submit destination with an exchange
 * preview, the source and target coins, and an amount string. getArguments stores each of the
 * three object arguments by whichever of Parcelable or Serializable its declared class implements,
 * and adds the amount as a plain string. The keys "preview", "from", "to" and "amount" are the
 * ones ExchangeSubmitFragmentArgs.fromBundle reads back, so renaming a key in one class needs the
 * same change in the other. Equality and hashing span all four payload fields.
 */
package app.exchange.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.syrolia.R;
import com.app.syrolia.history.exchange.ExchangePreviewV2;
import com.app.syrolia.wallet.Coin;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionExchangeToExchangeSubmit implements NavDirections {
    public final ExchangePreviewV2 preview;

    public final Coin from;

    public final Coin to;

    public final String amount;

    public final int actionId;

    public ActionExchangeToExchangeSubmit(ExchangePreviewV2 preview, Coin from, Coin to, String amount) {

        this.preview = preview;
        this.from = from;
        this.to = to;
        this.amount = amount;
        // The action id comes from the generated resource, unlike the payload, so it is the same
        // for every instance.
        this.actionId = R.id.action_exchange_to_exchangeSubmit;
    }


    @Override
    public int getActionId() {
        return this.actionId;
    }


    @Override

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(ExchangePreviewV2.class)) {

            __outBundle.putParcelable("preview", (Parcelable) this.preview);
        } else if (Serializable.class.isAssignableFrom(ExchangePreviewV2.class)) {

            __outBundle.putSerializable("preview", (Serializable) (Object) this.preview);
        } else {

            throw new UnsupportedOperationException(ExchangePreviewV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Both coins share the Coin class, so the from and to branches always pick the same
        // storage kind; the class check is simply repeated for each key.
        if (Parcelable.class.isAssignableFrom(Coin.class)) {

            __outBundle.putParcelable("from", (Parcelable) this.from);
        } else if (Serializable.class.isAssignableFrom(Coin.class)) {

            __outBundle.putSerializable("from", (Serializable) (Object) this.from);
        } else {

            throw new UnsupportedOperationException(Coin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(Coin.class)) {

            __outBundle.putParcelable("to", (Parcelable) this.to);
        } else if (Serializable.class.isAssignableFrom(Coin.class)) {

            __outBundle.putSerializable("to", (Serializable) (Object) this.to);
        } else {

            throw new UnsupportedOperationException(Coin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // amount stays a String all the way through, so no number parsing or rounding happens
        // here.
        __outBundle.putString("amount", this.amount);
        return __outBundle;
    }

    @Override

    @NonNull
    public String toString() {
        return "ActionExchangeToExchangeSubmit(preview=" + this.preview + ", from=" + this.from + ", to=" + this.to + ", amount=" + this.amount + ')';
    }

    @Override

    public boolean equals(@Nullable Object $other) {
        if (this == $other) return true;
        if (!($other instanceof ActionExchangeToExchangeSubmit)) return false;
        ActionExchangeToExchangeSubmit this$0 = this;
        ActionExchangeToExchangeSubmit that$0 = (ActionExchangeToExchangeSubmit) $other;
        if (!Intrinsics.areEqual(this$0.preview, that$0.preview)) return false;
        if (!Intrinsics.areEqual(this$0.from, that$0.from)) return false;
        if (!Intrinsics.areEqual(this$0.to, that$0.to)) return false;
        if (!Intrinsics.areEqual(this$0.amount, that$0.amount)) return false;
        return true;
    }

    @Override

    public int hashCode() {
        // Every field is dereferenced, so a null preview, coin or amount makes hashCode throw
        // NullPointerException even though equals tolerates nulls.
        int result = this.preview.hashCode();
        result = 31 * result + this.from.hashCode();
        result = 31 * result + this.to.hashCode();
        result = 31 * result + this.amount.hashCode();
        return result;
    }
}
