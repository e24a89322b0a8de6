/*
 * Shows PurchaseItem rows in a RecyclerView, diffed by ItemDiffCallback, and tracks which row was
 * tapped last. Taps on a row or its description go to click objects that set lastClickedPosition,
 * rebind the old and the tapped rows, then report the item to the PurchaseListener. Rebinding
 * marks only the row at lastClickedPosition as selected and records it in selectedPosition.
 * Together the two fields let the next tap clear the old highlight.
 */
package app.alert.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.alert.PurchaseItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.app.syrolia.databinding.ItemPurchaseBinding;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import android.view.LayoutInflater;
import app.di.ErrorUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ItemDiffCallback;

public final class PurchaseItemAdapter extends ListAdapter<PurchaseItem, PurchaseItemAdapter.PurchaseItemViewHolder> {
    /**
     * Adapter position of the last tapped row, -1 until a tap; the click objects write it and
     * onBindViewHolder reads it.
     */
    public int lastClickedPosition;
    public final PurchaseListener listener;
    /**
     * Position of the row last bound as selected, -1 until then; the click objects refresh this
     * row so its highlight clears.
     */
    public int selectedPosition;

    public final class PurchaseItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemPurchaseBinding binding;

        public PurchaseItemViewHolder(ItemPurchaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PurchaseItemAdapter(PurchaseListener setOnAlertPurchaseItemsActionListener) {
        super(new ItemDiffCallback(2));
        Intrinsics.checkNotNullParameter(setOnAlertPurchaseItemsActionListener, "setOnAlertPurchaseItemsActionListener");
        this.listener = setOnAlertPurchaseItemsActionListener;
        this.selectedPosition = -1;
        this.lastClickedPosition = -1;
    }

    @Override
    public PurchaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase, parent, false);
        // missingId is advanced before each lookup, so when one returns null it holds the ID of
        // the first absent child. For example, a layout with icon but no txtCostTitle throws
        // naming txtCostTitle.
        int missingId = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            missingId = R.id.txtCostTitle;
            TextView txtCostTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtCostTitle);
            if (txtCostTitle != null) {
                missingId = R.id.txtCostUnit;
                TextView txtCostUnit = (TextView) ViewBindings.findChildViewById(view, R.id.txtCostUnit);
                if (txtCostUnit != null) {
                    missingId = R.id.txtCostValue;
                    TextView txtCostValue = (TextView) ViewBindings.findChildViewById(view, R.id.txtCostValue);
                    if (txtCostValue != null) {
                        missingId = R.id.txtDesc;
                        TextView txtDesc = (TextView) ViewBindings.findChildViewById(view, R.id.txtDesc);
                        if (txtDesc != null) {
                            missingId = R.id.txtTitle;
                            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                            if (txtTitle != null) {
                                // Reached only when all six children exist, so the binding can be
                                // built.
                                ItemPurchaseBinding itemPurchaseBinding = ItemPurchaseBinding.bind(view);
                                return new PurchaseItemViewHolder(itemPurchaseBinding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(PurchaseItemViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PurchaseItem item = getItem(i);
        // Only the row equal to lastClickedPosition gets setSelected(true); every other row is
        // reset to false, because recycled views keep their old state.
        boolean isItemSelected = i == this.lastClickedPosition;
        holder.binding.getRoot().setSelected(isItemSelected);
        if(isItemSelected) {
            // Remember this row so the next tap can notify it and clear its highlight.
            this.selectedPosition = i;
        }
        // Root and description get listeners doing the same selection and callback work; each
        // captures the position at bind time for the PurchaseListener.
        holder.binding.getRoot().setOnClickListener(new PurchaseItemClickHandler(this, holder, item, i));
        holder.binding.txtDesc.setOnClickListener(new PurchaseItemClickListener(this, holder, item, i));
        Intrinsics.checkNotNullExpressionValue(item, "type");
        holder.binding.txtTitle.setText(item.getTitle());
        holder.binding.txtDesc.setText(item.getDesc());
        holder.binding.txtCostTitle.setText(item.getCostTitle());
        holder.binding.txtCostValue.setText(item.getCostValue());
        holder.binding.txtCostUnit.setText(item.getCostUnit());
        String icon = item.getIcon();
        // Only a non-null, non-empty icon URL is loaded, with a circle crop and no animation;
        // otherwise the ImageView is passed to ErrorUtils.hide.
        if(icon != null && (icon.length() != 0)) {
            Glide.with(holder.binding.getRoot()).load(item.getIcon()).dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.binding.icon);
        }
        else {
            ErrorUtils.hide(holder.binding.icon);
        }
    }
}
