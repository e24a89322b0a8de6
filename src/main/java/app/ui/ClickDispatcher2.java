/*
 * Routes a click to one of thirteen actions picked by the int kind, with the untyped owner and
 * payload cast to the types that action needs. In cases 1–6, 8 and 9 the owner is a list adapter
 * and the payload is its view holder; cases 10–12 swap them, holder first. These cases look up the
 * item at the holder's current adapter position and pass it to the adapter's listener. Case 0
 * copies a string from a HomeFragment to the clipboard and shows a toast, and case 7 fills a
 * StakeSubscribeSheet from a StakingInfo. Any other kind does nothing.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.about.IntroActionListener;
import app.about.IntroAdapter;
import app.dalrelix.CardActionListener;
import app.dalrelix.CardAdapter;
import app.deposit.tasks.CoinAdapter2;
import deposit.ui.DepositListAdapter;
import deposit.ui.OnDepositClickListener;
import app.di.ErrorUtils;
import app.exchange.ui.OpenExchangeActionListener;
import app.exchange.ui.OpenExchangeAdapter;
import app.global.ui.GlobalActionListener;
import app.global.ui.GlobalAdapter;
import app.staking.ui.StakeSubscribeSheet;
import app.ticket.async.TicketActionListener;
import app.ticket.async.TicketAdapter;
import app.trade.ui.DepthAdapter;
import app.trade.ui.DepthAdapter2;
import app.trade.ui.DepthListener;
import app.trade.ui.OpenOrderActionListener;
import app.trade.ui.OpenOrderAdapter;
import app.trade.ui.TradeDepthListener;
import com.app.syrolia.databinding.FragmentStakeSubscribeBinding;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;
import com.app.syrolia.bank.Card;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.staking.StakingInfo;
import com.app.syrolia.support.Intro;
import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.trade.OpenOrder;
import com.app.syrolia.trade.TradeDepth;
import com.app.syrolia.wallet.RecentCoin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import orderactions.OrderAdapter;
import orderactions.OrderPresenter;

import java.math.BigDecimal;

/**
 * One class serves many click sites. Only convention ties each kind to its owner and payload
 * types, so a mismatch shows up as a ClassCastException when the view is clicked, not when the
 * listener is built.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 12 have actions, and any other value makes a
     * click a no-op.
     */
    public final int kind;
    /**
     * Cast on each click to HomeFragment, an adapter, StakeSubscribeSheet or a view holder,
     * depending on kind.
     */
    public final Object owner;
    /**
     * The second object for the chosen kind: a String, a view holder, a StakingInfo or an adapter.
     */
    public final Object payload;

    /**
     * The action is resolved again on every click, so the adapter position and the item are read
     * at click time, not when the listener was attached.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment homeFragment = (HomeFragment) this.owner;
                String str = (String) this.payload;
                int initialPage = com.app.syrolia.HomeFragment.initialPage;
                // Each Kotlin null check fails with an exception that names the parameter. A null
                // owner or payload therefore stops the action before any side effect.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Copies first and then confirms with a toast whose text comes from the
                // information_copy string resource. Both helpers receive the fragment.
                ErrorUtils.copyToClipboard(homeFragment, str);
                ErrorUtils.showToast(homeFragment, homeFragment.getString(R.string.information_copy));
                return;
            case 1:
                CardAdapter cardAdapter = (CardAdapter) this.owner;
                CardAdapter.CardViewHolder cardViewHolder = (CardAdapter.CardViewHolder) this.payload;
                int cardViewType = CardAdapter.CardViewHolder.viewType;
                Intrinsics.checkNotNullParameter(cardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cardViewHolder, "this$1");
                CardActionListener cardActionListener = cardAdapter.listener;
                // The position is read from the holder at click time, so it reflects moves or
                // removals since binding. getItem on that index gives the card the listener
                // receives.
                Card cards = cardAdapter.getItem(cardViewHolder.getAdapterPosition());
                // Throws if getItem returned null, so onCardClicked never sees a null card.
                Intrinsics.checkNotNullExpressionValue(cards, "getItem(adapterPosition)");
                cardActionListener.onCardClicked(cards);
                return;
            case 2:
                CoinAdapter2 coinAdapter = (CoinAdapter2) this.owner;
                CoinAdapter2.CoinViewHolder coinViewHolder = (CoinAdapter2.CoinViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(coinAdapter, "this$0");
                Intrinsics.checkNotNullParameter(coinViewHolder, "this$1");
                // Same lookup as case 1, but the item is cast to RecentCoin and handed to
                // onRecentCoinSelected directly, with no not-null check in between.
                coinAdapter.listener.onRecentCoinSelected((RecentCoin) coinAdapter.getItem(coinViewHolder.getAdapterPosition()));
                return;
            case 3:
                DepositListAdapter depositListAdapter = (DepositListAdapter) this.owner;
                DepositListAdapter.ViewHolder viewHolder = (DepositListAdapter.ViewHolder) this.payload;
                int depositViewType = DepositListAdapter.ViewHolder.viewType;
                Intrinsics.checkNotNullParameter(depositListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                OnDepositClickListener onDepositClickListener = depositListAdapter.listener;
                // The Deposit at the holder's position is checked for null, then passed to the
                // adapter's OnDepositClickListener.
                Deposit deposits = (Deposit) depositListAdapter.getItem(viewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(deposits, "getItem(adapterPosition)");
                onDepositClickListener.onDepositClick(deposits);
                return;
            case 4:
                OpenExchangeAdapter openExchangeAdapter = (OpenExchangeAdapter) this.owner;
                OpenExchangeAdapter.ExchangeViewHolder exchangeViewHolder = (OpenExchangeAdapter.ExchangeViewHolder) this.payload;
                int exchangeViewType = OpenExchangeAdapter.ExchangeViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(openExchangeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(exchangeViewHolder, "this$1");
                OpenExchangeActionListener openExchangeActionListener = openExchangeAdapter.listener;
                // The Exchange it looks up goes to onOpenExchangeAction after the same null check.
                Exchange openExchanges = (Exchange) openExchangeAdapter.getItem(exchangeViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(openExchanges, "getItem(adapterPosition)");
                openExchangeActionListener.onOpenExchangeAction(openExchanges);
                return;
            case 5:
                OrderAdapter orderAdapter = (OrderAdapter) this.owner;
                OrderAdapter.OrderViewHolder orderViewHolder = (OrderAdapter.OrderViewHolder) this.payload;
                int orderViewType = OrderAdapter.OrderViewHolder.viewType;
                Intrinsics.checkNotNullParameter(orderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(orderViewHolder, "this$1");
                OrderPresenter orderPresenter = orderAdapter.listener;
                // For this adapter the listener is an OrderPresenter, and onOrderSelected gets the
                // Order at the clicked position.
                Order orders = (Order) orderAdapter.getItem(orderViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(orders, "getItem(adapterPosition)");
                orderPresenter.onOrderSelected(orders);
                return;
            case 6:
                GlobalAdapter globalAdapter = (GlobalAdapter) this.owner;
                GlobalAdapter.CoinViewHolder coinViewHolder2 = (GlobalAdapter.CoinViewHolder) this.payload;
                int coinViewType = GlobalAdapter.CoinViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(globalAdapter, "this$0");
                Intrinsics.checkNotNullParameter(coinViewHolder2, "this$1");
                GlobalActionListener globalActionListener = globalAdapter.listener;
                HotCoin coins = (HotCoin) globalAdapter.getItem(coinViewHolder2.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(coins, "getItem(adapterPosition)");
                // The second argument is true only when the favorite button's tag equals the
                // string "1". A null tag or any other value, such as an Integer 1, gives false,
                // because areEqual compares with equals.
                globalActionListener.setCoinFavorite(coins, Intrinsics.areEqual(coinViewHolder2.binding.btnFavorite.getTag(), "1"));
                return;
            case 7:
                // Case 7 writes its results into the sheet. It sets scale, the stake id and
                // maxCapacityUser, and it fills the text and visibility of views in the sheet's
                // binding.
                StakeSubscribeSheet stakeSubscribeSheet = (StakeSubscribeSheet) this.owner;
                StakingInfo stakingInfo = (StakingInfo) this.payload;
                int sheetFlag = StakeSubscribeSheet.initialFlag;
                Intrinsics.checkNotNullParameter(stakeSubscribeSheet, "this$0");
                Intrinsics.checkNotNullParameter(stakingInfo, "$item");
                String stepSize = stakingInfo.getStepSize();
                Intrinsics.checkNotNull(stepSize);
                // stepSize must be non-null and a plain decimal integer. A null value fails the
                // check above, and text like "0.01" makes parseInt throw NumberFormatException,
                // which ends the click before any view changes.
                stakeSubscribeSheet.scale = Integer.parseInt(stepSize);
                // May be null. It drives the subscribe date and also the derived start when no
                // start time is given.
                String timestamp = stakingInfo.getTimestamp();

                String startTime = stakingInfo.getStartTime();
                boolean endTimeEmpty = true;
                // A null start time and an empty one are treated alike: both fall back to the
                // start derived from the timestamp.
                boolean startTimeEmpty = startTime == null || startTime.length() == 0;
                Integer redeemTime = null;
                Integer startTimestamp;
                if (startTimeEmpty) {
                    if (timestamp != null) {
                        // start of the day following the timestamp
                        int nextDay = Integer.parseInt(timestamp) / 86400 * 86400 + 86400;
                        // Example: timestamp "100000" gives 100000 / 86400 = 1, so the next day
                        // starts at 172800; with startDelay "3600" the start is 176400. Day
                        // boundaries are plain multiples of 86400, with no time-zone offset
                        // applied.
                        String startDelay = stakingInfo.getStartDelay();
                        Intrinsics.checkNotNull(startDelay);
                        startTimestamp = Integer.parseInt(startDelay) + nextDay;
                    } else {
                        // With neither a start time nor a timestamp, the start stays null, and so
                        // do the duration end and the redeem time below.
                        startTimestamp = null;
                    }
                } else {
                    // An explicit start time is used as given, and timestamp and startDelay are
                    // ignored.
                    startTimestamp = Integer.parseInt(stakingInfo.getStartTime());
                }
                Integer durationEnd;
                if (startTimestamp != null) {
                    int startValue = startTimestamp;
                    String duration = stakingInfo.getDuration();
                    Intrinsics.checkNotNull(duration);
                    // Duration is counted in days. Example: start 176400 with duration "30" gives
                    // 30 * 86400 + 176400 = 2768400. All arithmetic is in int seconds, so values
                    // past 2147483647 make parseInt throw and large sums wrap.
                    durationEnd = Integer.parseInt(duration) * 86400 + startValue;
                } else {
                    durationEnd = null;
                }
                if (durationEnd != null) {
                    int durationEndValue = durationEnd;
                    String endDelay = stakingInfo.getEndDelay();
                    Intrinsics.checkNotNull(endDelay);
                    // The redeem time is the duration end plus endDelay seconds. From 2768400 with
                    // endDelay "86400" it is 2854800.
                    redeemTime = Integer.parseInt(endDelay) + durationEndValue;
                }
                FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding = stakeSubscribeSheet.binding;
                Intrinsics.checkNotNull(fragmentStakeSubscribeBinding);
                // The binding must still exist when the click arrives, otherwise checkNotNull
                // throws. A null timestamp reaches formatTimestamp as the text "null", because
                // String.valueOf turns null into that word.
                fragmentStakeSubscribeBinding.txtSubscribeDate.setText(ErrorUtils.formatTimestamp(String.valueOf(timestamp), "Y/m/d"));
                FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding2 = stakeSubscribeSheet.binding;
                Intrinsics.checkNotNull(fragmentStakeSubscribeBinding2);
                // startTimestamp may be null here as well and is then passed as "null". The same
                // holds for durationEnd and redeemTime further down.
                fragmentStakeSubscribeBinding2.txtStartTime.setText(ErrorUtils.formatTimestamp(String.valueOf(startTimestamp), "Y/m/d - H:i"));
                FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding3 = stakeSubscribeSheet.binding;
                Intrinsics.checkNotNull(fragmentStakeSubscribeBinding3);
                TextView textView = fragmentStakeSubscribeBinding3.txtEndTime;
                String endTimeText = stakingInfo.getEndTime();
                // endTimeEmpty starts true and is cleared only for a non-empty end time. Null and
                // empty end times both show the fixed label instead of a date.
                if (!(endTimeText == null || endTimeText.length() == 0)) {
                    endTimeEmpty = false;
                }
                textView.setText(endTimeEmpty ? "روزانه" : ErrorUtils.formatTimestamp(stakingInfo.getEndTime(), "Y/m/d - H:i"));
                // A FLEXIBLE type hides the duration-end marker, label and text. Any other type,
                // null included, fills the date and shows all three. Both branches set visibility
                // explicitly, so the outcome does not depend on what an earlier click left
                // visible.
                if (Intrinsics.areEqual(stakingInfo.getType(), "FLEXIBLE")) {
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding4 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding4);
                    ErrorUtils.hide(fragmentStakeSubscribeBinding4.durationEndMarker);
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding5 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding5);
                    ErrorUtils.hide(fragmentStakeSubscribeBinding5.lblDurationEnd);
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding6 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding6);
                    ErrorUtils.hide(fragmentStakeSubscribeBinding6.txtDurationEnd);
                } else {
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding7 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding7);
                    fragmentStakeSubscribeBinding7.txtDurationEnd.setText(ErrorUtils.formatTimestamp(String.valueOf(durationEnd), "Y/m/d - H:i"));
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding8 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding8);
                    ErrorUtils.show(fragmentStakeSubscribeBinding8.durationEndMarker);
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding9 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding9);
                    ErrorUtils.show(fragmentStakeSubscribeBinding9.lblDurationEnd);
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding10 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding10);
                    ErrorUtils.show(fragmentStakeSubscribeBinding10.txtDurationEnd);
                }
                // The redeem row is split the same way, using the same type test.
                if (Intrinsics.areEqual(stakingInfo.getType(), "FLEXIBLE")) {
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding11 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding11);
                    ErrorUtils.hide(fragmentStakeSubscribeBinding11.redeemMarker);
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding12 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding12);
                    ErrorUtils.hide(fragmentStakeSubscribeBinding12.lblRedeem);
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding13 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding13);
                    ErrorUtils.hide(fragmentStakeSubscribeBinding13.txtRedeemTime);
                } else {
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding14 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding14);
                    fragmentStakeSubscribeBinding14.txtRedeemTime.setText(ErrorUtils.formatTimestamp(String.valueOf(redeemTime), "Y/m/d - H:i"));
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding15 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding15);
                    ErrorUtils.show(fragmentStakeSubscribeBinding15.redeemMarker);
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding16 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding16);
                    ErrorUtils.show(fragmentStakeSubscribeBinding16.lblRedeem);
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding17 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding17);
                    ErrorUtils.show(fragmentStakeSubscribeBinding17.txtRedeemTime);
                }
                FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding18 = stakeSubscribeSheet.binding;
                Intrinsics.checkNotNull(fragmentStakeSubscribeBinding18);
                // APY, duration and minimum are concatenated as the getters return them, so a null
                // value appears as "null" in the text.
                fragmentStakeSubscribeBinding18.txtApy.setText(stakingInfo.getApy() + "%");
                FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding19 = stakeSubscribeSheet.binding;
                Intrinsics.checkNotNull(fragmentStakeSubscribeBinding19);
                fragmentStakeSubscribeBinding19.txtDuration.setText(stakingInfo.getDuration() + " روز ");
                FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding20 = stakeSubscribeSheet.binding;
                Intrinsics.checkNotNull(fragmentStakeSubscribeBinding20);
                fragmentStakeSubscribeBinding20.txtMinimum.setText(" حداقل مقدار قابل قبول: " + stakingInfo.getMinimum() + ' ' + stakingInfo.getCoin());
                // Only the exact value "Y" selects the first label. Null or any other string,
                // including lowercase "y", selects the second.
                if (Intrinsics.areEqual(stakingInfo.getRenew(), "Y")) {
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding21 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding21);
                    fragmentStakeSubscribeBinding21.txtRenew.setText("دارد");
                } else {
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding22 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding22);
                    fragmentStakeSubscribeBinding22.txtRenew.setText("ندارد");
                }
                // The type label uses the same FLEXIBLE test as the visibility switches above, so
                // the label and the rows agree.
                if (Intrinsics.areEqual(stakingInfo.getType(), "FLEXIBLE")) {
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding23 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding23);
                    fragmentStakeSubscribeBinding23.txtType.setText("منعطف");
                } else {
                    FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding24 = stakeSubscribeSheet.binding;
                    Intrinsics.checkNotNull(fragmentStakeSubscribeBinding24);
                    fragmentStakeSubscribeBinding24.txtType.setText("قفل شده");
                }
                // The sheet keeps the id as a string, and String.valueOf converts whatever getId
                // returns.
                stakeSubscribeSheet.setStakeId(String.valueOf(stakingInfo.getId()));
                FragmentStakeSubscribeBinding fragmentStakeSubscribeBinding25 = stakeSubscribeSheet.binding;
                Intrinsics.checkNotNull(fragmentStakeSubscribeBinding25);
                // Shows capacity as used/maximum followed by the coin, using the raw strings.
                fragmentStakeSubscribeBinding25.txtCapacity.setText(stakingInfo.getUsed() + "/" + stakingInfo.getMaximum() + " " + stakingInfo.getCoin());
                String maximum = stakingInfo.getMaximum();
                BigDecimal maximumValue;
                // A missing or unparseable value counts as zero: toBigDecimalOrNull returns null
                // for text that is not a number, and the fallback then applies.
                if (maximum == null || (maximumValue = StringsKt.toBigDecimalOrNull(maximum)) == null) {
                    maximumValue = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNullExpressionValue(maximumValue, "item.maximum?.toBigDecim…       ?: BigDecimal.ZERO");
                String used = stakingInfo.getUsed();
                BigDecimal usedValue;
                if (used == null || (usedValue = StringsKt.toBigDecimalOrNull(used)) == null) {
                    usedValue = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNullExpressionValue(usedValue, "item.used?.toBigDecimalO…       ?: BigDecimal.ZERO");
                // The remaining capacity is maximum minus used. Example: maximum "1000" and used
                // "250.5" give 749.5, while a missing maximum with used "10" gives -10, since
                // nothing clamps the result at zero.
                BigDecimal bigDecimalSubtract = maximumValue.subtract(usedValue);
                Intrinsics.checkNotNullExpressionValue(bigDecimalSubtract, "this.subtract(other)");
                // Stored on the sheet for later use. BigDecimal keeps the decimal digits of both
                // inputs exact, with no rounding.
                stakeSubscribeSheet.maxCapacityUser = bigDecimalSubtract;
                return;
            case 8:
                IntroAdapter introAdapter = (IntroAdapter) this.owner;
                IntroAdapter.IntroViewHolder introViewHolder2 = (IntroAdapter.IntroViewHolder) this.payload;
                int introViewType = IntroAdapter.IntroViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(introAdapter, "this$0");
                Intrinsics.checkNotNullParameter(introViewHolder2, "this$1");
                IntroActionListener introActionListener = introAdapter.actionListener;
                // The Intro at the clicked position is null-checked and goes to the adapter's
                // actionListener, not to a field named listener.
                Intro intro = (Intro) introAdapter.getItem(introViewHolder2.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(intro, "getItem(adapterPosition)");
                introActionListener.onIntroSelected(intro);
                return;
            case 9:
                TicketAdapter ticketAdapter = (TicketAdapter) this.owner;
                TicketAdapter.TicketViewHolder ticketViewHolder = (TicketAdapter.TicketViewHolder) this.payload;
                int ticketViewType = TicketAdapter.TicketViewHolder.VIEW_TYPE_ITEM;
                Intrinsics.checkNotNullParameter(ticketAdapter, "this$0");
                Intrinsics.checkNotNullParameter(ticketViewHolder, "this$1");
                TicketActionListener ticketActionListener = ticketAdapter.listener;
                // The Ticket at the holder's position goes to onTicketAction after the not-null
                // check.
                Ticket tickets = ticketAdapter.getItem(ticketViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(tickets, "getItem(adapterPosition)");
                ticketActionListener.onTicketAction(tickets);
                return;
            case 10:
                // From here on the owner is the view holder and the payload is the adapter, the
                // reverse of the earlier list cases. The constructor call must pass them in that
                // order.
                DepthAdapter.DepthViewHolder2 depthViewHolder2 = (DepthAdapter.DepthViewHolder2) this.owner;
                DepthAdapter depthAdapter = (DepthAdapter) this.payload;
                int depthViewType = DepthAdapter.DepthViewHolder2.viewType;
                Intrinsics.checkNotNullParameter(depthViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(depthAdapter, "this$1");
                // A negative position, which a holder reports when it is not bound to an item,
                // skips the listener, so getItem is never called with that index.
                if (depthViewHolder2.getAdapterPosition() >= 0) {
                    DepthListener depthListener = depthAdapter.listener;
                    Depth depth = (Depth) depthAdapter.getItem(depthViewHolder2.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(depth, "getItem(adapterPosition)");
                    // The flag is true only when the row view's tag is the string "1". The depth
                    // item and the flag go together to onDepthChanged.
                    depthListener.onDepthChanged(depth, Intrinsics.areEqual(depthViewHolder2.binding.rowView.getTag(), "1"));
                    return;
                }
                return;
            case 11:
                OpenOrderAdapter.OpenOrderViewHolder openOrderViewHolder = (OpenOrderAdapter.OpenOrderViewHolder) this.owner;
                OpenOrderAdapter openOrderAdapter = (OpenOrderAdapter) this.payload;
                int openOrderViewType = OpenOrderAdapter.OpenOrderViewHolder.viewType;
                Intrinsics.checkNotNullParameter(openOrderViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(openOrderAdapter, "this$1");
                if (openOrderViewHolder.getAdapterPosition() >= 0) {
                    OpenOrderActionListener openOrderActionListener = openOrderAdapter.listener;
                    OpenOrder openOrder = (OpenOrder) openOrderAdapter.getItem(openOrderViewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(openOrder, "getItem(adapterPosition)");
                    // Besides the OpenOrder, the listener also gets the position itself, read
                    // again from the holder.
                    openOrderActionListener.onOrderAction(openOrder, openOrderViewHolder.getAdapterPosition());
                    return;
                }
                return;
            case 12:
                DepthAdapter2.DepthViewHolder depthViewHolder = (DepthAdapter2.DepthViewHolder) this.owner;
                DepthAdapter2 depthAdapter2 = (DepthAdapter2) this.payload;
                int tradeDepthViewType = DepthAdapter2.DepthViewHolder.viewType;
                Intrinsics.checkNotNullParameter(depthViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(depthAdapter2, "this$1");
                // This case also requires a non-null item at that position. A null entry ends the
                // click quietly instead of reaching the exception check below.
                if (depthViewHolder.getAdapterPosition() >= 0 && depthAdapter2.getItem(depthViewHolder.getAdapterPosition()) != null) {
                    TradeDepthListener tradeDepthListener = depthAdapter2.listener;
                    // getItem is called a second time for the same position, and the value cast to
                    // TradeDepth here is the one passed on.
                    TradeDepth tradeDepth = (TradeDepth) depthAdapter2.getItem(depthViewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(tradeDepth, "getItem(adapterPosition)");
                    tradeDepthListener.onTradeDepth(tradeDepth);
                    return;
                }
                return;
            // Kinds outside 0–12 are ignored without error.
            default:
                return;
        }
    }

    /**
     * The parameter order is owner, payload, kind. Owner and payload must match the types that the
     * chosen kind casts them to in onClick.
     */
    public ClickDispatcher2(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
