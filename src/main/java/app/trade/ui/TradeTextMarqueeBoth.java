/*
 * Callback that, when invoked, passes the fragment binding's rvSale and then its rvBuy to
 * ErrorUtils.show, and returns Unit.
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
 * Shows both optional views of the trade screen.
 */
public final class TradeTextMarqueeBoth extends Lambda implements Function0 {
    public final TradeFragment fragment;

    public TradeTextMarqueeBoth(TradeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentTradeBinding binding = this.fragment.binding;
        // The binding must still exist when this runs; checkNotNull throws once the view is torn
        // down.
        Intrinsics.checkNotNull(binding);
        ErrorUtils.show(binding.rvSale);
        FragmentTradeBinding binding2 = this.fragment.binding;
        // The binding is re-read and re-checked before the second view is passed.
        Intrinsics.checkNotNull(binding2);
        ErrorUtils.show(binding2.rvBuy);
        return Unit.INSTANCE;
    }
}
