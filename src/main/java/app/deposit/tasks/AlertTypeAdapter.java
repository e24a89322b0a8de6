/*
 * Shows AlertInfo entries in a RecyclerView. Each row has a title, an optional description, an
 * inactive label, a VIP badge and a circle-cropped icon loaded by Glide. New lists arrive through
 * b and go through ListAdapter's diffing. onCreateViewHolder builds rows by looking up each child
 * view, and onBindViewHolder fills them. At each bind, the row whose position equals
 * pendingSelection is drawn as selected, and its position is copied into selectedPosition.
 */
package app.deposit.tasks;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.alert.AlertInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.alert.ui.AdapterClickListener;
import androidx.viewbinding.ViewBindings;
import helpers.GlideRequestHelper;
import com.bumptech.glide.request.RequestOptions;
import app.ui.binding.AlertTypeItemBinding;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.ui.AlertTypeDiffCallback;
import android.view.LayoutInflater;
import app.di.ErrorUtils;

public final class AlertTypeAdapter extends ListAdapter {

    public final AlertTypeActionListener listener;
    /**
     * -1 means no row. It is set only when the row at pendingSelection is bound, and nothing in
     * this class resets it.
     */
    public int selectedPosition;
    /**
     * The position compared at bind time to mark a row selected. -1 matches no position, so no row
     * starts highlighted.
     */
    public int pendingSelection;

    public AlertTypeAdapter(AlertTypeActionListener setOnAlertTypeActionListener) {
        super(new AlertTypeDiffCallback(2));
        this.listener = setOnAlertTypeActionListener;
        selectedPosition = -1;
        pendingSelection = -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alert_type, parent, false);
        // Each child is looked up in turn; the first missing one is reported by its id
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            id = R.id.txtDesc;
            TextView txtDesc = (TextView) ViewBindings.findChildViewById(view, R.id.txtDesc);
            if (txtDesc != null) {
                id = R.id.txtInactive;
                TextView txtInactive = (TextView) ViewBindings.findChildViewById(view, R.id.txtInactive);
                if (txtInactive != null) {
                    id = R.id.txtName;
                    TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
                    if (txtName != null) {
                        id = R.id.vipIcon;
                        ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.vipIcon);
                        if (vipIcon != null) {
                            // Reached only when all five children exist. The root must be a
                            // ConstraintLayout, or the cast throws ClassCastException.
                            AlertTypeItemBinding binding = new AlertTypeItemBinding((ConstraintLayout) view, icon, txtDesc, txtInactive, txtName, vipIcon);
                            return new AlertTypeViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        AlertTypeViewHolder holder = (AlertTypeViewHolder) holder1;
        final AlertInfo type = (AlertInfo) getItem(position);
        // Selection is recomputed on every bind, so a recycled view that was selected at another
        // position is cleared here.
        boolean isSelected = (position == pendingSelection);

        holder.binding.getRoot().setSelected(isSelected);

        if (isSelected) {
            // For example, with pendingSelection 3, binding position 3 sets selectedPosition to 3,
            // while binding any other position leaves it unchanged.
            selectedPosition = position;
        }

        // Row click handler
        holder.binding.getRoot().setOnClickListener(new AdapterClickListener(this, holder, type, 1));

        holder.binding.txtName.setText(type.getTitle());

        // Show "inactive" label if not enabled
        holder.binding.txtInactive.setVisibility(
                type.getEnable() ? View.GONE : View.VISIBLE
        );

        // VIP badge visibility
        if (Boolean.TRUE.equals(type.isVip())) {
            ((RequestBuilder) GlideRequestHelper.prepare(Glide.with(holder.binding.getRoot())
                    .load("https://exchange.example/images/in_app/vip4.png")))
                    .into(holder.binding.vipIcon);
            ErrorUtils.show(holder.binding.vipIcon);
        } else {
            // Boolean.TRUE.equals sends a null isVip into this branch, the same as false.
            ErrorUtils.collapse(holder.binding.vipIcon);
        }

        // Description
        String desc = type.getDesc();
        // TextUtils.isEmpty is true for both null and "", so a missing description skips both
        // showing the view and setting its text.
        if (!TextUtils.isEmpty(desc)) {
            ErrorUtils.show(holder.binding.txtDesc);
            holder.binding.txtDesc.setText(type.getDesc());
        }

        // Icon
        String iconUrl = type.getIcon();
        if (TextUtils.isEmpty(iconUrl)) {
            // Null and empty URLs both land here and skip the Glide load. Otherwise the URL is
            // loaded with a CircleCrop bitmap transform.
            ErrorUtils.hide(holder.binding.icon);
        } else {
            ((RequestBuilder) GlideRequestHelper.prepare(Glide.with(holder.binding.getRoot())
                    .load(type.getIcon())))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.binding.icon);
        }

    }

    /**
     * Keeps the inflated binding so that bind reaches each child view without further lookups.
     */
    public final class AlertTypeViewHolder extends RecyclerView.ViewHolder {
        public final AlertTypeItemBinding binding;

        public AlertTypeViewHolder(AlertTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // The name ChangeAlertTypeFragment calls submitList by
    public final void b(java.util.List list) {
        // ListAdapter compares the new list with the current one through the diff callback passed
        // to the constructor, and dispatches only the changes.
        submitList(list);
    }
}
