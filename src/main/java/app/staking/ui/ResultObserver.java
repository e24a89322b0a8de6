/*
 * One LiveData observer class is shared by ten screens and view models, and the kind number fixed
 * at construction picks the handler. Kinds 0 through 8 each have their own case, and any other
 * number falls to the withdraw-confirm countdown. Each handler casts both the stored target and
 * the incoming value to the types its case expects, so a kind paired with the wrong target or
 * LiveData fails with a ClassCastException on the first update. Several handlers assert that their
 * view binding is non-null, so those must only receive updates while the owning view exists.
 */
package app.staking.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.R;
import com.app.syrolia.alarm.Alarm;
import com.app.syrolia.alarm.AlarmFragment;
import com.app.syrolia.alarm.Update;
import com.app.syrolia.staking.EarnsResponse;
import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.staking.StakingViewModel;
import com.app.syrolia.support.AboutFragment;
import com.app.syrolia.ticket.CreateTicketFragment;
import com.app.syrolia.trade.OpenOrder;
import com.app.syrolia.trade.TradeViewModel;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.withdraw.ChangeNetworkFragment;
import com.app.syrolia.withdraw.WithdrawConfirmFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.Resource;
import app.dispatch.TaggedRunnable;
import app.di.ErrorUtils;
import app.ui.binding.WalletBinding;
import app.ui.binding.WithdrawConfirmBinding;
import app.ui.cards.CardListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer های واسط برای LiveData
 */
public final class ResultObserver implements Observer {
    /**
     * Chooses the branch in onChanged; values outside 0 to 8 reach the default branch.
     */
    public final int kind;
    /**
     * The screen or view model the chosen branch acts on; its runtime type must match the kind.
     */
    public final Object target;

    public ResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            // 0 = StakeEarnsFragment
            case 0: {
                StakeEarnsFragment fragment = (StakeEarnsFragment) target;
                final Resource response = (Resource) value;
                int defaultTab = StakeEarnsFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The binding must still exist. The spinner is stopped before the status is read,
                // so it stops for every status, including those that fall to the default branch.
                CardListBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);

                switch (response.getStatus()) {
                    case ERROR: {
                        ErrorUtils.showToast(fragment, response.getMessage());
                    }
                    break;
                    case SUCCESS: {
                        // An adapter that was never assigned raises Kotlin's
                        // uninitialized-property exception instead of silently dropping the data.
                        ListAdapter listAdapter = fragment.adapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("StakeEarnsListAdapter");
                            throw null;
                        }
                        EarnsResponse typed = (EarnsResponse) response.getData();
                        // A response without data submits null, which ListAdapter treats as
                        // clearing the list.
                        List items = (typed != null) ? typed.getData() : null;
                        // The TaggedRunnable (kind 8) is the commit callback and runs after the
                        // list diff has been applied.
                        listAdapter.submitList(items, new TaggedRunnable(fragment, response, 8));
                    }
                    break;
                    default:
                        break;
                }
            }
            break;

            // 1 = StakingFragment
            case 1: {
                StakingFragment stakingFragment = (StakingFragment) target;
                final List it = (List) value;
                int defaultTab = StakingFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(stakingFragment, "this$0");

                // Stores the new balances on the fragment, then schedules
                // ClearStakingRefreshAction to run 2000 ms later.
                stakingFragment.balances = it;
                ErrorUtils.postDelayed(stakingFragment, 2000L, new ClearStakingRefreshAction(stakingFragment));
            }
            break;

            // 2 = StakingViewModel
            case 2: {
                StakingViewModel viewModel = (StakingViewModel) target;
                // The new enabled-only flag that triggered this recomputation.
                final Boolean it = (Boolean) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                MediatorLiveData mediator = viewModel.mediator;

                // The filtered map combines this flag with the current search text and favorites
                // flag. Both must already hold values, or checkNotNull fails here.
                Object searchPart = viewModel.searchQuery.getValue();
                Intrinsics.checkNotNull(searchPart);
                String searchText = (String) searchPart;

                Object favoritesPart = viewModel.favoritesOnly.getValue();
                Intrinsics.checkNotNull(favoritesPart);
                boolean favoritesOnly = ((Boolean) favoritesPart).booleanValue();

                Intrinsics.checkNotNullExpressionValue(it, "showJustEnableProduct");

                Map filtered = viewModel.filterStakingData(searchText, favoritesOnly, it);
                // Setting the mediator directly replaces its previous map, so its observers see
                // only the latest combination.
                mediator.setValue(filtered);
            }
            break;

            // 3 = AboutFragment
            case 3: {
                AboutFragment aboutFragment = (AboutFragment) target;
                final Alarm alarm = (Alarm) value;
                int defaultTab = AboutFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");

                // The update parameter check fails fast if the alarm carries no update.
                Update update = alarm.getUpdate();
                Intrinsics.checkNotNullParameter(update, "update");

                // Float.parseFloat throws NumberFormatException for a non-numeric version and
                // NullPointerException for null, so the version must be a plain number.
                float version = Float.parseFloat(update.getVersion());

                // The comparison is strict: "67.5" opens the dialog, while "67" or "66.9" only
                // shows the toast.
                if (version > 67.0F) {
                    Bundle args = new Bundle();
                    // The dialog receives the update under UPDATE and an explicit null under
                    // NOTICE.
                    args.putParcelable("UPDATE", update);
                    args.putParcelable("NOTICE", null);

                    AlarmFragment alarmFragment = new AlarmFragment();
                    alarmFragment.setArguments(args);
                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment.
                    alarmFragment.show(aboutFragment.getChildFragmentManager(), "AlarmFragment");
                } else {
                    ErrorUtils.showToast(aboutFragment, "آخرین نسخه نصب است");
                }
            }
            break;

            // 4 = CreateTicketFragment
            case 4: {
                CreateTicketFragment createTicketFragment = (CreateTicketFragment) target;
                final Resource response = (Resource) value;
                int defaultTab = CreateTicketFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(createTicketFragment, "this$0");

                // Navigates up before the status is checked, so this happens for every status,
                // including those with no branch below.
                FragmentKt.findNavController(createTicketFragment).navigateUp();

                switch (response.getStatus()) {
                    case SUCCESS: {
                        Object payload = response.getData();
                        // The payload is stored under "result" on whichever entry is current after
                        // that navigateUp, and only then is the back stack popped again.
                        NavBackStackEntry backEntry =
                                FragmentKt.findNavController(createTicketFragment).getCurrentBackStackEntry();
                        if (backEntry != null) {
                            SavedStateHandle handle = backEntry.getSavedStateHandle();
                            if (handle != null) {
                                handle.set("result", payload);
                            }
                        }
                        FragmentKt.findNavController(createTicketFragment).popBackStack();
                    }
                    break;
                    case ERROR: {
                        ErrorUtils.showToast(createTicketFragment, response.getMessage());
                    }
                    break;
                    default:
                        break;
                }
            }
            break;

            // 5 = TradeViewModel
            case 5: {
                TradeViewModel viewModel = (TradeViewModel) target;
                final Boolean it = (Boolean) value;

                MediatorLiveData openOrdersMediator = viewModel.getOpenOrdersMediator();

                Intrinsics.checkNotNullExpressionValue(it, "it");
                Object newOrdersValue = null;

                // A true flag gives the mediator the full open-orders list. A false flag gives it
                // a new list holding only the orders whose market equals the current pair.
                if (it) {
                    newOrdersValue = (List) viewModel.getOpenOrdersState().getValue();
                } else {
                    List current = (List) viewModel.getOpenOrdersState().getValue();
                    // With no open orders yet, the mediator receives null rather than an empty
                    // list.
                    if (current != null) {
                        newOrdersValue = new ArrayList();
                        for (Object orderObj : current) {
                            OpenOrder order = (OpenOrder) orderObj;
                            // Example: orders with markets BTCUSDT, ETHUSDT, BTCUSDT and pair
                            // BTCUSDT keep the first and third orders. The pair is reread for
                            // every order.
                            if (Intrinsics.areEqual(order.getMarket(),
                                    viewModel.getPairState().getValue())) {
                                ((ArrayList) newOrdersValue).add(orderObj);
                            }
                        }
                    }
                }

                // The mediator is set even when the value is null, replacing any earlier list.
                openOrdersMediator.setValue(newOrdersValue);
            }
            break;

            // 6 = BalanceFragment
            case 6: {
                BalanceFragment balanceFragment = (BalanceFragment) target;
                final Boolean responseFlag = (Boolean) value;
                int defaultTab = BalanceFragment.defaultTab;
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");

                Intrinsics.checkNotNullExpressionValue(responseFlag, "res");
                // Only a true result reacts, by showing a toast and resetting the pending flag to
                // false. A false result leaves everything untouched.
                if (responseFlag.booleanValue()) {
                    ErrorUtils.showToast(balanceFragment, "بروزرسانی شد");
                    balanceFragment.getViewModel().getPending().setValue(Boolean.FALSE);
                }
            }
            break;

            // 7 = WalletFragment
            case 7: {
                WalletFragment walletFragment = (WalletFragment) target;
                final String balanceFormatted = (String) value;
                int defaultTab = WalletFragment.ZERO;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");

                // Every binding read here is null-checked, so after the view is gone the view
                // updates are skipped, but the refresh trigger below is still reassigned.
                WalletBinding binding = walletFragment.binding;
                if (binding != null) {
                    TextView balanceView = (TextView) binding.txtTotal;
                    if (balanceView != null) {
                        ErrorUtils.setText(balanceView, balanceFormatted);
                    }
                }

                WalletBinding binding2 = walletFragment.binding;
                if (binding2 != null) {
                    TextView toggleView = (TextView) binding2.visibilityToggle;
                    if (toggleView != null) {
                        // The icon goes in the end slot: G.isActive picks the eye-off icon, and
                        // otherwise the open-eye icon is shown.
                        int leftRightDrawable = G.isActive
                                ? R.drawable.ic_eye_off_small
                                : R.drawable.ic_eye_small;
                        toggleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, leftRightDrawable, 0);
                    }
                }

                G.Companion companion = G.Companion;
                // A TMN or USDT default currency highlights its tab with the fixed tint and black
                // text, and gives the other tab a transparent tint and the primary text color. Any
                // other currency leaves both tabs as they were.
                if (Intrinsics.areEqual(G.defaultCurrency, "TMN")) {
                    WalletBinding binding3 = walletFragment.binding;
                    if (binding3 != null) {
                        View tmnTab = (View) binding3.tmnTab;
                        if (tmnTab != null) {
                            tmnTab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#fbd333")));
                        }
                    }

                    WalletBinding binding4 = walletFragment.binding;
                    if (binding4 != null) {
                        TextView tmnText = (TextView) binding4.tmnTab;
                        if (tmnText != null) {
                            tmnText.setTextColor(Color.parseColor("#000000"));
                        }
                    }

                    WalletBinding binding5 = walletFragment.binding;
                    if (binding5 != null) {
                        View usdtTab = (View) binding5.usdtTab;
                        if (usdtTab != null) {
                            usdtTab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00000000")));
                        }
                    }

                    WalletBinding binding6 = walletFragment.binding;
                    if (binding6 != null) {
                        TextView usdtText = (TextView) binding6.usdtTab;
                        if (usdtText != null) {
                            // The color int is turned back into a hex string for parseColor; for
                            // example, 0xFF212121 becomes "#ff212121", which parses to the same
                            // color.
                            usdtText.setTextColor(
                                    Color.parseColor(
                                            '#' + Integer.toHexString(
                                                    walletFragment.getResources().getColor(R.color.colorPrimaryText)
                                            )
                                    )
                            );
                        }
                    }
                }

                if (Intrinsics.areEqual(G.defaultCurrency, "USDT")) {
                    WalletBinding binding7 = walletFragment.binding;
                    if (binding7 != null) {
                        View usdtTab = (View) binding7.usdtTab;
                        if (usdtTab != null) {
                            usdtTab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#fbd333")));
                        }
                    }

                    WalletBinding binding8 = walletFragment.binding;
                    if (binding8 != null) {
                        TextView usdtText = (TextView) binding8.usdtTab;
                        if (usdtText != null) {
                            usdtText.setTextColor(Color.parseColor("#000000"));
                        }
                    }

                    WalletBinding binding9 = walletFragment.binding;
                    View tmnBackground = null;
                    if (binding9 != null) {
                        View tmnView = (View) binding9.tmnTab;
                        tmnBackground = tmnView;
                    }
                    if (tmnBackground != null) {
                        tmnBackground.setBackgroundTintList(
                                ColorStateList.valueOf(Color.parseColor("#00000000"))
                        );
                    }

                    WalletBinding binding10 = walletFragment.binding;
                    if (binding10 != null) {
                        TextView tmnText = (TextView) binding10.tmnTab;
                        if (tmnText != null) {
                            tmnText.setTextColor(
                                    Color.parseColor(
                                            '#' + Integer.toHexString(
                                                    walletFragment.getResources().getColor(R.color.colorPrimaryText)
                                            )
                                    )
                            );
                        }
                    }
                }

                // Reassigning the trigger its own current value still makes LiveData dispatch to
                // every active observer, which re-runs whatever they do on refresh.
                MutableLiveData refreshTrigger = walletFragment.getViewModel().getRefreshTrigger();
                Object currentTrigger = walletFragment.getViewModel().getRefreshTrigger().getValue();
                refreshTrigger.setValue(currentTrigger);
            }
            break;

            // 8 = ChangeNetworkFragment
            case 8: {
                ChangeNetworkFragment changeNetworkFragment = (ChangeNetworkFragment) target;
                final Resource response = (Resource) value;
                int defaultIndex = ChangeNetworkFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(changeNetworkFragment, "this$0");

                String toastMessage;
                // SUCCESS shows a fixed confirmation text and ERROR shows the response message.
                // Any other status returns before a toast is shown.
                switch (response.getStatus()) {
                    case SUCCESS: {
                        toastMessage = "با موفقیت ثبت شد";
                    }
                    break;
                    case ERROR: {
                        toastMessage = response.getMessage();
                    }
                    break;
                    default:
                        return;
                }

                ErrorUtils.showToast(changeNetworkFragment, toastMessage);
            }
            break;

            // other = WithdrawConfirmFragment
            default: {
                WithdrawConfirmFragment withdrawConfirmFragment = (WithdrawConfirmFragment) target;
                final Integer remaining = (Integer) value;
                int defaultIndex = WithdrawConfirmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(withdrawConfirmFragment, "this$0");

                Intrinsics.checkNotNullExpressionValue(remaining, "it");
                // A negative value stops the countdown, 0 to 119 show the formatted countdown on
                // the send button, and 120 or more restore the send-code label. Example: 45 shows
                // the countdown and 120 shows the label.
                if (remaining < 0) {
                    withdrawConfirmFragment.getViewModel().stopCountdown();
                } else if (remaining < 120) {
                    WithdrawConfirmBinding binding = withdrawConfirmFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String formatted = ErrorUtils.formatCountdown(remaining);
                    binding.btnSendEmail.setText(formatted);
                } else {
                    WithdrawConfirmBinding binding = withdrawConfirmFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String sendCode = withdrawConfirmFragment.getString(R.string.send_code);
                    binding.btnSendEmail.setText(sendCode);
                }
            }
            break;
        }
    }
}
