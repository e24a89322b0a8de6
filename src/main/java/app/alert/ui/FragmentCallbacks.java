/*
 * Holds two untyped references whose meaning depends on kind, and acts on them through stop or
 * onCoinSelected. In stop, kind 0 reads them as an Alert and its AlertFragment and launches a
 * CancelAlertCoroutine for the alert's id. Any other kind reads them as a ClubFragment and an item
 * string and passes the item to the club view model's sendClubGain. onCoinSelected ignores kind,
 * reads them as a type string and a FilterFragment, and copies the coin into the filter.
 */
package app.alert.ui;

import android.content.Context;
import android.content.Intent;

import com.app.syrolia.alert.Alert;
import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.alert.AlertViewModel;
import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.history.filter.FilterFragment;
import com.app.syrolia.wallet.Coin;

import app.ui.binding.FilterFragmentBinding;
import app.ui.Stoppable;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.di.ErrorUtils;

public final class FragmentCallbacks implements Stoppable {
    public final int kind;
    public final Object first;
    public final Object second;

    public FragmentCallbacks(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void stop() {
        switch (this.kind) {
            case 0:
                Alert item = (Alert) first;
                AlertFragment alertFragment = (AlertFragment) second;
                int i = AlertFragment.INITIAL_INDEX;

                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(alertFragment, "this$0");
                String id = item.getId();
                // An alert without an id does nothing: no dialog is shown and no coroutine starts.
                if (id != null) {
                    ErrorUtils.getProgressDialog(alertFragment).show();
                    AlertViewModel model = alertFragment.getViewModel();
                    // Runs in the view model's scope on the IO dispatcher with
                    // ErrorUtils.exceptionHandler in its context, so it is cancelled when the view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT,
                            new CancelAlertCoroutine(model, id, null));

                    return;
                }

                return;

            default:
                ClubFragment clubFragment = (ClubFragment) first;
                String clubItem = (String) second;
                int position = ClubFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(clubFragment, "this$0");
                Intrinsics.checkNotNullParameter(clubItem, "$item");

                // Shown without any condition, unlike kind 0, because clubItem was already checked
                // non-null.
                ErrorUtils.getProgressDialog(clubFragment).show();

                clubFragment.getViewModel().sendClubGain(clubItem);
        }
    }


    /**
     * Works only on an instance built with a type string first and a FilterFragment second; other
     * pairings fail the casts. "FROM" sets the from label and calls filter.setCoin, and any other
     * type sets the to label and calls setCoin2. A null coin therefore clears the label text but
     * is still stored. The label is set before the filter is checked, so an uninitialized filter
     * throws after the text has already changed.
     */
    public final void onCoinSelected(Coin coin) {
        String type = (String) first;
        FilterFragment filterFragment = (FilterFragment) second;
        int initialZero = FilterFragment.INITIAL_ZERO;
        Intrinsics.checkNotNullParameter(type, "$type");
        Intrinsics.checkNotNullParameter(filterFragment, "this$0");
        if (Intrinsics.areEqual(type, "FROM")) {
            FilterFragmentBinding binding = filterFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.fromCoinText.setText(coin != null ? coin.getSymbol() : null);
            Filter filter = filterFragment.filter;
            if (filter != null) {
                filter.setCoin(coin);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("filter");
                throw null;
            }
        } else {
            FilterFragmentBinding binding = filterFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.toCoinText.setText(coin != null ? coin.getSymbol() : null);
            Filter filter = filterFragment.filter;
            if (filter != null) {
                filter.setCoin2(coin);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("filter");
                throw null;
            }
        }
    }
}
