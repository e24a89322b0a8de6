/*
 * RecyclerView list adapter that shows HotCoin items as rows with symbol, name, price, change
 * percent and a circular logo. onCreateViewHolder inflates item_zone, checks each required child
 * view in turn and builds the binding. Each holder sends its root clicks to a ClickDispatcher made
 * with this adapter and the holder. Binding reads the item at the position and formats the price
 * and percent. It loads the logo with Glide from a string resource formatted with the lower-cased
 * symbol and colours the percent by its sign.
 */
package app.syrolia.zone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.databinding.ItemZoneBinding;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import androidx.core.content.ContextCompat;
import java.util.Locale;

import app.ui.ClickDispatcher;
import app.ui.ItemDiffCallback;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

public final class CoinAdapter extends ListAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CoinViewHolder holder = (CoinViewHolder) viewHolder;
        Object item = this.getItem(position);
        HotCoin coin = (HotCoin) item;
        ((TextView) holder.binding.txtSymbol).setText(coin.getSymbol());
        holder.binding.txtName.setText(coin.getName());
        ((TextView) holder.binding.txtPriceE).setText(new StringBuilder("$").append(coin.getPrice()).toString());
        float percent = coin.getPercent();
        RequestManager requestManager = Glide.with((ConstraintLayout) holder.binding.root);
        Context context = ((ConstraintLayout) holder.binding.root).getContext();
        Object[] formatArgs = new Object[1];
        // Locale.ROOT keeps the lower-casing independent of the device language, so a symbol
        // always yields the same logo string.
        String symbol = coin.getSymbol().toLowerCase(Locale.ROOT);
        formatArgs[0] = symbol;
        ((RequestBuilder) requestManager.load(context.getString(R.string.coin_logo, formatArgs)).circleCrop())
                .into((ImageView) holder.binding.imgLogo);

        Context colorContext = ((ConstraintLayout) holder.binding.root).getContext();
        TextView percentView = (TextView) holder.binding.txtPercent;
        StringBuilder builder = new StringBuilder();
        // Only strictly positive values get a '+' and green. For example, 2.5 shows "+2.5%" in
        // green, while 0.0 shows "0.0%" and -1.2 shows "-1.2%", both in red.
        if (percent > 0.0F) {
            builder.append('+');
        }
        percentView.setText(builder.append(percent).append('%').toString());
        ((TextView) holder.binding.txtPercent).setTextColor(ContextCompat.getColor(colorContext, percent > 0.0F ? R.color.green : R.color.red));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zone, parent, false);
        // missingId always holds the child being checked, in the order imgLogo, txtName,
        // txtPercent, txtPriceE, txtSymbol, so the exception names the first view that is absent.
        int missingId = R.id.imgLogo;
        ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLogo);
        if (imgLogo != null) {
            missingId = R.id.txtName;
            TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
            if (txtName != null) {
                missingId = R.id.txtPercent;
                TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                if (txtPercent != null) {
                    missingId = R.id.txtPriceE;
                    TextView txtPriceE = (TextView) ViewBindings.findChildViewById(view, R.id.txtPriceE);
                    if (txtPriceE != null) {
                        missingId = R.id.txtSymbol;
                        TextView txtSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.txtSymbol);
                        if (txtSymbol != null) {
                            ItemZoneBinding binding = ItemZoneBinding.bind(view);
                            return new CoinViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final OnHotCoinClickListener listener;

    public final class CoinViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final ItemZoneBinding binding;

        public CoinViewHolder(ItemZoneBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
            ((ConstraintLayout) binding.root).setOnClickListener(new ClickDispatcher(CoinAdapter.this, this, 11));
        }
    }

    public CoinAdapter(OnHotCoinClickListener setOnZoneActionListener) {
        // The diff callback lets ListAdapter work out which rows changed when a new list is
        // submitted.
        super(new ItemDiffCallback(8));
        this.listener = setOnZoneActionListener;
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
