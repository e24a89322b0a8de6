/*
 * List adapter that renders ZoneItem rows from the item_zones layout, showing the zone name in
 * upper case, the coin's symbol and its signed change percent. onCreateViewHolder checks
 * txtPercent, txtSymbol and txtZone in that order and throws, naming the first one missing. Each
 * holder routes root clicks through a ClickDispatcher3 made with this adapter and the holder. Rows
 * are compared with a MarketDiffCallback, so ListAdapter updates only the rows that changed.
 */
package app.syrolia.zone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dalrelix.MarketDiffCallback;

import com.app.syrolia.R;
import com.app.syrolia.live.zone.ZoneItem;

import androidx.core.content.ContextCompat;
import java.util.Locale;

import com.app.syrolia.databinding.ItemZonesBinding;

import app.ui.ClickDispatcher3;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

public final class ZonesAdapter extends ListAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ZonesViewHolder holder = (ZonesViewHolder) viewHolder;
        Object element = this.getItem(position);
        ZoneItem item = (ZoneItem) element;
        TextView zoneView = (TextView) holder.binding.txtZone;
        // Upper-casing with Locale.ROOT avoids locale-specific case rules, so "eu" always shows as
        // "EU".
        String zone = item.getZone().toUpperCase(Locale.ROOT);
        zoneView.setText(zone);
        ((TextView) holder.binding.txtSymbol).setText(item.getCoin().getSymbol());
        float percent = item.getCoin().getPercent();
        Context context = holder.binding.getRoot().getContext();
        TextView percentView = (TextView) holder.binding.txtPercent;
        StringBuilder builder = new StringBuilder();
        // Only a value above zero gets a '+' and green. For example, 0.0 shows "0.0%" and -3.0
        // shows "-3.0%", both in red.
        if (percent > 0.0F) {
            builder.append('+');
        }

        percentView.setText(builder.append(percent).append('%').toString());
        ((TextView) holder.binding.txtPercent).setTextColor(ContextCompat.getColor(context, percent > 0.0F ? R.color.green : R.color.red));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zones, parent, false);
        // Starts at the first view checked and moves to the next id after each success, so on
        // failure it holds the view that was not found.
        int missingId = R.id.txtPercent;
        TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
        if (txtPercent != null) {
            missingId = R.id.txtSymbol;
            TextView txtSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.txtSymbol);
            if (txtSymbol != null) {
                missingId = R.id.txtZone;
                TextView txtZone = (TextView) ViewBindings.findChildViewById(view, R.id.txtZone);
                if (txtZone != null) {
                    ItemZonesBinding binding = ItemZonesBinding.bind(view);
                    return new ZonesViewHolder(binding);
                }
            }
        }
        // getResourceName turns the id into its resource name, which makes the
        // NullPointerException message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final OnZoneClickListener listener;

    public final class ZonesViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final ItemZonesBinding binding;

        public ZonesViewHolder(ItemZonesBinding binding) {
            // The root view becomes the holder's itemView, and the click listener is set once here
            // rather than on every bind.
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickDispatcher3(ZonesAdapter.this, this, 9));
        }
    }

    public ZonesAdapter(OnZoneClickListener setOnZonesActionListener) {
        super(new MarketDiffCallback(5));
        this.listener = setOnZonesActionListener;
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
