/*
 * Kotlin zero-argument function that turns off the swipe-to-refresh indicator in an
 * ExchangeFragment's binding and returns Unit.
 */
package app.exchange.coroutines;

import com.app.syrolia.exchange.ExchangeFragment;
import kotlin.Unit;
import com.app.syrolia.databinding.FragmentExchangeBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class StopRefreshingAction extends Lambda implements Function0 {

    public final ExchangeFragment fragment;

    public StopRefreshingAction(ExchangeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        FragmentExchangeBinding binding = fragment.binding;
        // Fails with NullPointerException if it is invoked while the fragment's binding field is
        // null.
        Intrinsics.checkNotNull(binding);
        binding.swipeRefresh.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
