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
    @Override
    public final void b(za.i_2 task) {
        fd.i_2 target = (fd.i_2) this.first;
        Intent intent = (Intent) this.second;
        int code = fd.i_2.i;
        target.a(intent);
    }

    @Override
    public final Object h() {
        m7.k_2 source = (m7.k_2) first;
        Iterable items = (Iterable) second;
        source.c.p(items);
        return null;
    }

    @Override
    public final Object j(za.i_2 task) {
        Context context = (Context) first;
        Intent intent = (Intent) second;
        Object lock = fd.m_2.b;
        if (ga.f_2.a() && ((Integer) task.h()).intValue() == 402) {
            return fd.m_2.a(context, intent).e(fd.h_2.f, f7.u_2.n);
        }
        return task;
    }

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
                if (id != null) {
                    ErrorUtils.getProgressDialog(alertFragment).show();
                    AlertViewModel model = alertFragment.getViewModel();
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

                ErrorUtils.getProgressDialog(clubFragment).show();

                clubFragment.getViewModel().spin(clubItem);
        }
    }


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
