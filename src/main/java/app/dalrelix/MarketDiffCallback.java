/*
 * Supplies DiffUtil item comparisons for several list types from one class, picked by kind.
 * areItemsTheSame matches items by a key field, and areContentsTheSame uses the type's equals.
 * Both cast their arguments to the type for the kind, so a mismatched list throws
 * ClassCastException. Market lists use kinds 3 and 4 and go through two helpers that read kind
 * again to pick the key.
 */
package app.dalrelix;

import androidx.recyclerview.widget.DiffUtil;

import com.app.syrolia.bank.Card;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.live.zone.ZoneItem;
import com.app.syrolia.staking.StakeEarnsItem;
import com.app.syrolia.staking.StakedItem;
import com.app.syrolia.ticket.TicketMessage;
import com.app.syrolia.wallet.Coin;

import kotlin.jvm.internal.Intrinsics;

public final class MarketDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Kinds and item keys: 0 is Card by id, 1 HotCoin by symbol, 2 Coin by symbol, 3 Market by
     * pair, 4 Market by symbol, 5 ZoneItem by zone, 6 StakedItem by id, 7 StakeEarnsItem by txid,
     * and any other value TicketMessage by timestamp.
     */
    public final int kind;

    /**
     * CardAdapter, for one, passes 0. The kind stays fixed for the callback's lifetime.
     */
    public MarketDiffCallback(int i) {
        this.kind = i;
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched, and false makes the row
     * rebind. Intrinsics.areEqual calls equals, so for a type without its own equals a new
     * instance counts as changed.
     */
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Card card = (Card) obj;
                Card card2 = (Card) obj2;
                Intrinsics.checkNotNullParameter(card, "oldItem");
                Intrinsics.checkNotNullParameter(card2, "newItem");
                return Intrinsics.areEqual((Object) card, (Object) card2);
            case 1:
                HotCoin hotCoin = (HotCoin) obj;
                HotCoin hotCoin2 = (HotCoin) obj2;
                Intrinsics.checkNotNullParameter(hotCoin, "oldItem");
                Intrinsics.checkNotNullParameter(hotCoin2, "newItem");
                return Intrinsics.areEqual((Object) hotCoin, (Object) hotCoin2);
            case 2:
                Coin coin = (Coin) obj;
                Coin coin2 = (Coin) obj2;
                Intrinsics.checkNotNullParameter(coin, "oldItem");
                Intrinsics.checkNotNullParameter(coin2, "newItem");
                return Intrinsics.areEqual((Object) coin, (Object) coin2);
            case 3:
                // Kinds 3 and 4 both end in a plain equals comparison of the two Markets.
                return areMarketsSame((Market) obj, (Market) obj2);
            case 4:
                return areMarketsSame((Market) obj, (Market) obj2);
            case 5:
                ZoneItem zoneItem = (ZoneItem) obj;
                ZoneItem zoneItem2 = (ZoneItem) obj2;
                Intrinsics.checkNotNullParameter(zoneItem, "oldItem");
                Intrinsics.checkNotNullParameter(zoneItem2, "newItem");
                return Intrinsics.areEqual((Object) zoneItem, (Object) zoneItem2);
            case 6:
                StakedItem stakedItem = (StakedItem) obj;
                StakedItem stakedItem2 = (StakedItem) obj2;
                Intrinsics.checkNotNullParameter(stakedItem, "oldItem");
                Intrinsics.checkNotNullParameter(stakedItem2, "newItem");
                return Intrinsics.areEqual((Object) stakedItem, (Object) stakedItem2);
            case 7:
                StakeEarnsItem stakeEarnsItem = (StakeEarnsItem) obj;
                StakeEarnsItem stakeEarnsItem2 = (StakeEarnsItem) obj2;
                Intrinsics.checkNotNullParameter(stakeEarnsItem, "oldItem");
                Intrinsics.checkNotNullParameter(stakeEarnsItem2, "newItem");
                return Intrinsics.areEqual((Object) stakeEarnsItem, (Object) stakeEarnsItem2);
            // Reached by any kind outside 0 to 7, such as 8 or -1, and each of them treats items
            // as TicketMessage.
            default:
                TicketMessage ticketMessage = (TicketMessage) obj;
                TicketMessage ticketMessage2 = (TicketMessage) obj2;
                Intrinsics.checkNotNullParameter(ticketMessage, "oldItem");
                Intrinsics.checkNotNullParameter(ticketMessage2, "newItem");
                return Intrinsics.areEqual((Object) ticketMessage, (Object) ticketMessage2);
        }
    }

    /**
     * Decides whether two entries are the same item, which lets DiffUtil report moves and changes
     * instead of a remove and an insert. Keys are compared with Intrinsics.areEqual, so two null
     * keys count as a match.
     */
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Card card = (Card) obj;
                Card card2 = (Card) obj2;
                Intrinsics.checkNotNullParameter(card, "oldItem");
                Intrinsics.checkNotNullParameter(card2, "newItem");
                return Intrinsics.areEqual((Object) card.getId(), (Object) card2.getId());
            case 1:
                HotCoin hotCoin = (HotCoin) obj;
                HotCoin hotCoin2 = (HotCoin) obj2;
                Intrinsics.checkNotNullParameter(hotCoin, "oldItem");
                Intrinsics.checkNotNullParameter(hotCoin2, "newItem");
                return Intrinsics.areEqual((Object) hotCoin.getSymbol(), (Object) hotCoin2.getSymbol());
            case 2:
                Coin coin = (Coin) obj;
                Coin coin2 = (Coin) obj2;
                Intrinsics.checkNotNullParameter(coin, "oldItem");
                Intrinsics.checkNotNullParameter(coin2, "newItem");
                return Intrinsics.areEqual((Object) coin.getSymbol(), (Object) coin2.getSymbol());
            case 3:
                // Kind 3 keys markets by pair and kind 4 by symbol. Two markets with the same
                // symbol but different pairs are distinct in kind 3 and the same item in kind 4.
                return areMarketKeysSame((Market) obj, (Market) obj2);
            case 4:
                return areMarketKeysSame((Market) obj, (Market) obj2);
            case 5:
                ZoneItem zoneItem = (ZoneItem) obj;
                ZoneItem zoneItem2 = (ZoneItem) obj2;
                Intrinsics.checkNotNullParameter(zoneItem, "oldItem");
                Intrinsics.checkNotNullParameter(zoneItem2, "newItem");
                return Intrinsics.areEqual((Object) zoneItem.getZone(), (Object) zoneItem2.getZone());
            case 6:
                StakedItem stakedItem = (StakedItem) obj;
                StakedItem stakedItem2 = (StakedItem) obj2;
                Intrinsics.checkNotNullParameter(stakedItem, "oldItem");
                Intrinsics.checkNotNullParameter(stakedItem2, "newItem");
                return Intrinsics.areEqual((Object) stakedItem.getId(), (Object) stakedItem2.getId());
            case 7:
                StakeEarnsItem stakeEarnsItem = (StakeEarnsItem) obj;
                StakeEarnsItem stakeEarnsItem2 = (StakeEarnsItem) obj2;
                Intrinsics.checkNotNullParameter(stakeEarnsItem, "oldItem");
                Intrinsics.checkNotNullParameter(stakeEarnsItem2, "newItem");
                return Intrinsics.areEqual((Object) stakeEarnsItem.getTxid(), (Object) stakeEarnsItem2.getTxid());
            default:
                TicketMessage ticketMessage = (TicketMessage) obj;
                TicketMessage ticketMessage2 = (TicketMessage) obj2;
                Intrinsics.checkNotNullParameter(ticketMessage, "oldItem");
                Intrinsics.checkNotNullParameter(ticketMessage2, "newItem");
                // The timestamp is the key, so two messages with equal timestamps are treated as
                // one item and only their contents are compared.
                return Intrinsics.areEqual((Object) ticketMessage.getTimestamp(), (Object) ticketMessage2.getTimestamp());
        }
    }

    /**
     * Public and keyed on kind: 3 compares pair and any other kind compares symbol, so calling it
     * with a non-market kind still compares symbols.
     */
    public final boolean areMarketKeysSame(Market market, Market market2) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(market, "oldItem");
                Intrinsics.checkNotNullParameter(market2, "newItem");
                return Intrinsics.areEqual((Object) market.getPair(), (Object) market2.getPair());
            default:
                Intrinsics.checkNotNullParameter(market, "oldItem");
                Intrinsics.checkNotNullParameter(market2, "newItem");
                return Intrinsics.areEqual((Object) market.getSymbol(), (Object) market2.getSymbol());
        }
    }

    /**
     * Both branches compare the Markets with equals, so the result is the same for every kind.
     */
    public final boolean areMarketsSame(Market market, Market market2) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(market, "oldItem");
                Intrinsics.checkNotNullParameter(market2, "newItem");
                return Intrinsics.areEqual((Object) market, (Object) market2);
            default:
                Intrinsics.checkNotNullParameter(market, "oldItem");
                Intrinsics.checkNotNullParameter(market2, "newItem");
                return Intrinsics.areEqual((Object) market, (Object) market2);
        }
    }
}
