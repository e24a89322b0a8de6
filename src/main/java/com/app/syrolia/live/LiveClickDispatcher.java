package com.app.syrolia.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.syrolia.zone.CoinAdapter;
import app.syrolia.zone.OnHotCoinClickListener;
import app.syrolia.zone.OnZoneClickListener;
import app.syrolia.zone.ZonesAdapter;

import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.live.zone.ZoneItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * The click listeners of the live-price lists, one case each, as the app's lambda groups
 * (app/ui/ClickDispatcher*, which also serve screens not yet in the build) hold them.
 */
public final class LiveClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public LiveClickDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9:
                {
                    ZonesAdapter adapter = (ZonesAdapter) receiver;
                    RecyclerView.ViewHolder holder = (ZonesAdapter.ZonesViewHolder) argument;
                    OnZoneClickListener listener = adapter.listener;
                    ZoneItem item = (ZoneItem) adapter.getCurrentList().get(holder.getAdapterPosition());
                    listener.onZoneClick(item);
                    return;
                }
            default:
                {
                    CoinAdapter coinAdapter = (CoinAdapter) receiver;
                    CoinAdapter.CoinViewHolder hotCoinViewHolder = (CoinAdapter.CoinViewHolder) argument;
                    Intrinsics.checkNotNullParameter(coinAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(hotCoinViewHolder, "this$1");
                    OnHotCoinClickListener onHotCoinClickListener = coinAdapter.listener;
                    Object hotCoin = coinAdapter.getCurrentList().get(hotCoinViewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(hotCoin, "getItem(adapterPosition)");
                    onHotCoinClickListener.onHotCoinClick((HotCoin) hotCoin);
                    return;
                }
        }
    }
}
