/*
 * Binds coins into rows of the alert coin picker, showing the symbol, the name and a Glide-loaded
 * logo whose URL comes from the coin_logo string. Single-period coins quoted in toman or USDT also
 * get a pair label and a second, circle-cropped logo of the quote currency. Each row's click goes
 * to AdapterClickListener with action 0, which moves the highlight using selectedPosition and
 * reports the coin to the CoinPickListener. Rows are inflated and checked in onCreateViewHolder
 * before being bound.
 */
package app.alert.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import app.ui.ItemDiffCallback;

import com.app.syrolia.databinding.ItemAlertCoinSelectorBinding;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.R;
import com.app.syrolia.wallet.Coin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;


import java.util.Locale;


import com.bumptech.glide.load.resource.bitmap.CircleCrop;


public final class CoinSelectorAdapter extends ListAdapter {

    public final class CoinSelectorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's view binding so bind calls reach child views without further lookups.
         */
        public final ItemAlertCoinSelectorBinding binding;

        public CoinSelectorViewHolder(ItemAlertCoinSelectorBinding cardListBinding) {
            super(cardListBinding.getRoot());
            this.binding = cardListBinding;
        }
    }

    /**
     * Receives the picked coin from the click handler.
     */
    public final CoinPickListener listener;
    /**
     * Starts at -1, meaning no row; AdapterClickListener refreshes this row before replacing it
     * with the clicked one.
     */
    public int selectedPosition;

    public CoinSelectorAdapter(CoinPickListener coinPickListener) {
        super(new ItemDiffCallback(5));
        Intrinsics.checkNotNullParameter(coinPickListener, "setOnAlertCoinSelectorActionListener");
        this.listener = coinPickListener;
        this.selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CoinSelectorViewHolder holder = (CoinSelectorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Coin coin = (Coin) getItem(position);
        // Every bind overwrites selectedPosition with the bound row's position, so after scrolling
        // it holds the last row bound.
        selectedPosition = holder.getAdapterPosition();
        // A new listener is made on each bind, capturing this holder and coin for click time.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, holder, coin, 0));
        // The name line then shows the coin's name in parentheses, such as "(Name)", and is empty
        // for the TMN entry.
        Intrinsics.checkNotNullExpressionValue(coin, "item");
        ((TextView) holder.binding.txtName)
                .setText(Intrinsics.areEqual(coin.getSymbol(), "TMN") ? ""
                : new StringBuilder().append('(').append(coin.getName()).append(')').toString());
        // The logo URL uses the symbol lower-cased under Locale.ROOT, so "BTC" gives "btc"
        // whatever the device locale.
        RequestManager requestManager = Glide.with(holder.binding.getRoot());
        Context context = holder.binding.getRoot().getContext();
        Object[] logoArgs = new Object[1];
        String symbol = coin.getSymbol();
        Locale locale = Locale.ROOT;
        String lowerSymbol = symbol.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerSymbol, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        logoArgs[0] = lowerSymbol;
        requestManager.load(context.getString(R.string.coin_logo, logoArgs)).dontAnimate()
                .centerInside().into((ImageView) holder.binding.imgCoin);
        // Label cases: TMN itself shows the localized toman text; a single-period coin charted in
        // TMN shows "BTC/" plus that text; one charted in USDT shows "BTC/USDT".
        boolean tomanChart = Intrinsics.areEqual(coin.getChart(), "TMN");
        String usdt = "USDT";
        RequestBuilder baseRequest;
        CircleCrop transformation;
        // Single-period pairs also show the quote currency and its logo
        if (tomanChart && Intrinsics.areEqual(coin.getPeriod(), "single")) {
            ((TextView) holder.binding.txtSymbol)
                    .setText(Intrinsics.areEqual(coin.getSymbol(), "TMN") ? holder.binding.getRoot().getContext().getString(R.string.toman)
                    : new StringBuilder().append(coin.getSymbol()).append('/')
                    .append(Intrinsics.areEqual(coin.getChart(), "TMN") ? holder.binding.getRoot().getContext().getString(R.string.toman) : usdt)
                    .toString());
            // The quote logo here is the TMN one; the shared load after the branches circle-crops
            // it into imgCoinBase.
            RequestManager baseRequestManager = Glide.with(holder.binding.getRoot());
            Context baseContext = holder.binding.getRoot().getContext();
            Object[] baseArgs = new Object[1];
            String baseSymbol = "TMN".toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(baseSymbol, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            baseArgs[0] = baseSymbol;
            baseRequest = baseRequestManager.load(baseContext.getString(R.string.coin_logo, baseArgs));
            transformation = new CircleCrop();
        } else {
            // Coins that are neither single-period TMN nor single-period USDT get just the symbol
            // and return early, so no quote-logo load is started for them.
            if (!Intrinsics.areEqual(coin.getChart(), "USDT") || !Intrinsics.areEqual(coin.getPeriod(), "single")) {
                ((TextView) holder.binding.txtSymbol)
                        .setText(Intrinsics.areEqual(coin.getSymbol(), "TMN") ? holder.binding.getRoot().getContext().getString(R.string.toman)
                        : coin.getSymbol());
                return;
            }
            ((TextView) holder.binding.txtSymbol)
                    .setText(Intrinsics.areEqual(coin.getSymbol(), "TMN") ? holder.binding.getRoot().getContext().getString(R.string.toman)
                    : new StringBuilder().append(coin.getSymbol()).append('/')
                    .append(Intrinsics.areEqual(coin.getChart(), "TMN") ? holder.binding.getRoot().getContext().getString(R.string.toman) : "USDT")
                    .toString());
            // Same load as the TMN branch, but for the USDT logo.
            RequestManager baseRequestManager = Glide.with(holder.binding.getRoot());
            Context baseContext = holder.binding.getRoot().getContext();
            Object[] baseArgs = new Object[1];
            String baseSymbol = "USDT".toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(baseSymbol, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            baseArgs[0] = baseSymbol;
            baseRequest = baseRequestManager.load(baseContext.getString(R.string.coin_logo, baseArgs));
            transformation = new CircleCrop();
        }
        ((RequestBuilder) ((RequestBuilder) baseRequest.transform(transformation)).centerInside()).into((ImageView) holder.binding.imgCoinBase);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_alert_coin_selector, viewGroup, false);
        // Required children are looked up in order, and missingId moves ahead before each lookup
        // so it names the first view not found.
        int missingId = R.id.imgCoin;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imgCoin);
        if (imageView != null) {
            missingId = R.id.imgCoinBase;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imgCoinBase);
            if (imageView2 != null) {
                missingId = R.id.txtName;
                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.txtName);
                if (textView != null) {
                    missingId = R.id.txtSymbol;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.txtSymbol);
                    if (textView2 != null) {
                        ItemAlertCoinSelectorBinding cardListBinding = ItemAlertCoinSelectorBinding.bind(itemView);
                        return new CoinSelectorViewHolder(cardListBinding);
                    }
                }
            }
        }
        // Resolving the id to its resource name makes the failure name the exact layout view.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
