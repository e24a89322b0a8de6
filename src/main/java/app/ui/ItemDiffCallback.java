/*
 * Gives RecyclerView's DiffUtil its identity and content tests for fifteen item types, and one
 * instance serves the type chosen by the integer passed to the constructor. DiffUtil first calls
 * areItemsTheSame to pair old and new items by a key such as id, symbol, caption or title. It then
 * calls areContentsTheSame on those pairs, comparing whole objects through equals to decide
 * whether the row needs rebinding. Both methods switch on the same kind, so the kind must match
 * the type of items in the list being diffed.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.app.syrolia.agencyNews.AgencyNews;
import com.app.syrolia.alert.Alert;
import com.app.syrolia.alert.PurchaseItem;
import com.app.syrolia.club.ClubGain;
import com.app.syrolia.club.ClubSpend;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.deposite.wizard.Wizard;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.gift.Gift;
import com.app.syrolia.notification.Notification;
import com.app.syrolia.otp.Manual;
import com.app.syrolia.small.Small;
import com.app.syrolia.wallet.BalanceItem;
import com.app.syrolia.wallet.Coin;
import com.app.syrolia.wallet.Finance;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Selects the item type. Values 0 to 13 map to fixed types, and every other value, including
     * negative ones, falls to the Finance branch. It is set once, so one instance serves one list
     * type.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Decides whether a matched pair can keep its row as shown. Each branch casts both items to
     * the kind's type and defers to that type's equals, null-safely through Intrinsics.areEqual.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            // The cast comes before the null check. A null item passes the cast and is then
            // rejected by checkNotNullParameter, while an item of another type throws
            // ClassCastException at the cast.
            case 0:
                ClubSpend clubSpend = (ClubSpend) oldItem;
                ClubSpend clubSpend2 = (ClubSpend) newItem;
                Intrinsics.checkNotNullParameter(clubSpend, "oldItem");
                Intrinsics.checkNotNullParameter(clubSpend2, "newItem");
                // Whatever fields ClubSpend.equals takes into account decide the result, so a
                // difference the caption key ignores still causes a rebind.
                return Intrinsics.areEqual(clubSpend, clubSpend2);
            case 1:
                AgencyNews agencyNews = (AgencyNews) oldItem;
                AgencyNews agencyNews2 = (AgencyNews) newItem;
                Intrinsics.checkNotNullParameter(agencyNews, "oldItem");
                Intrinsics.checkNotNullParameter(agencyNews2, "newItem");
                return Intrinsics.areEqual(agencyNews, agencyNews2);
            case 2:
                PurchaseItem purchaseItem = (PurchaseItem) oldItem;
                PurchaseItem purchaseItem2 = (PurchaseItem) newItem;
                Intrinsics.checkNotNullParameter(purchaseItem, "oldItem");
                Intrinsics.checkNotNullParameter(purchaseItem2, "newItem");
                return Intrinsics.areEqual(purchaseItem, purchaseItem2);
            case 3:
                Alert alert = (Alert) oldItem;
                Alert alert2 = (Alert) newItem;
                Intrinsics.checkNotNullParameter(alert, "oldItem");
                Intrinsics.checkNotNullParameter(alert2, "newItem");
                return Intrinsics.areEqual(alert, alert2);
            case 4:
                Wizard wizard = (Wizard) oldItem;
                Wizard wizard2 = (Wizard) newItem;
                Intrinsics.checkNotNullParameter(wizard, "oldItem");
                Intrinsics.checkNotNullParameter(wizard2, "newItem");
                return Intrinsics.areEqual(wizard, wizard2);
            case 5:
                Coin coin = (Coin) oldItem;
                Coin coin2 = (Coin) newItem;
                Intrinsics.checkNotNullParameter(coin, "oldItem");
                Intrinsics.checkNotNullParameter(coin2, "newItem");
                return Intrinsics.areEqual(coin, coin2);
            case 6:
                Exchange exchange = (Exchange) oldItem;
                Exchange exchange2 = (Exchange) newItem;
                Intrinsics.checkNotNullParameter(exchange, "oldItem");
                Intrinsics.checkNotNullParameter(exchange2, "newItem");
                return Intrinsics.areEqual(exchange, exchange2);
            case 7:
                Gift gift = (Gift) oldItem;
                Gift gift2 = (Gift) newItem;
                Intrinsics.checkNotNullParameter(gift, "oldItem");
                Intrinsics.checkNotNullParameter(gift2, "newItem");
                return Intrinsics.areEqual(gift, gift2);
            case 8:
                HotCoin hotCoin = (HotCoin) oldItem;
                HotCoin hotCoin2 = (HotCoin) newItem;
                Intrinsics.checkNotNullParameter(hotCoin, "oldItem");
                Intrinsics.checkNotNullParameter(hotCoin2, "newItem");
                return Intrinsics.areEqual(hotCoin, hotCoin2);
            case 9:
                Notification notification = (Notification) oldItem;
                Notification notification2 = (Notification) newItem;
                Intrinsics.checkNotNullParameter(notification, "oldItem");
                Intrinsics.checkNotNullParameter(notification2, "newItem");
                return Intrinsics.areEqual(notification, notification2);
            case 10:
                Manual manual = (Manual) oldItem;
                Manual manual2 = (Manual) newItem;
                Intrinsics.checkNotNullParameter(manual, "oldItem");
                Intrinsics.checkNotNullParameter(manual2, "newItem");
                return Intrinsics.areEqual(manual, manual2);
            case 11:
                Small small = (Small) oldItem;
                Small small2 = (Small) newItem;
                Intrinsics.checkNotNullParameter(small, "oldItem");
                Intrinsics.checkNotNullParameter(small2, "newItem");
                return Intrinsics.areEqual(small, small2);
            case 12:
                ClubGain clubGain = (ClubGain) oldItem;
                ClubGain clubGain2 = (ClubGain) newItem;
                Intrinsics.checkNotNullParameter(clubGain, "oldItem");
                Intrinsics.checkNotNullParameter(clubGain2, "newItem");
                return Intrinsics.areEqual(clubGain, clubGain2);
            case 13:
                BalanceItem balanceItem = (BalanceItem) oldItem;
                BalanceItem balanceItem2 = (BalanceItem) newItem;
                Intrinsics.checkNotNullParameter(balanceItem, "oldItem");
                Intrinsics.checkNotNullParameter(balanceItem2, "newItem");
                return Intrinsics.areEqual(balanceItem, balanceItem2);
            // Reached for any kind outside 0 to 13, so an out-of-range kind used with a list of
            // another type fails at the cast.
            default:
                Finance finance = (Finance) oldItem;
                Finance finance2 = (Finance) newItem;
                Intrinsics.checkNotNullParameter(finance, "oldItem");
                Intrinsics.checkNotNullParameter(finance2, "newItem");
                return Intrinsics.areEqual(finance, finance2);
        }
    }

    /**
     * Decides whether two items stand for the same entry, so DiffUtil can pair them across an
     * update. Every branch but Alert compares one key field rather than the whole object.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                ClubSpend clubSpend = (ClubSpend) oldItem;
                ClubSpend clubSpend2 = (ClubSpend) newItem;
                Intrinsics.checkNotNullParameter(clubSpend, "oldItem");
                Intrinsics.checkNotNullParameter(clubSpend2, "newItem");
                // ClubSpend entries are keyed by caption. Two spends with equal captions count as
                // the same row, and only areContentsTheSame then tells their other fields apart.
                return Intrinsics.areEqual(clubSpend.getCaption(), clubSpend2.getCaption());
            case 1:
                AgencyNews agencyNews = (AgencyNews) oldItem;
                AgencyNews agencyNews2 = (AgencyNews) newItem;
                Intrinsics.checkNotNullParameter(agencyNews, "oldItem");
                Intrinsics.checkNotNullParameter(agencyNews2, "newItem");
                // Agency news, wizard, exchange, gift and notification entries are keyed by id.
                // For example, an old and a new notification with id 7 pair up, and if their other
                // fields differ areContentsTheSame returns false and that row is rebound.
                return Intrinsics.areEqual(agencyNews.getId(), agencyNews2.getId());
            case 2:
                PurchaseItem purchaseItem = (PurchaseItem) oldItem;
                PurchaseItem purchaseItem2 = (PurchaseItem) newItem;
                Intrinsics.checkNotNullParameter(purchaseItem, "oldItem");
                Intrinsics.checkNotNullParameter(purchaseItem2, "newItem");
                // Purchase items are keyed by title, so two purchases sharing a title are matched
                // as one entry.
                return Intrinsics.areEqual(purchaseItem.getTitle(), purchaseItem2.getTitle());
            case 3:
                Alert alert = (Alert) oldItem;
                Alert alert2 = (Alert) newItem;
                Intrinsics.checkNotNullParameter(alert, "oldItem");
                Intrinsics.checkNotNullParameter(alert2, "newItem");
                // Alert alone is compared as a whole object in both methods. Any change to an
                // alert therefore makes it a different item, and DiffUtil sees a removal plus an
                // insertion rather than an in-place change.
                return Intrinsics.areEqual(alert, alert2);
            case 4:
                Wizard wizard = (Wizard) oldItem;
                Wizard wizard2 = (Wizard) newItem;
                Intrinsics.checkNotNullParameter(wizard, "oldItem");
                Intrinsics.checkNotNullParameter(wizard2, "newItem");
                return Intrinsics.areEqual(wizard.getId(), wizard2.getId());
            case 5:
                Coin coin = (Coin) oldItem;
                Coin coin2 = (Coin) newItem;
                Intrinsics.checkNotNullParameter(coin, "oldItem");
                Intrinsics.checkNotNullParameter(coin2, "newItem");
                // Coins, hot coins, small entries and balance items are keyed by symbol, so two
                // entries with one symbol are treated as the same item.
                return Intrinsics.areEqual(coin.getSymbol(), coin2.getSymbol());
            case 6:
                Exchange exchange = (Exchange) oldItem;
                Exchange exchange2 = (Exchange) newItem;
                Intrinsics.checkNotNullParameter(exchange, "oldItem");
                Intrinsics.checkNotNullParameter(exchange2, "newItem");
                return Intrinsics.areEqual(exchange.getId(), exchange2.getId());
            case 7:
                Gift gift = (Gift) oldItem;
                Gift gift2 = (Gift) newItem;
                Intrinsics.checkNotNullParameter(gift, "oldItem");
                Intrinsics.checkNotNullParameter(gift2, "newItem");
                return Intrinsics.areEqual(gift.getId(), gift2.getId());
            case 8:
                HotCoin hotCoin = (HotCoin) oldItem;
                HotCoin hotCoin2 = (HotCoin) newItem;
                Intrinsics.checkNotNullParameter(hotCoin, "oldItem");
                Intrinsics.checkNotNullParameter(hotCoin2, "newItem");
                return Intrinsics.areEqual(hotCoin.getSymbol(), hotCoin2.getSymbol());
            case 9:
                Notification notification = (Notification) oldItem;
                Notification notification2 = (Notification) newItem;
                Intrinsics.checkNotNullParameter(notification, "oldItem");
                Intrinsics.checkNotNullParameter(notification2, "newItem");
                return Intrinsics.areEqual(notification.getId(), notification2.getId());
            case 10:
                Manual manual = (Manual) oldItem;
                Manual manual2 = (Manual) newItem;
                Intrinsics.checkNotNullParameter(manual, "oldItem");
                Intrinsics.checkNotNullParameter(manual2, "newItem");
                // Manual ids are compared with == instead of equals, which compares values when
                // getId returns a primitive. The other keys go through Intrinsics.areEqual, where
                // two null keys also count as equal.
                return manual.getId() == manual2.getId();
            case 11:
                Small small = (Small) oldItem;
                Small small2 = (Small) newItem;
                Intrinsics.checkNotNullParameter(small, "oldItem");
                Intrinsics.checkNotNullParameter(small2, "newItem");
                return Intrinsics.areEqual(small.getSymbol(), small2.getSymbol());
            case 12:
                ClubGain clubGain = (ClubGain) oldItem;
                ClubGain clubGain2 = (ClubGain) newItem;
                Intrinsics.checkNotNullParameter(clubGain, "oldItem");
                Intrinsics.checkNotNullParameter(clubGain2, "newItem");
                // Club gains, like club spends, are keyed by caption.
                return Intrinsics.areEqual(clubGain.getCaption(), clubGain2.getCaption());
            case 13:
                BalanceItem balanceItem = (BalanceItem) oldItem;
                BalanceItem balanceItem2 = (BalanceItem) newItem;
                Intrinsics.checkNotNullParameter(balanceItem, "oldItem");
                Intrinsics.checkNotNullParameter(balanceItem2, "newItem");
                return Intrinsics.areEqual(balanceItem.getSymbol(), balanceItem2.getSymbol());
            default:
                Finance finance = (Finance) oldItem;
                Finance finance2 = (Finance) newItem;
                Intrinsics.checkNotNullParameter(finance, "oldItem");
                Intrinsics.checkNotNullParameter(finance2, "newItem");
                // Finance entries are keyed by title. A null title on both sides counts as a
                // match, since areEqual treats two nulls as equal.
                return Intrinsics.areEqual(finance.getTitle(), finance2.getTitle());
        }
    }
}
