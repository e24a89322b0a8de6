/*
 * Routes clicks from many screens through one listener type, with kind choosing the branch and
 * owner and target cast to the types that branch expects. A mismatched pairing therefore fails
 * with ClassCastException only when the view is clicked. Most branches take an adapter and a view
 * holder, look up the row's item and pass it to the adapter's callback. The others dismiss a
 * message sheet and handle its text, start an order cancellation on a coroutine, forward a bound
 * ticket message, or open a web dialog for a referral guide.
 */
package app.ui;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.ui.AlertAdapter;
import app.dalrelix.CardAdapter;
import app.di.ErrorUtils;
import app.kyc.dialog.MessageSheet;
import app.referral.ui.CampPrizesAdapter;
import app.staking.ui.StakedHistoryAdapter;
import app.ticket.async.TicketMessageAdapter;
import app.wallet.balance.BalanceAdapter;
import adapters.MarketAdapter;
import app.club.ClubWebFragment;
import com.app.syrolia.News;
import com.app.syrolia.Slider;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.alert.Alert;
import com.app.syrolia.bank.Card;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.history.order.OrderFragment;
import com.app.syrolia.history.order.OrderViewModel;
import com.app.syrolia.history.order.Trade;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.referral.CampPrizes;
import com.app.syrolia.referral.Referral;
import com.app.syrolia.referral.ReferralFragment;
import com.app.syrolia.staking.StakedItem;
import com.app.syrolia.ticket.TicketMessage;
import com.app.syrolia.wallet.BalanceItem;
import com.app.syrolia.withdraw.Withdraw;
import livemarket.LiveMarketAdapter;
import orderactions.CancelOrderCoroutine;
import orderactions.TradeAdapter;
import withdrawals.WithdrawAdapter;

import java.util.Objects;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 13 each have their own branch; every other value, including negatives, runs the
     * balance-row branch.
     */
    public final int kind;
    /**
     * Usually the adapter or screen whose callback receives the click, but for kind 11 this holds
     * the referral data instead.
     */
    public final Object owner;
    /**
     * Usually the row's view holder; for kind 2 it is the sheet's message and may be null, for
     * kind 13 the bound item, and for kind 11 the fragment.
     */
    public final Object target;

    public MultiClickListener(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        // Stays null unless kind 2 has a message, so the sheet's handler can receive null.
        String text = null;
        switch (kind) {
            case 0 : {
                NewsAdapter adapter = (NewsAdapter) owner;
                RecyclerView.ViewHolder holder = (NewsAdapter.NewsViewHolder) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The holder position wraps by itemSize, so a list with more positions than items
                // cycles: with itemSize 5, position 12 selects item 2. itemSize must be above zero
                // here, since modulo by zero throws ArithmeticException.
                adapter.listener.onNewsSelected((News) adapter.getItem(holder.getPosition() % adapter.itemSize));
                return;
            }
            case 1 : {
                SliderAdapter adapter = (SliderAdapter) owner;
                RecyclerView.ViewHolder holder = (SliderAdapter.SliderViewHolder) target;
                int viewType = SliderAdapter.SliderViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // Same wrap-around lookup as the news branch, using this adapter's own itemSize.
                adapter.clickListener.onSliderUpdated((Slider) adapter.getItem(holder.getPosition() % adapter.itemSize));
                return;
            }
            case 2 : {
                MessageSheet sheet = (MessageSheet) owner;
                Text message = (Text) target;
                int code = MessageSheet.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The sheet is dismissed before the text is handled, so the handler runs after the
                // sheet has been asked to close.
                sheet.dismiss();
                if (message != null) {
                    text = message.getText();
                }
                ErrorUtils.handleText(sheet, text);
                return;
            }
            case 3 : {
                AlertAdapter adapter = (AlertAdapter) owner;
                RecyclerView.ViewHolder holder = (AlertAdapter.AlertViewHolder) target;
                int viewType = AlertAdapter.AlertViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // getAdapterPosition follows pending adapter updates, unlike the wrapped
                // getPosition lookup above; it returns NO_POSITION (-1) if the holder is no longer
                // bound.
                adapter.listener.onAlertChanged("mail", (Alert) adapter.getItem(holder.getAdapterPosition()));
                return;
            }
            case 4 : {
                CardAdapter adapter = (CardAdapter) owner;
                RecyclerView.ViewHolder holder = (CardAdapter.CardViewHolder) target;
                int viewType = CardAdapter.CardViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // Only asks the listener to confirm deletion; nothing is removed from the list
                // here.
                adapter.listener.confirmDelete((Card) adapter.a(holder.getAdapterPosition()));
                return;
            }
            case 5 : {
                OrderFragment fragment = (OrderFragment) owner;
                Order order = (Order) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");
                // Shows the progress indicator first; it is not dismissed in this branch.
                ErrorUtils.getProgress(fragment).show();
                OrderViewModel vm = fragment.getViewModel();
                String side = order.getSide();
                // Fails with NullPointerException before launching if the fragment has no view
                // model.
                Objects.requireNonNull(vm);
                Intrinsics.checkNotNullParameter(side, "side");
                // Only the order's side reaches the coroutine, which runs on the IO dispatcher in
                // the view model's scope and so is cancelled when that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CancelOrderCoroutine(vm, side, null));
                return;
            }
            case 6 : {
                TradeAdapter adapter = (TradeAdapter) owner;
                RecyclerView.ViewHolder holder = (TradeAdapter.TradeViewHolder) target;
                int viewType = TradeAdapter.TradeViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                adapter.listener.onTradeSelected((Trade) adapter.a(holder.getAdapterPosition()));
                return;
            }
            case 7 : {
                WithdrawAdapter adapter = (WithdrawAdapter) owner;
                RecyclerView.ViewHolder holder = (WithdrawAdapter.WithdrawViewHolder) target;
                int viewType = WithdrawAdapter.WithdrawViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                adapter.listener.onWithdrawSelected((Withdraw) adapter.a(holder.getAdapterPosition()));
                return;
            }
            case 8 : {
                LiveMarketAdapter adapter = (LiveMarketAdapter) owner;
                RecyclerView.ViewHolder holder = (LiveMarketAdapter.LiveMarketViewHolder) target;
                int viewType = LiveMarketAdapter.LiveMarketViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // Market rows route the whole row click to listener; kind 9 instead targets the
                // favourite callback.
                adapter.listener.onMarketSelected((Market) adapter.getItem(holder.getAdapterPosition()));
                return;
            }
            case 9 : {
                MarketAdapter adapter = (MarketAdapter) owner;
                RecyclerView.ViewHolder holder = (MarketAdapter.MarketViewHolder) target;
                int noValue = MarketAdapter.MarketViewHolder.NO_VALUE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // Reports a favourite toggle through favoriteListener, not the row-selection
                // listener used by kind 8.
                adapter.favoriteListener.onFavoriteSelected((Market) adapter.getItem(holder.getAdapterPosition()));
                return;
            }
            case 10 : {
                CampPrizesAdapter adapter = (CampPrizesAdapter) owner;
                RecyclerView.ViewHolder holder = (CampPrizesAdapter.CampPrizesViewHolder) target;
                int viewType = CampPrizesAdapter.CampPrizesViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The prize row is taken at the holder's current adapter position and passed to
                // actionListener.
                adapter.actionListener.onPrizesReceived((CampPrizes) adapter.a(holder.getAdapterPosition()));
                return;
            }
            case 11 : {
                Referral referral = (Referral) owner;
                // Here the roles swap: owner carries the referral data and target is the fragment
                // that hosts the dialog.
                Fragment fragment = (ReferralFragment) target;
                int value = ReferralFragment.initialValue;
                Intrinsics.checkNotNullParameter(referral, "$referral");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String url = referral.getSpecialCamp().getGuideURL();
                Bundle bundle = new Bundle();
                // The dialog reads TYPE and URL from its arguments; the value customURL marks the
                // URL as supplied by the caller.
                bundle.putString("TYPE", "customURL");
                bundle.putString("URL", url);
                ClubWebFragment dialog = new ClubWebFragment();
                dialog.setArguments(bundle);
                // Shown through the child fragment manager, so the dialog belongs to the referral
                // fragment rather than its activity.
                dialog.show(fragment.getChildFragmentManager(), "ClubWebFragment");
                return;
            }
            case 12 : {
                StakedHistoryAdapter adapter = (StakedHistoryAdapter) owner;
                RecyclerView.ViewHolder holder = (StakedHistoryAdapter.StakedViewHolder) target;
                int viewType = StakedHistoryAdapter.StakedViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                adapter.listener.onStakedItemClick((StakedItem) adapter.a(holder.getAdapterPosition()));
                return;
            }
            case 13 : {
                TicketMessageAdapter adapter = (TicketMessageAdapter) owner;
                TicketMessage item = (TicketMessage) target;
                int viewType = TicketMessageAdapter.MyMessageViewHolder.VIEW_TYPE_ME;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Passes the item captured when the row was bound instead of a position lookup, so
                // the result does not depend on the holder's current position.
                adapter.listener.onMessageClick(item);
                return;
            }
            // Reached for kind 14 and any other value without a case above.
            default : {
                BalanceAdapter adapter = (BalanceAdapter) owner;
                RecyclerView.ViewHolder holder = (BalanceAdapter.BalanceViewHolder) target;
                int viewType = BalanceAdapter.BalanceViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                adapter.listener.onBalanceItemClick((BalanceItem) adapter.a(holder.getAdapterPosition()));
                return;
            }
        }
    }
}
