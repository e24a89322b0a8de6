package app.coin.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.dalrelix.MarketDiffCallback;
import app.di.ErrorUtils;
import app.ui.ClickDispatcher3;
import app.ui.ViewInflater;
import app.ui.binding.CalendarStyleHolder;

import kotlin.jvm.internal.Intrinsics;

import request.RequestOptions;

import text.CharBuilder;

import views.ViewFinder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public final class CoinAdapter extends ListAdapter {

    public final CoinClickListener listener;

    public CoinAdapter(CoinClickListener listener) {
        super(new MarketDiffCallback(1));
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");

        final HotCoin coin = (HotCoin) obj;
        ((TextView) viewHolder.binding.todayColor).setText(String.valueOf(viewHolder.getAdapterPosition() + 1));
        ((TextView) viewHolder.binding.dayColor).setText(coin.getName());
        ((TextView) viewHolder.binding.rangeColor).setText(coin.getSymbol());
        ((TextView) viewHolder.binding.dividerPaint).setText((coin.getPercent() > 0.0F ? CharBuilder.startWith('+') : new StringBuilder()).append(coin.getPercent()).append('%').toString());
        ((TextView) viewHolder.binding.dividerPaint).setBackgroundTintList(viewHolder.binding.getRoot().getContext().getResources().getColorStateList(coin.getPercent() > 0.0F ? R.color.green : R.color.red));

        RequestManager requestManager = Glide.with(viewHolder.binding.getRoot());
        Context context = viewHolder.binding.getRoot().getContext();
        Object[] args = new Object[1];
        String symbol = coin.getSymbol();
        Locale locale = Locale.ROOT;
        String lowerSymbol = (symbol).toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerSymbol, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        args[0] = lowerSymbol;

        RequestBuilder<Drawable> requestBuilder = (RequestBuilder) requestManager.load(context.getString(R.string.coin_logo, args))
                .o(new ColorDrawable(Color.parseColor("#F0F0F0")));
        // shared options instance, built once on first use
        if (RequestOptions.cachedOptions == null) {
            RequestOptions.cachedOptions = new RequestOptions().withTransform().autoClone();
        }
        requestBuilder.apply(RequestOptions.cachedOptions).into((ImageView) viewHolder.binding.backgroundColor);

        TextView tmnView = (TextView) viewHolder.binding.selectedColor;
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        BigDecimal tmn = new BigDecimal(coin.getTmn());

        if (tmn.compareTo(new BigDecimal(25)) >= 0) {
            tmn = tmn.setScale(0, RoundingMode.DOWN);
            String message = "this.setScale(0, RoundingMode.DOWN)";
            Intrinsics.checkNotNullExpressionValue(tmn, message);
        } else if (tmn.compareTo(new BigDecimal(5)) >= 0 && tmn.compareTo(new BigDecimal(25)) < 0) {
            tmn = tmn.setScale(3, RoundingMode.DOWN);
            String message = "this.setScale(3, RoundingMode.DOWN)";
            Intrinsics.checkNotNullExpressionValue(tmn, message);
        } else if (tmn.compareTo(new BigDecimal(0.5)) >= 0 && tmn.compareTo(new BigDecimal(5)) < 0) {
            tmn = tmn.setScale(5, RoundingMode.DOWN);
            String message = "this.setScale(5, RoundingMode.DOWN)";
            Intrinsics.checkNotNullExpressionValue(tmn, message);
        } else {
            tmn = tmn.setScale(6, RoundingMode.DOWN);
            String message = "this.setScale(6, RoundingMode.DOWN)";
            Intrinsics.checkNotNullExpressionValue(tmn, message);
        }

        tmnView.setText(stringBuilder.append(ErrorUtils.formatNumber(tmn)).append(" ").append("تومان").toString());
        ((TextView) viewHolder.binding.yearColor).setText(CharBuilder.startWith('$').append(coin.getPrice()).toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, "parent", R.layout.item_hot_coin, parent, false);
        int id = R.id.imgLogo;
        final ImageView imgLogo = (ImageView) ViewFinder.findChildViewById(view, R.id.imgLogo);
        if (imgLogo != null) {
            id = R.id.txtName;
            final TextView txtName = (TextView) ViewFinder.findChildViewById(view, R.id.txtName);
            if (txtName != null) {
                id = R.id.txtPercent;
                TextView txtPercent = (TextView) ViewFinder.findChildViewById(view, R.id.txtPercent);
                if (txtPercent != null) {
                    id = R.id.txtPrice;
                    final TextView txtPrice = (TextView) ViewFinder.findChildViewById(view, R.id.txtPrice);
                    if (txtPrice != null) {
                        id = R.id.txtPriceE;
                        final TextView txtPriceE = (TextView) ViewFinder.findChildViewById(view, R.id.txtPriceE);
                        if (txtPriceE != null) {
                            id = R.id.txtRow;

                            final TextView txtRow = (TextView) ViewFinder.findChildViewById(view, R.id.txtRow);
                            if (txtRow != null) {
                                id = R.id.txtSymbol;
                                final TextView txtSymbol = (TextView) ViewFinder.findChildViewById(view, R.id.txtSymbol);
                                if (txtSymbol != null) {
                                    final CalendarStyleHolder binding = new CalendarStyleHolder((ConstraintLayout) view, imgLogo, txtName, txtPercent, txtPrice, txtPriceE, txtRow, txtSymbol);
                                    return new ViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final CalendarStyleHolder binding;

        public ViewHolder(CalendarStyleHolder binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new ClickDispatcher3(CoinAdapter.this, this, 4));
        }
    }
}
