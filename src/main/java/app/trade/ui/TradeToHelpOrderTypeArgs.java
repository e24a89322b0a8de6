/*
 * Navigation directions for the tradeFragment-to-helpOrderTypeFragment action, carrying one
 * OrderType under the "order_type" key. getArguments packs the value as Parcelable or
 * Serializable, depending on which interface OrderType implements. Equality, hashing and toString
 * depend only on the order type.
 */
package app.trade.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.trade.OrderType;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class TradeToHelpOrderTypeArgs implements NavDirections {
    public final OrderType orderType;
    public final int actionId;

    public TradeToHelpOrderTypeArgs(OrderType orderType) {
        this.orderType = orderType;
        // The action id is fixed, so instances differ only in orderType.
        this.actionId = R.id.action_tradeFragment_to_helpOrderTypeFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a type that is both is stored as Parcelable. A type that
        // is neither makes every call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(OrderType.class)) {
            bundle.putParcelable("order_type", (Parcelable) (Object) this.orderType);
        } else if (Serializable.class.isAssignableFrom(OrderType.class)) {
            bundle.putSerializable("order_type", (Serializable) this.orderType);
        } else {
            throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeToHelpOrderTypeArgs)) {
            return false;
        }
        // Compared by reference, so two directions are equal only when they hold the same
        // OrderType object.
        return this.orderType == ((TradeToHelpOrderTypeArgs) other).orderType;
    }

    @Override
    public final int hashCode() {
        // A null orderType makes this throw NullPointerException.
        return this.orderType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionTradeFragmentToHelpOrderTypeFragment(orderType=");
        sb.append(this.orderType);
        sb.append(')');
        return sb.toString();
    }
}
