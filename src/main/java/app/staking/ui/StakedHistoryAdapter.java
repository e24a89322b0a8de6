/*
 * Shows staked positions in a RecyclerView. Each row shows the coin, a label built around it, the
 * status title in its status color, the formatted amount, a round coin logo loaded with Glide, the
 * term or a flexible label, an optional interest value, and the APY with a percent sign. Rows are
 * inflated through CurrentStakedHistoryBinding, submitted lists are compared with DiffCallback,
 * and each row's taps go to MultiClickListener together with the adapter and the holder. A second
 * constructor adapts a StakedItemClickListener into the StakeCallback that the adapter stores.
 */
package app.staking.ui;

import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.staking.StakeStatus;
import com.app.syrolia.staking.StakedItem;

import app.di.ErrorUtils;
import app.ui.DiffCallback;
import app.ui.MultiClickListener;
import app.ui.binding.CurrentStakedHistoryBinding;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Locale;

public final class StakedHistoryAdapter extends ListAdapter<StakedItem, StakedHistoryAdapter.StakedViewHolder> {
    /**
     * Checked non-null at construction. This class never reads it; other code reaches it through
     * the public field.
     */
    public final StakeCallback listener;

    public StakedHistoryAdapter(StakeCallback listener) {
        super(new DiffCallback(6));
        Intrinsics.checkNotNullParameter(listener, "SetOnCurrentStakedHistoryActionListener");
        this.listener = listener;
    }

    /** For the tabs that listen through StakedItemClickListener (the same callback under its other name). */
    public StakedHistoryAdapter(StakedItemClickListener listener) {
        // The method reference wraps the listener's onStakedItemClick as a StakeCallback, so a
        // null listener throws a NullPointerException when the reference is evaluated, before the
        // primary constructor's check runs.
        this((StakeCallback) listener::onStakedItemClick);
    }

    @Override
    public StakedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CurrentStakedHistoryBinding inflate = CurrentStakedHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new StakedViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(StakedViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object a = getItem(i);
        Intrinsics.checkNotNullExpressionValue(a, "getItem(position)");
        StakedItem currentHistoryItems = (StakedItem) a;
        ((TextView) holder.binding.abbreviation).setText(currentHistoryItems.getCoin());
        // A fixed label is built around the coin name. A null coin shows up here as the text null,
        // while the logo code below requires a non-null coin.
        holder.binding.amount.setText("مقدار (" + ((Object) currentHistoryItems.getCoin()) + ')');

        String status = currentHistoryItems.getStatus();
        // The status must be non-null for titleOf, and colorOf then reads the same status again.
        Intrinsics.checkNotNull(status);
        holder.binding.statusText.setText(StakeStatus.Companion.titleOf(status));
        int colorOf = StakeStatus.Companion.colorOf(currentHistoryItems.getStatus());
        TextView textView = holder.binding.statusText;
        Context context = holder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // colorOf gives a color resource id, which is resolved against the row's context before
        // use.
        textView.setTextColor(ContextCompat.getColor(context, colorOf));
        ((TextView) holder.binding.amountText).setText(ErrorUtils.formatAmount(new BigDecimal(currentHistoryItems.getAmount())));
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded image on disk, so
        // later rows with the same coin can reuse them.
        BaseRequestOptions transform = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Intrinsics.checkNotNullExpressionValue(transform, "RequestOptions().diskCac\u2026gy(DiskCacheStrategy.ALL)");
        RequestOptions requestOptions = (RequestOptions) transform;
        RequestManager requestManager = Glide.with(holder.binding.getRoot());
        Context context1 = holder.binding.getRoot().getContext();
        String coin = currentHistoryItems.getCoin();
        Intrinsics.checkNotNull(coin);
        // Lowercasing with Locale.ROOT makes the result independent of the device language; for
        // example, BTC becomes btc before it is formatted into the coin_logo string resource to
        // form the image source.
        String lowerCase = coin.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The request gives up after 60000 ms, and the image is center-cropped and then
        // circle-cropped into the coin image view.
        requestManager.load(context1.getString(R.string.coin_logo, lowerCase)).apply(requestOptions).timeout(60000).centerCrop().apply(RequestOptions.circleCropTransform()).into((ImageView) holder.binding.coinImage);

        // Type FLEXIBLE shows a fixed label; any other type, including null, shows the duration
        // followed by a fixed suffix.
        if (Intrinsics.areEqual(currentHistoryItems.getType(), "FLEXIBLE")) {
            ((TextView) holder.binding.typeText).setText(" منعطف ");
        } else {
            ((TextView) holder.binding.typeText).setText(currentHistoryItems.getDuration() + " روز ");

        }
        // Interest counts as present only when it is non-null and non-empty; in that case both the
        // value and its profit label are made visible.
        if(!(currentHistoryItems.getInterest()==null || currentHistoryItems.getInterest().length()==0)) {
            ((TextView) holder.binding.profitText).setText(currentHistoryItems.getInterest());
            ErrorUtils.show((TextView) holder.binding.profitText);
            ErrorUtils.show(holder.binding.profit);
        }

        // The APY is parsed as a BigDecimal and printed with toString, so 12.50 keeps its trailing
        // zero and shows as 12.50%; a null or non-numeric APY throws.
        holder.binding.apyText.setText(new BigDecimal(currentHistoryItems.getApy()).toString() + "%");
    }

    
    public final class StakedViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final CurrentStakedHistoryBinding binding;

        public StakedViewHolder(CurrentStakedHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder at creation rather than on every bind; MultiClickListener
            // receives this adapter and this holder.
            binding.getRoot().setOnClickListener(new MultiClickListener(
                    StakedHistoryAdapter.this, this, 12));
        }
    }

    /** The item at a position, under the name R8 gave getItem (MultiClickListener case 12). */
    public final StakedItem a(int position) {
        // Returns the same item as ListAdapter.getItem; a position outside the current list
        // throws.
        return getItem(position);
    }
}
