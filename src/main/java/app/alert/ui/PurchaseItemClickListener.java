/*
 * Click listener for a purchase row's description that repeats the purchase branch of
 * PurchaseItemClickHandler. It marks the tapped row, refreshes the old and new selected rows and
 * hands the item and its bound position to the PurchaseListener.
 */
package app.alert.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.alert.PurchaseItem;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseItemClickListener implements View.OnClickListener {
    public final PurchaseItemAdapter adapter;
    public final PurchaseItemAdapter.PurchaseItemViewHolder holder;
    public final PurchaseItem item;
    public final int position;


    public PurchaseItemClickListener(PurchaseItemAdapter adapter, PurchaseItemAdapter.PurchaseItemViewHolder holder, PurchaseItem purchaseItem, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = purchaseItem;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        PurchaseItemAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        PurchaseItem item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Set before the notify calls so rebinding highlights the tapped row and clears the row at
        // the old selectedPosition.
        adapter.lastClickedPosition = holder.getAdapterPosition();
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.notifyItemChanged(holder.getAdapterPosition());
        PurchaseListener purchaseListener = adapter.listener;
        Intrinsics.checkNotNullExpressionValue(item, "type");
        // The position passed is the one captured when the row was bound, not the current adapter
        // position read above.
        purchaseListener.onPurchase(item, position);
    }
}
