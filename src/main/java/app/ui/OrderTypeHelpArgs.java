/*
 * Typed navigation arguments holding one required OrderType, read from the bundle key
 * "order_type".
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.BundleArgs;
import com.app.syrolia.trade.OrderType;

import java.io.Serializable;

public final class OrderTypeHelpArgs implements androidx.navigation.NavArgs {
    public final OrderType orderType;

    public static final OrderTypeHelpArgs fromBundle(Bundle bundle) {
        OrderType orderType;
        // Three failures are possible: a failed presence check or a present but null value throws
        // IllegalArgumentException, and a type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException.
        if (!BundleArgs.containsArgument(bundle, "bundle", OrderTypeHelpArgs.class, "order_type")) {
            throw new IllegalArgumentException("Required argument \"order_type\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(OrderType.class) || Serializable.class.isAssignableFrom(OrderType.class)) {
            // Bundle.get returns an Object, so the value is cast back to OrderType, and a value of
            // another type fails with ClassCastException.
            orderType = (OrderType) bundle.get("order_type");
            if (orderType == null) {
                throw new IllegalArgumentException("Argument \"order_type\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new OrderTypeHelpArgs(orderType);
    }

    /**
     * Unlike fromBundle, the constructor does not reject null, and a null orderType then throws
     * from hashCode.
     */
    public OrderTypeHelpArgs(OrderType orderType) {
        this.orderType = orderType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderTypeHelpArgs)) {
            return false;
        }
        // Compared by reference, so two instances are equal only when they hold the same OrderType
        // object.
        if (this.orderType != ((OrderTypeHelpArgs) other).orderType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.orderType.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderTypeHelpFragmentArgs(orderType=" + this.orderType + ')';
    }
}
