/*
 * One click listener class serves two lists, and the constructor used sets kind. For a purchase
 * row it does the work of PurchaseItemClickListener: it records the tapped adapter position,
 * refreshes the old and new selected rows and reports the item to the adapter's PurchaseListener.
 * For a staking row it stores the tapped position in a shared Ref.IntRef and rewrites the holder's
 * detail views from the StakingInfo. The target, holder and item fields are loosely typed and cast
 * back in onClick according to kind.
 */
package app.alert.ui;

import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.alert.PurchaseItem;
import com.app.syrolia.staking.StakingInfo;

import app.di.ErrorUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.staking.ui.StakingInfoAdapter;

public final class PurchaseItemClickHandler implements View.OnClickListener {
    // 0: purchase item selection, 1: staking chip selection
    public final int kind;
    /**
     * Either the PurchaseItemAdapter or the shared Ref.IntRef, depending on kind; onClick casts it
     * back, so it must match kind.
     */
    public final Object target;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    /**
     * Holds a PurchaseItem or a StakingInfo, typed as Parcelable since both are assigned here, and
     * cast back in onClick.
     */
    public final Parcelable item;

    public PurchaseItemClickHandler(PurchaseItemAdapter obj, PurchaseItemAdapter.PurchaseItemViewHolder holder, PurchaseItem item, int position) {
        this.kind = 0;
        this.target = obj;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    public PurchaseItemClickHandler(Ref.IntRef obj, int position, StakingInfoAdapter.StakingInfoViewHolder holder, StakingInfo item) {
        this.kind = 1;
        this.target = obj;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                {
                    PurchaseItemAdapter adapter = (PurchaseItemAdapter) this.target;
                    RecyclerView.ViewHolder holder = (PurchaseItemAdapter.PurchaseItemViewHolder) this.holder;
                    PurchaseItem item = (PurchaseItem) this.item;
                    int position = this.position;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    // getAdapterPosition gives the row's current position, which may differ from
                    // the bound position sent to the listener below if the list changed since
                    // binding.
                    adapter.lastClickedPosition = holder.getAdapterPosition();
                    // Rebinds the previously selected row first so it loses its highlight, then
                    // the tapped row so onBindViewHolder marks it selected and updates
                    // selectedPosition.
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    adapter.notifyItemChanged(holder.getAdapterPosition());
                    PurchaseListener purchaseListener = adapter.listener;
                    Intrinsics.checkNotNullExpressionValue(item, "type");
                    purchaseListener.onPurchase(item, position);
                    return;
                }
            default:
                {
                    // Any kind other than 0 lands here; only the second constructor sets one, and
                    // it sets 1.
                    Ref.IntRef selectedChipIndex = (Ref.IntRef) this.target;
                    int position = this.position;
                    StakingInfoAdapter.StakingInfoViewHolder holder = (StakingInfoAdapter.StakingInfoViewHolder) this.holder;
                    StakingInfo item = (StakingInfo) this.item;
                    Intrinsics.checkNotNullParameter(selectedChipIndex, "$selectedChipIndex");
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // Writing into the shared IntRef lets any code holding the same reference read
                    // which chip was tapped.
                    selectedChipIndex.element = position;
                    // Fills the detail views from the tapped StakingInfo: APY gets a percent sign,
                    // and duration gets a fixed suffix.
                    holder.binding.txtApy.setText(item.getApy() + "%");
                    ((TextView) holder.binding.txtDuration).setText(item.getDuration() + " \u0631\u0648\u0632 ");
                    TextView renewText;
                    String renewLabel;
                    // Only the exact string "Y" picks the first fixed renew label; any other
                    // value, null included, gives the second.
                    if (Intrinsics.areEqual(item.getRenew(), "Y")) {
                        renewText = holder.binding.txtAutoRenew;
                        renewLabel = "\u062f\u0627\u0631\u062f";
                    } else {
                        renewText = holder.binding.txtAutoRenew;
                        renewLabel = "\u0646\u062f\u0627\u0631\u062f";
                    }
                    renewText.setText(renewLabel);
                    TextView typeText;
                    String typeLabel;
                    // Same pattern for type: only "FLEXIBLE" picks the first label.
                    if (Intrinsics.areEqual(item.getType(), "FLEXIBLE")) {
                        typeText = (TextView) holder.binding.txtType;
                        typeLabel = "\u0645\u0646\u0639\u0637\u0641";
                    } else {
                        typeText = (TextView) holder.binding.txtType;
                        typeLabel = "\u0642\u0641\u0644 \u0634\u062f\u0647";
                    }
                    typeText.setText(typeLabel);
                    holder.binding.txtCapacity.setText(item.getCapacity() + " " + item.getCoin());
                    // Only an enable value of "1" passes btnEnabled to ErrorUtils.show and
                    // btnDisabled to ErrorUtils.hide; any other value swaps the two calls.
                    if (Intrinsics.areEqual(item.getEnable(), "1")) {
                        ErrorUtils.show((Button) holder.binding.btnEnabled);
                        ErrorUtils.hide((Button) holder.binding.btnDisabled);
                    } else {
                        ErrorUtils.hide((Button) holder.binding.btnEnabled);
                        ErrorUtils.show((Button) holder.binding.btnDisabled);
                    }
                    return;
                }
        }
    }
}
