/*
 * Zero-argument callback that stops an AlertFragment's swipe-refresh spinner and returns Unit. It
 * reads the fragment's binding only when invoked, so it must run while that binding is non-null.
 */
package app.alert.ui;

import com.app.syrolia.alert.AlertFragment;

import com.app.syrolia.databinding.FragmentAlertBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StopRefreshAction extends Lambda implements Function0 {
    public final AlertFragment fragment;

    public StopRefreshAction(AlertFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentAlertBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.swipeRefreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
