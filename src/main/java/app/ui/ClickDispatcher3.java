/*
 * Routes one click to one of sixteen handlers, chosen by the integer kind fixed at construction,
 * so one View.OnClickListener class serves many list rows and screens. Each instance stores a
 * receiver and an argument as plain Objects. onClick casts them to the types its case expects, so
 * a caller must pair the kind with matching objects or the cast throws ClassCastException on the
 * first click. Most cases read the adapter's listener field, find the clicked item from the
 * holder's current adapter position and pass that item to the listener. Case 0 hides a showcase
 * overlay and case 6 copies a withdrawal value to the clipboard.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.ui.AlertActionListener;
import app.alert.ui.AlertAdapter;
import app.dalrelix.CardActionListener;
import app.dalrelix.CardAdapter;
import app.coin.ui.CoinAdapter;
import app.coin.ui.CoinClickListener;
import app.di.ErrorUtils;
import livemarket.LiveMarketAdapter;
import app.market.favorite.FavoriteMarketListener;
import app.wallet.balance.MarketListAdapter;
import app.wallet.balance.MarketSelectListener;
import app.deposit.tasks.CoinActionListener;
import app.syrolia.zone.OnZoneClickListener;
import app.syrolia.zone.ZonesAdapter;
import app.small.jobs.SmallClickListener;
import app.small.jobs.SmallAdapter;
import app.staking.ui.StakeEarnCallback;
import app.staking.ui.StakeEarnsAdapter;
import app.staking.ui.StakedItemAdapter;
import app.staking.ui.StakedItemCallback;
import app.ticket.async.TicketMessageAdapter;
import app.trade.ui.OpenOrderActionListener;
import app.trade.ui.OpenOrderAdapter;
import adapters.MarketAdapter;
import adapters.MarketItemListener;
import kotlin.jvm.internal.Intrinsics;
import me.toptas.fancyshowcase.FancyShowCaseView;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;
import com.app.syrolia.alert.Alert;
import com.app.syrolia.bank.Card;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.history.withdraw.WithdrawDetailsFragment;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.live.zone.ZoneItem;
import com.app.syrolia.small.Small;
import com.app.syrolia.staking.StakeEarnsItem;
import com.app.syrolia.staking.StakedItem;
import com.app.syrolia.ticket.TicketMessage;
import com.app.syrolia.trade.OpenOrder;
import com.app.syrolia.wallet.Coin;
import com.app.syrolia.withdraw.Withdraw;

// Shared click listener; kind selects which adapter or fragment handles the click.
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 14 have their own case, and every other value,
     * negatives included, falls to the MarketListAdapter branch.
     */
    public final int kind;
    /**
     * The owner of the click: a showcase view, an adapter or a fragment, depending on kind. It is
     * cast on each click and never checked beforehand.
     */
    public final Object receiver;
    /**
     * The second object the branch needs. It is usually the row's view holder, but it is the
     * HomeFragment for kind 0, the Withdraw for kind 6 and the TicketMessage itself for kind 13.
     */
    public final Object argument;

    /**
     * The argument order is receiver, argument, kind, which differs from the field order. Swapping
     * the two objects compiles but fails at the cast in onClick.
     */
    public ClickDispatcher3(Object obj, Object obj2, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    FancyShowCaseView showCaseView = (FancyShowCaseView) receiver;
                    HomeFragment fragment = (HomeFragment) argument;
                    // Only the fragment's wallet showcase triggers the extra callback; any other
                    // showcase view just closes.
                    if (Intrinsics.areEqual(showCaseView, fragment.walletFancyView)) {
                        fragment.onWalletShowcaseClicked();
                    }
                    // Runs after the callback whether or not the views matched, so every click on
                    // a showcase dismisses it.
                    showCaseView.hide();
                    return;
                }
            case 1:
                {
                    MarketSelectAdapter adapter = (MarketSelectAdapter) receiver;
                    RecyclerView.ViewHolder holder = (MarketSelectAdapter.MarketSelectViewHolder) argument;
                    MarketClickListener listener = adapter.listener;
                    // The position is read at click time rather than bind time, so a recycled or
                    // moved holder yields the item it shows now. The same lookup repeats in cases
                    // 2 to 5, 7 to 12, 14 and the default.
                    Market market = (Market) adapter.getItem(holder.getAdapterPosition());
                    listener.onMarketClicked(market);
                    return;
                }
            case 2:
                {
                    AlertAdapter adapter = (AlertAdapter) receiver;
                    RecyclerView.ViewHolder holder = (AlertAdapter.AlertViewHolder) argument;
                    AlertActionListener listener = adapter.listener;
                    Alert alert = (Alert) adapter.getItem(holder.getAdapterPosition());
                    // The alert goes to the listener together with the fixed string "TG"; this
                    // class gives that string no other use.
                    listener.onAlertSelected("TG", alert);
                    return;
                }
            case 3:
                {
                    CardAdapter adapter = (CardAdapter) receiver;
                    RecyclerView.ViewHolder holder = (CardAdapter.CardViewHolder) argument;
                    CardActionListener listener = adapter.listener;
                    Card card = adapter.getItem(holder.getAdapterPosition());
                    listener.onCardSelected(card);
                    return;
                }
            case 4:
                {
                    CoinAdapter adapter = (CoinAdapter) receiver;
                    RecyclerView.ViewHolder holder = (CoinAdapter.ViewHolder) argument;
                    CoinClickListener listener = adapter.listener;
                    HotCoin coin = (HotCoin) adapter.getItem(holder.getAdapterPosition());
                    listener.onCoinClicked(coin);
                    return;
                }
            case 5:
                {
                    app.deposit.tasks.CoinAdapter adapter = (app.deposit.tasks.CoinAdapter) receiver;
                    RecyclerView.ViewHolder holder = (app.deposit.tasks.CoinAdapter.CoinViewHolder) argument;
                    // Uses the same position lookup as the other adapter cases, but through itemAt
                    // and with the listener read inline. This CoinAdapter is the app.deposit.tasks
                    // one, not the app.coin.ui class of case 4.
                    adapter.listener.onCoinSelected(adapter.itemAt(holder.getAdapterPosition()));
                    return;
                }
            case 6:
                {
                    Fragment fragment = (WithdrawDetailsFragment) receiver;
                    Withdraw withdraw = (Withdraw) argument;
                    // The copy runs before the confirmation, so the R.string.information_copy
                    // message appears only after copyToClipboard has returned without throwing.
                    ErrorUtils.copyToClipboard(fragment, withdraw.getTag());
                    ErrorUtils.showMessage(fragment, fragment.getString(R.string.information_copy));
                    return;
                }
            case 7:
                {
                    LiveMarketAdapter adapter = (LiveMarketAdapter) receiver;
                    LiveMarketAdapter.LiveMarketViewHolder holder = (LiveMarketAdapter.LiveMarketViewHolder) argument;
                    FavoriteMarketListener listener = adapter.listener;
                    Market market = (Market) adapter.getItem(holder.getAdapterPosition());
                    // The favorite flag is true only when the imgFavorite tag equals the String
                    // "1". A tag of "1" gives true; null, "0" or the Integer 1 give false, because
                    // areEqual compares with equals.
                    listener.onMarketClicked(market, Intrinsics.areEqual(((ImageView) holder.binding.imgFavorite).getTag(), "1"));
                    return;
                }
            case 8:
                {
                    MarketAdapter adapter = (MarketAdapter) receiver;
                    MarketAdapter.MarketViewHolder holder = (MarketAdapter.MarketViewHolder) argument;
                    // Unlike the other cases, the lookup and the listener call sit in a try block,
                    // and any exception from them is dropped, so the click then does nothing. The
                    // favorite flag comes from btnFavorite's tag under the same "1" rule as case
                    // 7.
                    try {
                        MarketItemListener listener = adapter.favoriteListener;
                        Market market = (Market) adapter.getItem(holder.getAdapterPosition());
                        listener.onMarketClicked(market, Intrinsics.areEqual(holder.binding.btnFavorite.getTag(), "1"));
                    } catch (Exception ignored) {}
                    return;
                }
            case 9:
                {
                    ZonesAdapter adapter = (ZonesAdapter) receiver;
                    RecyclerView.ViewHolder holder = (ZonesAdapter.ZonesViewHolder) argument;
                    OnZoneClickListener listener = adapter.listener;
                    ZoneItem item = (ZoneItem) adapter.getItem(holder.getAdapterPosition());
                    listener.onZoneClicked(item);
                    return;
                }
            case 10:
                {
                    SmallAdapter adapter = (SmallAdapter) receiver;
                    RecyclerView.ViewHolder holder = (SmallAdapter.SmallViewHolder) argument;
                    SmallClickListener listener = adapter.listener;
                    Small small = (Small) adapter.getItem(holder.getAdapterPosition());
                    listener.onSmallClicked(small);
                    return;
                }
            case 11:
                {
                    StakedItemAdapter adapter = (StakedItemAdapter) receiver;
                    RecyclerView.ViewHolder holder = (StakedItemAdapter.StakedItemViewHolder) argument;
                    StakedItemCallback listener = adapter.listener;
                    StakedItem item = (StakedItem) adapter.getItem(holder.getAdapterPosition());
                    listener.onStakedItemClicked(item);
                    return;
                }
            case 12:
                {
                    StakeEarnsAdapter adapter = (StakeEarnsAdapter) receiver;
                    RecyclerView.ViewHolder holder = (StakeEarnsAdapter.EarnsViewHolder) argument;
                    StakeEarnCallback listener = adapter.listener;
                    StakeEarnsItem item = (StakeEarnsItem) adapter.getItem(holder.getAdapterPosition());
                    listener.onEarnItemClicked(item);
                    return;
                }
            case 13:
                {
                    TicketMessageAdapter adapter = (TicketMessageAdapter) receiver;
                    // The message is fixed when the dispatcher is created rather than looked up by
                    // position, so the same object is delivered even if the row moves later.
                    TicketMessage message = (TicketMessage) argument;
                    adapter.listener.onMessageClicked(message);
                    return;
                }
            case 14:
                {
                    OpenOrderAdapter adapter = (OpenOrderAdapter) receiver;
                    RecyclerView.ViewHolder holder = (OpenOrderAdapter.OpenOrderViewHolder) argument;
                    OpenOrderActionListener listener = adapter.listener;
                    OpenOrder order = (OpenOrder) adapter.getItem(holder.getAdapterPosition());
                    listener.onOrderClicked(order);
                    return;
                }
            // Reached for kind 15 and for any other unmatched value. An unexpected kind therefore
            // still runs this branch and then fails at the cast unless the receiver is a
            // MarketListAdapter.
            default:
                {
                    MarketListAdapter adapter = (MarketListAdapter) receiver;
                    RecyclerView.ViewHolder holder = (MarketListAdapter.MarketViewHolder) argument;
                    MarketSelectListener listener = adapter.listener;
                    Market market = (Market) adapter.getItem(holder.getAdapterPosition());
                    listener.onMarketSelected(market);
                    return;
                }
        }
    }
}
