/*
 * No-argument callback that, when invoked, sets the fragment's edtPrice field to 14sp text in the
 * colorPrimaryText color and returns Unit.
 */
package app.trade.ui;

import com.app.syrolia.databinding.FragmentTradeBinding;
import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.R;
import com.app.syrolia.trade.TradeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the fragment's first label at 14sp in the primary text color.
 */
public final class TradeLabelStyleA extends Lambda implements Function0 {
    public final TradeFragment fragment;

    public TradeLabelStyleA(TradeFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentTradeBinding binding = this.fragment.binding;
        // The binding is read through the fragment at invoke time; invoking after the view is gone
        // makes checkNotNull throw.
        Intrinsics.checkNotNull(binding);
        binding.edtPrice.setTextSize(14.0f);
        FragmentTradeBinding binding2 = this.fragment.binding;
        Intrinsics.checkNotNull(binding2);
        // The binding is re-read and re-checked before the color is set.
        binding2.edtPrice.setTextColor(this.fragment.getResources().getColor(R.color.colorPrimaryText));
        return Unit.INSTANCE;
    }
}
