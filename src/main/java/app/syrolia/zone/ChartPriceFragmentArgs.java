/*
 * Typed navigation arguments holding a link string and a Coin, rebuilt from a Bundle and compared
 * by value. fromBundle reads link and then coin, and throws IllegalArgumentException when a key is
 * absent or holds null, so any instance it returns has both fields set.
 */
package app.syrolia.zone;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.wallet.Coin;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class ChartPriceFragmentArgs implements NavArgs {
    @Override
    public final String toString() {
        return "ChartPriceFragmentArgs(link=" + this.link + ", coin=" + this.coin + ')';
    }

    public final String link;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChartPriceFragmentArgs)) return false;
        ChartPriceFragmentArgs args = (ChartPriceFragmentArgs) other;
        if (!Intrinsics.areEqual(this.link, args.link)) return false;
        if (!Intrinsics.areEqual(this.coin, args.coin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is linkHash*31 + coinHash; both fields are dereferenced here, so neither may be
        // null.
        int result = this.link.hashCode() * 31;
        Coin coin = this.coin;
        return coin.hashCode() + result;
    }

    public final Coin coin;

    public ChartPriceFragmentArgs(String link, Coin coin) {
        this.link = link;
        this.coin = coin;
    }

    public static final ChartPriceFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before reading lets the bundle unmarshal the Coin value with
        // this app's classes.
        bundle.setClassLoader(ChartPriceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("link")) {
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        }
        String link = bundle.getString("link");
        if (link == null) {
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }

        if (!bundle.containsKey("coin")) {
            throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
        }
        // A bundle value must be Parcelable or Serializable, so a Coin type that is neither throws
        // UnsupportedOperationException before any read.
        if (!Parcelable.class.isAssignableFrom(Coin.class) && !Serializable.class.isAssignableFrom(Coin.class)) {
            throw new UnsupportedOperationException(Coin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Coin coin = (Coin) bundle.get("coin");
        if (coin == null) {
            throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
        }

        return new ChartPriceFragmentArgs(link, coin);
    }
}
