/*
 * Holds the four arguments of the exchange-submit destination and rebuilds them from a Bundle.
 * fromBundle checks the keys in the order preview, from, to, amount, and throws
 * IllegalArgumentException on the first one that is missing or null; otherwise it builds an
 * instance. The getters then hand the stored values to callers. The keys match those written by
 * ActionExchangeToExchangeSubmit.getArguments, so the two classes must change together.
 */
package app.exchange.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.syrolia.history.exchange.ExchangePreviewV2;
import com.app.syrolia.wallet.Coin;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class ExchangeSubmitFragmentArgs implements NavArgs {
    public final ExchangePreviewV2 preview;

    public final Coin from;

    public final Coin to;

    public final String amount;
    /**
     * Stores the values as given with no null checks; only fromBundle enforces that each one is
     * non-null.
     */
    public ExchangeSubmitFragmentArgs(ExchangePreviewV2 preview, Coin from, Coin to, String amount) {

        this.preview = preview;
        this.from = from;
        this.to = to;
        this.amount = amount;
    }

    @NonNull

    public final Coin getFrom() {
        return this.from;
    }

    @NonNull
    public final ExchangePreviewV2 getPreview() {
        return this.preview;
    }

    // The arguments under the names ExchangeSubmitFragment's observer (app.ui.ResultObserver) reads
    @NonNull
    public final ExchangePreviewV2 getExchange() {
        return this.preview;
    }

    /**
     * getFromCoin and getToCoin return the same fields as from and to, so either set of accessors
     * reads identical values.
     */
    @NonNull
    public final Coin getFromCoin() {
        return this.from;
    }

    @NonNull
    public final Coin getToCoin() {
        return this.to;
    }

    @Override

    @NonNull
    public String toString() {
        return "ExchangeSubmitFragmentArgs(preview=" + this.preview + ", from=" + this.from + ", to=" + this.to + ", amount=" + this.amount + ')';
    }

    @Override

    public boolean equals(@Nullable Object $other) {
        if (this == $other) return true;
        if (!($other instanceof ExchangeSubmitFragmentArgs)) return false;
        ExchangeSubmitFragmentArgs this$0 = this;
        ExchangeSubmitFragmentArgs that$0 = (ExchangeSubmitFragmentArgs) $other;
        if (!Intrinsics.areEqual(this$0.preview, that$0.preview)) return false;
        if (!Intrinsics.areEqual(this$0.from, that$0.from)) return false;
        if (!Intrinsics.areEqual(this$0.to, that$0.to)) return false;
        if (!Intrinsics.areEqual(this$0.amount, that$0.amount)) return false;
        return true;
    }

    @Override

    public int hashCode() {
        int result = this.preview.hashCode();
        result = 31 * result + this.from.hashCode();
        result = 31 * result + this.to.hashCode();
        result = 31 * result + this.amount.hashCode();
        return result;
    }

    @NonNull
    public static final ExchangeSubmitFragmentArgs fromBundle(@NonNull Bundle bundle) {

        // The class loader is set before any get, so Parcelable or Serializable values of the
        // app's own classes can be recreated when the Bundle is unparcelled.
        bundle.setClassLoader(ExchangeSubmitFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("preview")) {
            throw new IllegalArgumentException("Required argument \"preview\" is missing and does not have an android:defaultValue");
        } else {
            ExchangePreviewV2 preview;
            // As on the writer side, the check is on the declared class, so it gives the same
            // answer on every call. An unsupported type throws UnsupportedOperationException even
            // when the key is present.
            if (Parcelable.class.isAssignableFrom(ExchangePreviewV2.class) || Serializable.class.isAssignableFrom(ExchangePreviewV2.class)) {

                // bundle.get returns whatever object sits under the key, and the cast happens
                // here. A value of another type therefore fails with ClassCastException rather
                // than IllegalArgumentException.
                preview = (ExchangePreviewV2) bundle.get("preview");
                // A key that is present but holds null is rejected separately from an absent key,
                // and each case gets its own message.
                if (preview == null) throw new IllegalArgumentException("Argument \"preview\" is marked as non-null but was passed a null value.");
            } else {

                throw new UnsupportedOperationException(ExchangePreviewV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            Coin from;
            // Keys are checked one at a time, so a Bundle lacking both from and amount reports
            // only from.
            if (!bundle.containsKey("from")) {
                throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Coin.class) || Serializable.class.isAssignableFrom(Coin.class)) {

                from = (Coin) bundle.get("from");
                if (from == null) throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            } else {

                throw new UnsupportedOperationException(Coin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            Coin to;
            if (!bundle.containsKey("to")) {
                throw new IllegalArgumentException("Required argument \"to\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Coin.class) || Serializable.class.isAssignableFrom(Coin.class)) {

                to = (Coin) bundle.get("to");
                if (to == null) throw new IllegalArgumentException("Argument \"to\" is marked as non-null but was passed a null value.");
            } else {

                throw new UnsupportedOperationException(Coin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            if (!bundle.containsKey("amount")) {
                throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
            } else {

                // getString returns null when the key holds a non-string value, so a wrongly typed
                // amount is reported here as a null argument.
                String amount = bundle.getString("amount");
                if (amount == null) {
                    throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
                } else {
                    return new ExchangeSubmitFragmentArgs(preview, from, to, amount);
                }
            }
        }
    }
}
