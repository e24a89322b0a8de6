/*
 * RecyclerView list adapter that shows HotCoin rows built from the item_global layout.
 * onCreateViewHolder inflates a row and checks that each required child view exists before binding
 * it. It wraps the binding in a CoinViewHolder whose listeners forward row taps and favorite-star
 * taps to dispatchers. onBindViewHolder fills the row from the coin: star image and tag from its
 * favorite flag, the rate, the symbol, a signed percent tinted by its sign, and the price. It also
 * loads a logo and a chart image whose URL template is picked by the configured base URL. Item
 * diffing is delegated to the AlertTypeDiffCallback given to ListAdapter.
 */
package app.global.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.di.ApiConfig;
import app.di.ErrorUtils;
import app.ui.AlertTypeDiffCallback;
import app.ui.ClickDispatcher;
import app.ui.ClickDispatcher2;
import android.view.LayoutInflater;
import com.app.syrolia.databinding.ItemGlobalBinding;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Locale;
import java.util.Objects;

public final class GlobalAdapter extends ListAdapter {
    /**
     * Target for row and star taps, supplied by the owning screen.
     */
    public final GlobalActionListener listener;

    public GlobalAdapter(GlobalActionListener setOnGlobalActionListener) {
        super(new AlertTypeDiffCallback(8));
        this.listener = setOnGlobalActionListener;
        long seconds = System.currentTimeMillis() / 1000;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CoinViewHolder coinViewHolder = (CoinViewHolder) viewHolder;
        HotCoin hotCoin = (HotCoin) getItem(position);
        // Star image follows the coin's favorite flag: a filled star when true, an outline star
        // when false.
        if (hotCoin.isFavorite()) {
            Glide.with(coinViewHolder.binding.getRoot()).load(R.drawable.ic_fill_star).into(coinViewHolder.binding.btnFavorite);
        } else {
            Glide.with(coinViewHolder.binding.getRoot()).load(R.drawable.ic_star).into(coinViewHolder.binding.btnFavorite);
        }
        // Records the bound favorite state on the star view itself as "1" or "0".
        coinViewHolder.binding.btnFavorite.setTag(hotCoin.isFavorite() ? "1" : "0");
        ((TextView) coinViewHolder.binding.txtRow).setText(String.valueOf(hotCoin.getRate()));
        ((TextView) coinViewHolder.binding.txtSymbol).setText(hotCoin.getSymbol());
        // Only strictly positive changes get a leading plus, because negatives already carry a
        // minus. For example, 2.5 gives "+2.5%", -1.2 gives "-1.2%" and 0.0 gives "0.0%".
        coinViewHolder.binding.txtPercent.setText((hotCoin.getPercent() > 0.0f ? new StringBuilder().append('+') : new StringBuilder())
                .append(hotCoin.getPercent()).append('%').toString());
        View percentView = coinViewHolder.binding.txtPercent;
        Context context;
        int colorRes;
        // Zero counts as a gain here, so a 0.0% change is tinted green even though its text has no
        // plus sign.
        if (hotCoin.getPercent() >= 0.0f) {
            context = coinViewHolder.binding.getRoot().getContext();
            colorRes = R.color.green;
        } else {
            context = coinViewHolder.binding.getRoot().getContext();
            colorRes = R.color.red;
        }
        Object handler = ErrorUtils.INSTANCE;
        // The colour goes on as a background tint list, so the view's background shape is kept.
        percentView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
        ((RequestBuilder) Glide.with(coinViewHolder.binding.getRoot())
                .load(coinViewHolder.binding.getRoot().getContext().getString(R.string.coin_logo, hotCoin.getSymbol().toLowerCase(Locale.ROOT)))
                .circleCrop()).into((ImageView) coinViewHolder.binding.imgLogo);
        // The chart URL template depends on the configured API base URL: coin_chart for that one
        // base and coin_chart2 for any other. Both templates, like the logo URL, receive the
        // lowercased symbol.
        if (Objects.equals(ApiConfig.BASE_URL, "https://exchange.example/api/")) {
            ImageView imageView = (ImageView) coinViewHolder.binding.imgChart;
            // Lowercasing with Locale.ROOT keeps URLs the same on every device locale; a Turkish
            // locale, for instance, would otherwise turn "I" into a dotless i.
            String string = coinViewHolder.binding.getRoot().getContext().getString(R.string.coin_chart, hotCoin.getSymbol().toLowerCase(Locale.ROOT));
            ErrorUtils.loadImage(imageView, string);
        } else {
            ImageView imageView2 = (ImageView) coinViewHolder.binding.imgChart;
            String string2 = coinViewHolder.binding.getRoot().getContext().getString(R.string.coin_chart2, hotCoin.getSymbol().toLowerCase(Locale.ROOT));
            ErrorUtils.loadImage(imageView2, string2);
        }
        TextView textView = (TextView) coinViewHolder.binding.txtPrice;
        StringBuilder stringBuilder = new StringBuilder();
        // The price is prefixed with a dollar sign and printed in its default string form, with no
        // rounding or grouping.
        stringBuilder.append('$');
        stringBuilder.append(hotCoin.getPrice());
        textView.setText(stringBuilder.toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_global, viewGroup, false);
        // missingId always names the view about to be looked up, so the first lookup that fails is
        // the one named in the exception below.
        int missingId = R.id.btnFavorite;
        ImageView btnFavorite = ViewBindings.findChildViewById(view, R.id.btnFavorite);
        if (btnFavorite != null) {
            missingId = R.id.imgChart;
            ImageView imgChart = ViewBindings.findChildViewById(view, R.id.imgChart);
            if (imgChart != null) {
                missingId = R.id.imgLogo;
                ImageView imgLogo = ViewBindings.findChildViewById(view, R.id.imgLogo);
                if (imgLogo != null) {
                    missingId = R.id.txtPercent;
                    TextView txtPercent = ViewBindings.findChildViewById(view, R.id.txtPercent);
                    if (txtPercent != null) {
                        missingId = R.id.txtPrice;
                        TextView txtPrice = ViewBindings.findChildViewById(view, R.id.txtPrice);
                        if (txtPrice != null) {
                            missingId = R.id.txtRow;
                            TextView txtRow = ViewBindings.findChildViewById(view, R.id.txtRow);
                            if (txtRow != null) {
                                missingId = R.id.txtSymbol;
                                TextView txtSymbol = ViewBindings.findChildViewById(view, R.id.txtSymbol);
                                if (txtSymbol != null) {
                                    // All seven required children were found, so the binding
                                    // cannot fail on a missing view.
                                    ItemGlobalBinding itemGlobalBinding = ItemGlobalBinding.bind(view);
                                    return new CoinViewHolder(itemGlobalBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the missing view, which makes a layout
        // mismatch easy to locate.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Listeners are set once, when the holder is created, so rebinding the holder to other coins
     * does not stack extra listeners.
     */
    public final class CoinViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemGlobalBinding binding;

        public CoinViewHolder(ItemGlobalBinding itemGlobalBinding) {
            super(itemGlobalBinding.getRoot());
            this.binding = itemGlobalBinding;
            // Row taps and star taps go to separate dispatchers, each given this adapter and this
            // holder.
            itemGlobalBinding.getRoot().setOnClickListener(new ClickDispatcher(GlobalAdapter.this, this, 10));
            itemGlobalBinding.btnFavorite.setOnClickListener(new ClickDispatcher2(GlobalAdapter.this, this, 6));
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
