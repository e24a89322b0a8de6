package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Observer group of the market picker (kind 1: the markets list, filtered by the search query, into the picker's adapter).
public final class MarketListObserver implements Observer<Object> {
    public final MarketPickerDialog owner;
    public final int kind;

    public MarketListObserver(MarketPickerDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            default: {
                MarketPickerDialog dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (dialog.marketAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("marketAdapter");
                    throw null;
                }
                dialog.marketAdapter.submitList((List) value);
                return;
            }
        }
    }
}
