package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.app.syrolia.coin.HotCoin;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's shared list-diff callback, by kind: 8 compares global coins (same symbol, same content).
 */
public final class AlertTypeDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public AlertTypeDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            default:
                HotCoin hotCoin = (HotCoin) oldItem;
                HotCoin hotCoin2 = (HotCoin) newItem;
                Intrinsics.checkNotNullParameter(hotCoin, "oldItem");
                Intrinsics.checkNotNullParameter(hotCoin2, "newItem");
                return Intrinsics.areEqual(hotCoin, hotCoin2);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            default:
                HotCoin hotCoin = (HotCoin) oldItem;
                HotCoin hotCoin2 = (HotCoin) newItem;
                Intrinsics.checkNotNullParameter(hotCoin, "oldItem");
                Intrinsics.checkNotNullParameter(hotCoin2, "newItem");
                return Intrinsics.areEqual(hotCoin.getSymbol(), hotCoin2.getSymbol());
        }
    }
}
