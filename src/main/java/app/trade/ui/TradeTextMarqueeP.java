/*
 * Callback that, when invoked, passes only rvSale from the fragment's binding to ErrorUtils.show
 * and returns Unit; rvBuy is left alone.
 */
package app.trade.ui;

import com.app.syrolia.databinding.FragmentTradeBinding;
import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.trade.TradeFragment;
import app.di.ErrorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the second optional view of the trade screen.
 */
public final class TradeTextMarqueeP extends Lambda implements Function0 {
    public final TradeFragment fragment;

    public TradeTextMarqueeP(TradeFragment fragment) {
        // Stores only the fragment; its binding is looked up when the callback runs, not here.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentTradeBinding binding = this.fragment.binding;
        // Throws through checkNotNull if invoked while the fragment has no binding.
        Intrinsics.checkNotNull(binding);
        ErrorUtils.show(binding.rvSale);
        return Unit.INSTANCE;
    }
}
