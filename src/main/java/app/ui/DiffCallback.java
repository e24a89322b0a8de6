/*
 * Supplies DiffUtil with item and content comparisons for several RecyclerView models, chosen by
 * the kind fixed in the constructor. areItemsTheSame decides whether two entries are the same row
 * by one key per kind. areContentsTheSame, which DiffUtil consults only for pairs that pass that
 * test, compares whole objects with equals. Both methods cast their arguments without checks, so a
 * callback built with one kind must only see that kind's model type.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.app.syrolia.News;
import com.app.syrolia.Slider;
import com.app.syrolia.history.order.Trade;
import com.app.syrolia.referral.CampPrizes;
import com.app.syrolia.staking.StakedItem;
import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.Withdraw;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.ItemCallback {
    /**
     * 0 News, 1 Slider, 2 AddWithdraw, 3 Trade, 4 Withdraw, 5 CampPrizes, 6 StakedItem; any other
     * value treats items as Lists.
     */
    public final int kind;

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                News oldNews = (News) oldItem;
                News newNews = (News) newItem;
                Intrinsics.checkNotNullParameter(oldNews, "oldItem");
                Intrinsics.checkNotNullParameter(newNews, "newItem");
                return Intrinsics.areEqual(oldNews, newNews);
            }
            case 1: {
                Slider oldSlider = (Slider) oldItem;
                Slider newSlider = (Slider) newItem;
                Intrinsics.checkNotNullParameter(oldSlider, "oldItem");
                Intrinsics.checkNotNullParameter(newSlider, "newItem");
                return Intrinsics.areEqual(oldSlider, newSlider);
            }
            case 2: {
                AddWithdraw oldWithdraw = (AddWithdraw) oldItem;
                AddWithdraw newWithdraw = (AddWithdraw) newItem;
                Intrinsics.checkNotNullParameter(oldWithdraw, "oldItem");
                Intrinsics.checkNotNullParameter(newWithdraw, "newItem");
                return Intrinsics.areEqual(oldWithdraw, newWithdraw);
            }
            case 3: {
                Trade oldTrade = (Trade) oldItem;
                Trade newTrade = (Trade) newItem;
                Intrinsics.checkNotNullParameter(oldTrade, "oldItem");
                Intrinsics.checkNotNullParameter(newTrade, "newItem");
                return Intrinsics.areEqual(oldTrade, newTrade);
            }
            case 4: {
                Withdraw oldWithdraw = (Withdraw) oldItem;
                Withdraw newWithdraw = (Withdraw) newItem;
                Intrinsics.checkNotNullParameter(oldWithdraw, "oldItem");
                Intrinsics.checkNotNullParameter(newWithdraw, "newItem");
                return Intrinsics.areEqual(oldWithdraw, newWithdraw);
            }
            case 5: {
                CampPrizes oldPrizes = (CampPrizes) oldItem;
                CampPrizes newPrizes = (CampPrizes) newItem;
                Intrinsics.checkNotNullParameter(oldPrizes, "oldItem");
                Intrinsics.checkNotNullParameter(newPrizes, "newItem");
                return Intrinsics.areEqual(oldPrizes, newPrizes);
            }
            case 6: {
                StakedItem oldStaked = (StakedItem) oldItem;
                StakedItem newStaked = (StakedItem) newItem;
                Intrinsics.checkNotNullParameter(oldStaked, "oldItem");
                Intrinsics.checkNotNullParameter(newStaked, "newItem");
                return Intrinsics.areEqual(oldStaked, newStaked);
            }
            default: {
                // For list items the content test is the same as the identity test below. Any
                // change inside a list therefore makes it a different item rather than a changed
                // one, and DiffUtil removes and reinserts it.
                List oldList = (List) oldItem;
                List newList = (List) newItem;
                Intrinsics.checkNotNullParameter(oldList, "oldItem");
                Intrinsics.checkNotNullParameter(newList, "newItem");
                return Intrinsics.areEqual(oldList, newList);
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                News oldNews = (News) oldItem;
                News newNews = (News) newItem;
                Intrinsics.checkNotNullParameter(oldNews, "oldItem");
                Intrinsics.checkNotNullParameter(newNews, "newItem");
                // News rows are matched by url. A story whose url changes is treated as removed
                // and added again, while equal urls with other differences become an in-place
                // change.
                return Intrinsics.areEqual(oldNews.getUrl(), newNews.getUrl());
            }
            case 1: {
                Slider oldSlider = (Slider) oldItem;
                Slider newSlider = (Slider) newItem;
                Intrinsics.checkNotNullParameter(oldSlider, "oldItem");
                Intrinsics.checkNotNullParameter(newSlider, "newItem");
                return Intrinsics.areEqual(oldSlider.getUrl(), newSlider.getUrl());
            }
            case 2: {
                AddWithdraw oldWithdraw = (AddWithdraw) oldItem;
                AddWithdraw newWithdraw = (AddWithdraw) newItem;
                Intrinsics.checkNotNullParameter(oldWithdraw, "oldItem");
                Intrinsics.checkNotNullParameter(newWithdraw, "newItem");
                // AddWithdraw entries are keyed by name, so two entries with equal names are taken
                // as one row and only their contents are compared.
                return Intrinsics.areEqual(oldWithdraw.getName(), newWithdraw.getName());
            }
            case 3: {
                Trade oldTrade = (Trade) oldItem;
                Trade newTrade = (Trade) newItem;
                Intrinsics.checkNotNullParameter(oldTrade, "oldItem");
                Intrinsics.checkNotNullParameter(newTrade, "newItem");
                // Trades are keyed by timestamp, so two trades sharing a timestamp count as the
                // same row and are diffed as one item changing.
                return Intrinsics.areEqual(oldTrade.getTimestamp(), newTrade.getTimestamp());
            }
            case 4: {
                Withdraw oldWithdraw = (Withdraw) oldItem;
                Withdraw newWithdraw = (Withdraw) newItem;
                Intrinsics.checkNotNullParameter(oldWithdraw, "oldItem");
                Intrinsics.checkNotNullParameter(newWithdraw, "newItem");
                // Withdraw, CampPrizes and StakedItem entries are keyed by getId, compared with
                // equals, so their ids must stay the same across refreshes for rows to update in
                // place.
                return Intrinsics.areEqual(oldWithdraw.getId(), newWithdraw.getId());
            }
            case 5: {
                CampPrizes oldPrizes = (CampPrizes) oldItem;
                CampPrizes newPrizes = (CampPrizes) newItem;
                Intrinsics.checkNotNullParameter(oldPrizes, "oldItem");
                Intrinsics.checkNotNullParameter(newPrizes, "newItem");
                return Intrinsics.areEqual(oldPrizes.getId(), newPrizes.getId());
            }
            case 6: {
                StakedItem oldStaked = (StakedItem) oldItem;
                StakedItem newStaked = (StakedItem) newItem;
                Intrinsics.checkNotNullParameter(oldStaked, "oldItem");
                Intrinsics.checkNotNullParameter(newStaked, "newItem");
                return Intrinsics.areEqual(oldStaked.getId(), newStaked.getId());
            }
            default: {
                List oldList = (List) oldItem;
                List newList = (List) newItem;
                Intrinsics.checkNotNullParameter(oldList, "oldItem");
                Intrinsics.checkNotNullParameter(newList, "newItem");
                return Intrinsics.areEqual(oldList, newList);
            }
        }
    }

    /**
     * The kind chosen here stays fixed for the life of the callback, since the field is final.
     */
    public DiffCallback(int kind) {
        this.kind = kind;
    }
}
