/*
 * Routes clicks for many screens and list rows through one View.OnClickListener that picks its
 * behavior by the integer kind given at construction. Each case casts target and payload to the
 * types it expects, checks them for null, and then acts. Most list cases read the item at the view
 * holder's current position from the adapter and hand it to that adapter's listener. The fragment
 * cases toggle the header username, close a showcase, open a link or show an explain dialog.
 * Callers must pair each kind with matching target and payload types, because a mismatch surfaces
 * only as a ClassCastException on click.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.alert.ui.AlertActionListener;
import app.alert.ui.AlertAdapter;
import app.di.ErrorUtils;
import app.exchange.ui.ExchangeListAdapter;
import app.exchange.ui.ExchangeSelectionListener;
import app.gift.GiftAdapter;
import app.gift.GiftListener;
import app.global.ui.GlobalActionListener;
import app.global.ui.GlobalAdapter;
import app.syrolia.zone.CoinAdapter;
import app.syrolia.zone.OnHotCoinClickListener;
import app.news.AgencyNewsAdapter;
import app.news.AgencyNewsListener;
import app.notification.NotificationAdapter;
import app.notification.NotificationListener;
import app.otp.ManualListAdapter;
import app.otp.ManualSelectionCallback;
import app.staking.ui.ClubGainAdapter;
import app.staking.ui.ClubGainCallback;
import app.trade.ui.DepthAdapter;
import app.trade.ui.DepthListener;
import app.trade.ui.OpenOrderActionListener;
import app.trade.ui.OpenOrderAdapter;
import com.app.syrolia.databinding.NavHeaderBinding;
import app.wallet.balance.FinanceListAdapter;
import app.wallet.balance.FinanceListener;
import api.Resource;
import me.toptas.fancyshowcase.FancyShowCaseView;
import selvanex.WizardAdapter;
import selvanex.WizardListener;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.agencyNews.AgencyNews;
import com.app.syrolia.alarm.Action;
import com.app.syrolia.alarm.AlarmFragment;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.alert.Alert;
import com.app.syrolia.auth.Profile;
import com.app.syrolia.club.ClubGain;
import com.app.syrolia.club.ClubSpend;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.deposite.wizard.Wizard;
import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.exchange.ExchangePreviewV2;
import com.app.syrolia.history.gift.Gift;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.notification.Notification;
import com.app.syrolia.otp.Manual;
import com.app.syrolia.trade.OpenOrder;
import com.app.syrolia.wallet.Finance;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch case in onClick, from 0 to 17; any other value makes a click do nothing.
     */
    public final int kind;
    /**
     * Usually the owning fragment or adapter, but for kind 16 it is the view holder; its type must
     * match what the case for kind casts it to.
     */
    public final Object target;
    /**
     * Per-case extra: a view holder, a captured value such as the username, action or resource, or
     * for kind 16 the adapter.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them; a target or payload of the wrong type for
     * kind fails only later, when onClick casts it.
     */
    public ClickDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Each case ends with return, so control never falls through into the next case.
        switch (kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) target;
                String encodedUsername = (String) payload;
                int initialPage = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(encodedUsername, "$encodedUsername");
                NavHeaderBinding deactivateOtpBinding = homeFragment.headerBinding;
                if (deactivateOtpBinding != null) {
                    TextView textView = deactivateOtpBinding.txtUsername;
                    String username;
                    // Toggles the shown name. When the header already shows encodedUsername, it
                    // switches to the profile username, or to null (an empty text) when getProfile
                    // returns null; otherwise it switches back to encodedUsername. For example,
                    // with encodedUsername "u1" and the header showing "u1", the text becomes the
                    // profile name.
                    if (Intrinsics.areEqual(textView.getText(), encodedUsername)) {
                        Profile profile = homeFragment.getProfile();
                        if (profile != null) {
                            username = profile.getUsername();
                        } else {
                            username = null;
                        }
                    } else {
                        username = encodedUsername;
                    }
                    textView.setText(username);
                    NavHeaderBinding headerBinding = homeFragment.headerBinding;
                    if (headerBinding != null) {
                        TextView usernameView = headerBinding.txtUsername;
                        // The icon follows the new text: ic_eye_small when encodedUsername is now
                        // shown and ic_eye_off_small otherwise, so after the example above the
                        // icon becomes ic_eye_off_small.
                        usernameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Intrinsics.areEqual(usernameView.getText(), encodedUsername) ? R.drawable.ic_eye_small : R.drawable.ic_eye_off_small, 0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                        throw null;
                    }
                } else {
                    // A null headerBinding means the fragment's binding is not set yet, and the
                    // click throws instead of doing nothing.
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
            case 1:
                FancyShowCaseView fancyShowCaseView = (FancyShowCaseView) payload;
                // For kind 1 the payload is the showcase being dismissed and the target is its
                // HomeFragment, as the two-argument constructor sets them.
                HomeFragment ownerFragment = (HomeFragment) target;
                int showcaseInitialPage = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(fancyShowCaseView, "$fancyShowCaseView");
                Intrinsics.checkNotNullParameter(ownerFragment, "this$0");
                // walletFancyView must already be set; if it is null the click throws, even though
                // the clicked showcase itself is known.
                FancyShowCaseView walletFancyView = ownerFragment.walletFancyView;
                if (walletFancyView != null) {
                    // Only the wallet showcase refreshes the home screen, and it does so before
                    // hiding; any other showcase is just hidden.
                    if (Intrinsics.areEqual(fancyShowCaseView, walletFancyView)) {
                        ownerFragment.refreshHome();
                    }
                    fancyShowCaseView.hide();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("walletFancyView");
                throw null;
            case 2:
                SpendAdapter spendAdapter = (SpendAdapter) target;
                SpendAdapter.SpendViewHolder spendViewHolder = (SpendAdapter.SpendViewHolder) payload;
                int spendViewType = SpendAdapter.SpendViewHolder.viewType;
                Intrinsics.checkNotNullParameter(spendAdapter, "this$0");
                Intrinsics.checkNotNullParameter(spendViewHolder, "this$1");
                ClubSpendCallback clubSpendCallback = spendAdapter.listener;
                // Positions wrap around the item count: with itemSize 4, a holder at position 9
                // selects item 9 % 4 = 1, so positions past the last item map back into range.
                // itemSize must not be 0, or the modulo throws ArithmeticException. Unlike the
                // other list cases, this one reads getPosition rather than getAdapterPosition.
                Object spend = spendAdapter.getItem(spendViewHolder.getPosition() % spendAdapter.itemSize);
                Intrinsics.checkNotNullExpressionValue(spend, "getItem(position % itemSize)");
                // The cast assumes the adapter holds only ClubSpend items; any other item type
                // throws ClassCastException here.
                clubSpendCallback.onClubSpendSelected((ClubSpend) spend);
                return;
            case 3:
                AgencyNewsAdapter agencyNewsAdapter = (AgencyNewsAdapter) target;
                AgencyNewsAdapter.AgencyNewsViewHolder agencyNewsViewHolder = (AgencyNewsAdapter.AgencyNewsViewHolder) payload;
                int newsViewType = AgencyNewsAdapter.AgencyNewsViewHolder.viewType;
                Intrinsics.checkNotNullParameter(agencyNewsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(agencyNewsViewHolder, "this$1");
                AgencyNewsListener agencyNewsListener = agencyNewsAdapter.listener;
                // The item is read at the holder's adapter position at click time, not at bind
                // time. The same pattern repeats in kinds 5, 6 and 8 to 17.
                Object news = agencyNewsAdapter.getItem(agencyNewsViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(news, "getItem(adapterPosition)");
                agencyNewsListener.onAgencyNewsClick((AgencyNews) news);
                return;
            case 4:
                AlarmFragment alarmFragment = (AlarmFragment) target;
                // Kind 4 captures a single alarm Action as its payload, so each clickable action
                // needs its own dispatcher.
                Action action = (Action) payload;
                AlarmFragment.Factory factory = AlarmFragment.FACTORY;
                Intrinsics.checkNotNullParameter(alarmFragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                // Only the action's link is used; opening it is left to ErrorUtils.openLink, with
                // the fragment passed in.
                ErrorUtils.openLink(alarmFragment, action.getLink());
                return;
            case 5:
                AlertAdapter alertAdapter = (AlertAdapter) target;
                AlertAdapter.AlertViewHolder alertViewHolder = (AlertAdapter.AlertViewHolder) payload;
                int alertViewType = AlertAdapter.AlertViewHolder.viewType;
                Intrinsics.checkNotNullParameter(alertAdapter, "this$0");
                Intrinsics.checkNotNullParameter(alertViewHolder, "this$1");
                AlertActionListener alertActionListener = alertAdapter.listener;
                Object alert = alertAdapter.getItem(alertViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(alert, "getItem(adapterPosition)");
                // The first argument is the fixed string "sms" on every click of this row.
                alertActionListener.onAlertChanged("sms", (Alert) alert);
                return;
            case 6:
                WizardAdapter wizardAdapter = (WizardAdapter) target;
                WizardAdapter.WizardViewHolder wizardViewHolder = (WizardAdapter.WizardViewHolder) payload;
                int wizardViewType = WizardAdapter.WizardViewHolder.viewType;
                Intrinsics.checkNotNullParameter(wizardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wizardViewHolder, "this$1");
                WizardListener wizardListener = wizardAdapter.listener;
                Object wizard = wizardAdapter.getItem(wizardViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(wizard, "getItem(adapterPosition)");
                wizardListener.onWizardSelected((Wizard) wizard);
                return;
            case 7:
                ExchangeFragment exchangeFragment = (ExchangeFragment) target;
                // For kind 7 the payload is a Resource whose data must be an ExchangePreviewV2 or
                // null; any other data type throws ClassCastException below.
                Resource resource = (Resource) payload;
                int maxDecimals = ExchangeFragment.MAX_DECIMALS;
                Intrinsics.checkNotNullParameter(exchangeFragment, "this$0");
                // The dialog is shown on the MainActivity that ErrorUtils.getMainActivity returns
                // for this fragment, looked up before the payload is read.
                MainActivity mainActivity = ErrorUtils.getMainActivity(exchangeFragment);
                ExchangePreviewV2 preview = (ExchangePreviewV2) resource.data;
                Map<String, String> alertMap;
                String title;
                // Both texts come from the preview's alert map under the keys "title" and
                // "details". If resource.data is null, the map is null or a key is absent,
                // checkNotNull throws NullPointerException. title is checked first, so a missing
                // title fails before details is read.
                if (preview != null && (alertMap = preview.getAlert()) != null) {
                    title = alertMap.get("title");
                } else {
                    title = null;
                }
                Intrinsics.checkNotNull(title);
                Text text = new Text(title);
                ExchangePreviewV2 exchangePreviewV2 = (ExchangePreviewV2) resource.data;
                String details = null;
                if (exchangePreviewV2 != null) {
                    Map<String, String> detailsMap = exchangePreviewV2.getAlert();
                    if (detailsMap != null) {
                        details = detailsMap.get("details");
                    }
                }
                Intrinsics.checkNotNull(details);
                // Title and details are each wrapped in a Text before being passed to the default
                // explain dialog.
                MainActivity.showExplainDialogDefault(mainActivity, text, new Text(details));
                return;
            case 8:
                ExchangeListAdapter exchangeListAdapter = (ExchangeListAdapter) target;
                ExchangeListAdapter.ExchangeViewHolder exchangeViewHolder = (ExchangeListAdapter.ExchangeViewHolder) payload;
                int exchangeViewType = ExchangeListAdapter.ExchangeViewHolder.viewType;
                Intrinsics.checkNotNullParameter(exchangeListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(exchangeViewHolder, "this$1");
                ExchangeSelectionListener exchangeSelectionListener = exchangeListAdapter.listener;
                // This adapter's getItem already returns Exchange, so no cast is needed, unlike
                // the other list cases.
                Exchange exchange = exchangeListAdapter.getItem(exchangeViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(exchange, "getItem(adapterPosition)");
                exchangeSelectionListener.onExchangeSelected(exchange);
                return;
            case 9:
                GiftAdapter giftAdapter = (GiftAdapter) target;
                GiftAdapter.GiftViewHolder giftViewHolder = (GiftAdapter.GiftViewHolder) payload;
                int giftViewType = GiftAdapter.GiftViewHolder.viewType;
                Intrinsics.checkNotNullParameter(giftAdapter, "this$0");
                Intrinsics.checkNotNullParameter(giftViewHolder, "this$1");
                GiftListener giftListener = giftAdapter.listener;
                Object gift = giftAdapter.getItem(giftViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(gift, "getItem(adapterPosition)");
                giftListener.onGiftSelected((Gift) gift);
                return;
            case 10:
                GlobalAdapter globalAdapter = (GlobalAdapter) target;
                // GlobalAdapter items are treated as HotCoin, the same model kind 11 uses, but
                // each kind reports to its own adapter's listener.
                GlobalAdapter.CoinViewHolder coinViewHolder = (GlobalAdapter.CoinViewHolder) payload;
                int globalViewType = GlobalAdapter.CoinViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(globalAdapter, "this$0");
                Intrinsics.checkNotNullParameter(coinViewHolder, "this$1");
                GlobalActionListener globalActionListener = globalAdapter.listener;
                Object coin = globalAdapter.getItem(coinViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(coin, "getItem(adapterPosition)");
                globalActionListener.onCoinClick((HotCoin) coin);
                return;
            case 11:
                CoinAdapter coinAdapter = (CoinAdapter) target;
                CoinAdapter.CoinViewHolder hotCoinViewHolder = (CoinAdapter.CoinViewHolder) payload;
                int coinViewType = CoinAdapter.CoinViewHolder.viewType;
                Intrinsics.checkNotNullParameter(coinAdapter, "this$0");
                Intrinsics.checkNotNullParameter(hotCoinViewHolder, "this$1");
                OnHotCoinClickListener onHotCoinClickListener = coinAdapter.listener;
                Object hotCoin = coinAdapter.getItem(hotCoinViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(hotCoin, "getItem(adapterPosition)");
                onHotCoinClickListener.onHotCoinClick((HotCoin) hotCoin);
                return;
            case 12:
                NotificationAdapter notificationAdapter = (NotificationAdapter) target;
                NotificationAdapter.NotificationViewHolder notificationViewHolder = (NotificationAdapter.NotificationViewHolder) payload;
                int notificationViewType = NotificationAdapter.NotificationViewHolder.viewType;
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(notificationViewHolder, "this$1");
                NotificationListener notificationListener = notificationAdapter.listener;
                Object notification = notificationAdapter.getItem(notificationViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(notification, "getItem(adapterPosition)");
                notificationListener.onNotificationSelected((Notification) notification);
                return;
            case 13:
                ManualListAdapter manualListAdapter = (ManualListAdapter) target;
                ManualListAdapter.ManualViewHolder manualViewHolder = (ManualListAdapter.ManualViewHolder) payload;
                int manualViewType = ManualListAdapter.ManualViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(manualListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(manualViewHolder, "this$1");
                // The callback comes from onManualActionListener, not from a field named listener
                // as in most other list cases.
                ManualSelectionCallback manualSelectionCallback = manualListAdapter.onManualActionListener;
                Object manual = manualListAdapter.getItem(manualViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(manual, "getItem(adapterPosition)");
                manualSelectionCallback.onManualSelected((Manual) manual);
                return;
            case 14:
                ClubGainAdapter clubGainAdapter = (ClubGainAdapter) target;
                ClubGainAdapter.ClubGainViewHolder clubGainViewHolder = (ClubGainAdapter.ClubGainViewHolder) payload;
                int gainViewType = ClubGainAdapter.ClubGainViewHolder.viewType;
                Intrinsics.checkNotNullParameter(clubGainAdapter, "this$0");
                Intrinsics.checkNotNullParameter(clubGainViewHolder, "this$1");
                ClubGainCallback clubGainCallback = clubGainAdapter.callback;
                Object gain = clubGainAdapter.getItem(clubGainViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(gain, "getItem(adapterPosition)");
                // Besides the selected gain, the callback also receives this row's input
                // TextInputLayout, taken from the holder's binding.
                TextInputLayout textInputLayout = (TextInputLayout) clubGainViewHolder.binding.input;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "this.binding.input");
                clubGainCallback.bindClubGain((ClubGain) gain, textInputLayout);
                return;
            case 15:
                DepthAdapter depthAdapter = (DepthAdapter) target;
                DepthAdapter.DepthViewHolder2 depthViewHolder2 = (DepthAdapter.DepthViewHolder2) payload;
                int depthViewType = DepthAdapter.DepthViewHolder2.viewType;
                Intrinsics.checkNotNullParameter(depthAdapter, "this$0");
                Intrinsics.checkNotNullParameter(depthViewHolder2, "this$1");
                DepthListener depthListener = depthAdapter.listener;
                Object depth = depthAdapter.getItem(depthViewHolder2.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(depth, "getItem(adapterPosition)");
                depthListener.onDepthSelected((Depth) depth);
                return;
            case 16:
                // Here target and payload are swapped compared with the other list cases: target
                // is the view holder and payload is the adapter, so the dispatcher must be built
                // in that order.
                OpenOrderAdapter.OpenOrderViewHolder openOrderViewHolder = (OpenOrderAdapter.OpenOrderViewHolder) target;
                OpenOrderAdapter openOrderAdapter = (OpenOrderAdapter) payload;
                int orderViewType = OpenOrderAdapter.OpenOrderViewHolder.viewType;
                Intrinsics.checkNotNullParameter(openOrderViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(openOrderAdapter, "this$1");
                // Only this case checks the position. A holder not bound to an item reports a
                // negative position, and the click is ignored instead of reaching getItem.
                if (openOrderViewHolder.getAdapterPosition() >= 0) {
                    OpenOrderActionListener openOrderActionListener = openOrderAdapter.listener;
                    Object order = openOrderAdapter.getItem(openOrderViewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(order, "getItem(adapterPosition)");
                    openOrderViewHolder.getAdapterPosition();
                    openOrderActionListener.onOrderClicked((OpenOrder) order);
                    return;
                }
                return;
            case 17:
                FinanceListAdapter financeListAdapter = (FinanceListAdapter) target;
                FinanceListAdapter.FinanceViewHolder financeViewHolder = (FinanceListAdapter.FinanceViewHolder) payload;
                int financeViewType = FinanceListAdapter.FinanceViewHolder.viewType;
                Intrinsics.checkNotNullParameter(financeListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(financeViewHolder, "this$1");
                FinanceListener financeListener = financeListAdapter.financeListener;
                Object finance = financeListAdapter.getItem(financeViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(finance, "getItem(adapterPosition)");
                financeListener.onFinanceSelected((Finance) finance);
                return;
            // Kinds outside 0 to 17 land here and the click has no effect.
            default:
                return;
        }
    }

    /**
     * Shortcut for kind 1. The parameters come showcase first and fragment second, the reverse of
     * the main constructor's target-then-payload order.
     */
    public ClickDispatcher(FancyShowCaseView fancyShowCaseView, HomeFragment homeFragment) {
        this.kind = 1;
        this.payload = fancyShowCaseView;
        this.target = homeFragment;
    }
}
