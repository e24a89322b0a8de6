package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * The DiffUtil.ItemCallback that R8 merged for several list adapters (coin selector, alert type, networks, recent
 * coins, deposits, open exchanges, global prices, invite codes, intro pages, tickets, depth, open orders, order book,
 * market list), picked by kind. Each item type is a data class, so both checks compare by equals.
 */
public final class AlertTypeDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public AlertTypeDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
