/*
 * Describes the navigation action to the history destination, passing an int tabIndex and a String
 * id as the Bundle arguments "tabIndex" and "id", with the same field-wise toString, equals and
 * hashCode as the other directions.
 */
package app.exchange.coroutines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.syrolia.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionExchangeToHistory implements NavDirections {
    public final int tabIndex;

    public final String id;

    public ActionExchangeToHistory(String id) {

        // The tab index is not a constructor parameter: every instance opens tab 2, so only id
        // varies between directions.
        this.tabIndex = 2;
        this.id = id;
    }


    @Override
    public int getActionId() {
        return R.id.action_exchange_to_history;
    }


    @Override

    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();

        __outBundle.putInt("tabIndex", this.tabIndex);

        __outBundle.putString("id", this.id);
        return __outBundle;
    }

    @Override

    @NonNull
    public String toString() {
        return "ActionExchangeToHistory(tabIndex=" + this.tabIndex + ", id=" + this.id + ')';
    }

    @Override

    public boolean equals(@Nullable Object $other) {
        if (this == $other) return true;
        if (!($other instanceof ActionExchangeToHistory)) return false;
        ActionExchangeToHistory this$0 = this;
        ActionExchangeToHistory that$0 = (ActionExchangeToHistory) $other;
        if (this$0.tabIndex != that$0.tabIndex) return false;
        if (!Intrinsics.areEqual(this$0.id, that$0.id)) return false;
        return true;
    }

    @Override

    public int hashCode() {
        int result = this.tabIndex;
        // A null id hashes as 0 instead of throwing. Because tabIndex is always 2, every hash
        // starts from 2*31 = 62 plus the id hash.
        result = 31 * result + (this.id != null ? this.id.hashCode() : 0);
        return result;
    }
}
