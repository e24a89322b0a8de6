/*
 * Holds the six string navigation arguments for the withdraw confirmation screen and rebuilds them
 * from a Bundle. fromBundle reads each key in a fixed order and fails on the first one that is
 * absent or null. So every instance it returns has all six fields non-null. Equality, hash and
 * text form each cover all six fields in that same order.
 */
package app.withdraw;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;


public final class WithdrawConfirmFragmentArgs implements androidx.navigation.NavArgs {
      public final String secretKey;

      public final String address;

      public final String amount;

      public final String coin;

      public final String network;

      public final String tag;

      /**
       * Keys are checked in the order secretKey, address, amount, coin, network, tag. For example,
       * a bundle lacking both coin and tag fails with the coin "missing" message. Bundle.getString
       * also returns null when the key holds a non-String value, which gives the "non-null" error
       * rather than "missing".
       */
      public static final WithdrawConfirmFragmentArgs fromBundle(Bundle bundle) {
        String secretKey;
        if (bundle.containsKey("secretKey")) {
          secretKey = bundle.getString("secretKey");
          if (secretKey == null) {
            throw new IllegalArgumentException("Argument \"secretKey\" is marked as non-null but was passed a null value.");
          }
        }
        else {
          throw new IllegalArgumentException("Required argument \"secretKey\" is missing and does not have an android:defaultValue");
        }
        String address;
        if (bundle.containsKey("address")) {
          address = bundle.getString("address");
          if (address == null) {
            throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
          }
        }
        else {
          throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        }
        String amount;
        if (bundle.containsKey("amount")) {
          amount = bundle.getString("amount");
          if (amount == null) {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
          }
        }
        else {
          throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
        }
        String coin;
        if (bundle.containsKey("coin")) {
          coin = bundle.getString("coin");
          if (coin == null) {
            throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
          }
        }
        else {
          throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
        }
        String network;
        if (bundle.containsKey("network")) {
          network = bundle.getString("network");
          if (network == null) {
            throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
          }
        }
        else {
          throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
        }
        String tag;
        if (bundle.containsKey("tag")) {
          tag = bundle.getString("tag");
          if (tag == null) {
            throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
          }
        }
        else {
          throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
        }
        return new WithdrawConfirmFragmentArgs(secretKey, address, amount, coin, network, tag);
      }

      /**
       * Stores the values as given, with no checks; only fromBundle enforces that they are
       * non-null.
       */
      public WithdrawConfirmFragmentArgs(String secretKey, String address, String amount, String coin,
          String network, String tag) {
        this.secretKey = secretKey;
        this.address = address;
        this.amount = amount;
        this.coin = coin;
        this.network = network;
        this.tag = tag;
      }

      @Override
      public final boolean equals(Object object) {
        // The fields are compared in declaration order with Kotlin's null-tolerant equality; the
        // first mismatch returns false.
        if (this == object) {
            return true;
        }
        if (!(object instanceof WithdrawConfirmFragmentArgs)) {
            return false;
        }
        WithdrawConfirmFragmentArgs that = (WithdrawConfirmFragmentArgs) object;
        if (!Intrinsics.areEqual(secretKey, that.secretKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, that.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(coin, that.coin)) {
            return false;
        }
        if (!Intrinsics.areEqual(network, that.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, that.tag)) {
            return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        // Works out to s·31^5 + a·31^4 + m·31^3 + c·31^2 + n·31 + t over the field hashes,
        // wrapping on int overflow. With every field hash equal to 1 the result is 29583456. All
        // fields must be non-null here.
        int result = secretKey.hashCode() * 31;
        result = (result + address.hashCode()) * 31;
        result = (result + amount.hashCode()) * 31;
        result = (result + coin.hashCode()) * 31;
        result = (result + network.hashCode()) * 31;
        return tag.hashCode() + result;
      }

      @Override
      public final String toString() {
        // Yields text like WithdrawConfirmFragmentArgs(secretKey=..., address=..., ..., tag=...);
        // StringBuilder writes a null field as the text null.
        return new StringBuilder("WithdrawConfirmFragmentArgs(secretKey=").append(secretKey)
            .append(", address=").append(address)
            .append(", amount=").append(amount)
            .append(", coin=").append(coin)
            .append(", network=").append(network)
            .append(", tag=").append(tag).append(')').toString();
      }
    }
