/*
 * List adapter showing selectable network rows, each with a name, a fee and an inactive marker.
 * onBindViewHolder highlights the row whose position equals selectedPosition and records it in
 * lastBoundPosition. Clicks are handed to an AdapterClickListener built from the adapter, the
 * holder and the item.
 */
package app.deposit.tasks;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.ui.AdapterClickListener;

import app.databinding.ContentBinding;

import app.ui.AlertTypeDiffCallback;

import com.app.syrolia.deposite.Network;

public final class NetworkAdapter extends ListAdapter<Network, NetworkAdapter.NetworkViewHolder> {
    public final NetworkSelectListener listener;

    /**
     * Stays -1 until a row has been bound as selected.
     */
    public int lastBoundPosition = -1;

    /**
     * -1 matches no position, so no row is highlighted until this is set.
     */
    public int selectedPosition = -1;

    public NetworkAdapter(NetworkSelectListener setOnNetworkActionListener) {
        super(new AlertTypeDiffCallback(3));

        this.listener = setOnNetworkActionListener;
    }

    @Override
    public NetworkAdapter.NetworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Each row inflates the same ContentBinding layout into the parent.
        ContentBinding network = ContentBinding.inflate(layoutInflater, parent);
        return new NetworkViewHolder(network);
    }

    @Override
    public void onBindViewHolder(NetworkAdapter.NetworkViewHolder holder, int position) {
        boolean selected;
        Network network = (Network) getItem(position);
        if (position == this.selectedPosition) {
            selected = true;
        } else {
            selected = false;
        }
        boolean isSelected = selected;
        holder.binding.getRoot().setSelected(isSelected);
        if (isSelected) {
            this.lastBoundPosition = position;
        }
        holder.binding.getRoot().setOnClickListener(new AdapterClickListener(this, holder, network, 2));
        ((TextView) holder.binding.txtName).setText(network.getName());
        ((TextView) holder.binding.txtFee).setText(network.getFee());
        TextView inactiveView = (TextView) holder.binding.txtInactive;
        // The inactive label is visible (0) only when enable is exactly Boolean.FALSE. Both true
        // and null hide it (8, gone).
        inactiveView.setVisibility(Intrinsics.areEqual(network.getEnable(), Boolean.FALSE) ? 0 : 8);
    }

    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final ContentBinding binding;

        public NetworkViewHolder(ContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
