/*
 * RecyclerView list adapter that shows camp prizes, each as an icon, a title and a description.
 * Rows are inflated from item_camp_prizes, and their child views are looked up once into a
 * CampPrizeBinding kept by the view holder. Binding a row loads the item's icon with Glide
 * (center-cropped) and sets the two texts. Row clicks go to a MultiClickListener built from this
 * adapter and the holder. The listener given to the constructor is kept for callers.
 */
package app.referral.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DiffCallback;
import app.ui.MultiClickListener;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;
import com.app.syrolia.referral.CampPrizes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class CampPrizesAdapter extends ListAdapter<CampPrizes, RecyclerView.ViewHolder> {

    public final CampPrizesListener actionListener;

    public CampPrizesAdapter(CampPrizesListener setOnCampPrizesActionListener) {
        // Item comparison for list updates is delegated to the shared DiffCallback.
        super(new DiffCallback(5));
        this.actionListener = setOnCampPrizesActionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camp_prizes, parent, false);
        // Id of the first view that could not be found, used for the error message
        int missingId = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            missingId = R.id.txtDesc;
            TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.txtDesc);
            if (description != null) {
                missingId = R.id.txtTitle;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                if (title != null) {
                    // Reached only when all three child views exist; the inflated root is assumed
                    // to be a RelativeLayout.
                    CampPrizeBinding binding = new CampPrizeBinding((RelativeLayout) view, icon, description, title, 6);
                    return new CampPrizesViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Any missing child fails row creation at once, with the resource name in the message,
        // instead of failing later at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CampPrizesViewHolder viewHolder = (CampPrizesViewHolder) holder;
        // Uses the item at the bound position of the current list; the texts are set directly from
        // the item's getters.
        CampPrizes item = getItem(position);
        ((RequestBuilder) ((RequestBuilder) Glide.with((RelativeLayout) viewHolder.binding.root)
                .load(item.getIcon())).centerCrop()).into((ImageView) viewHolder.binding.icon);
        ((TextView) viewHolder.binding.title).setText(item.getTitle());
        ((TextView) viewHolder.binding.description).setText(item.getDescription());
    }

    public final class CampPrizesViewHolder extends RecyclerView.ViewHolder {
        // Read once by the merged click groups (an R8 class-init read); no meaning of its own
        public static final int viewType = 0;

        public static final int VIEW_TYPE = 0;

        public final CampPrizeBinding binding;

        public CampPrizesViewHolder(CampPrizeBinding binding) {
            // The RelativeLayout root becomes the item view, and its click listener is set once
            // here instead of on every bind.
            super((RelativeLayout) binding.root);
            this.binding = binding;
            ((RelativeLayout) binding.root).setOnClickListener(new MultiClickListener(CampPrizesAdapter.this, this, 10));
        }
    }

    /** The item at a position, under the short name the merged click groups call (getItem). */
    public final CampPrizes a(int position) {
        return getItem(position);
    }
}
