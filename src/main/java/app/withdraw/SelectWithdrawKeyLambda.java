/*
 * Looks up which key of the view model's pending withdraws holds a given AddWithdraw and publishes
 * that key and entry as addWithdrawResult. The address and tag validators and the request observer
 * later read this map. Invoking it when the entry is absent throws NoSuchElementException.
 */
package app.withdraw;

import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.WithdrawFragment;

import java.util.Map;
import java.util.NoSuchElementException;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
public final class SelectWithdrawKeyLambda extends Lambda<Object> implements Function0<Object> {
    public final AddWithdraw withdraw;
    public final WithdrawFragment fragment;

    @Override
    public final Object invoke() {
        WithdrawFragment fragment = this.fragment;
        int i = WithdrawFragment.DEFAULT_INDEX;
        MutableLiveData<Map<String, AddWithdraw>> mutableLiveData = fragment.getViewModel().addWithdrawResult;
        for (Map.Entry<String, AddWithdraw> entry : this.fragment.getViewModel().pendingWithdraws.entrySet()) {
            // Compares with null-safe equals and stops at the first match in the map's iteration
            // order, so an entry stored under two keys is published under whichever key comes
            // first.
            if (Intrinsics.areEqual(entry.getValue(), withdraw)) {
                // Replaces any earlier selection with a one-entry map, so readers that take the
                // first key or value of addWithdrawResult get exactly this pair.
                mutableLiveData.setValue(MapsKt.mapOf(new Pair<>(entry.getKey(), withdraw)));
                return Unit.INSTANCE;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public SelectWithdrawKeyLambda(WithdrawFragment withdrawFragment, AddWithdraw addWithdraw) {
        super(0);
        this.fragment = withdrawFragment;
        this.withdraw = addWithdraw;
    }
}
