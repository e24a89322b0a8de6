/*
 * Drives the wallet screen from a lazily obtained WalletViewModel. After the view is created, it
 * checks that each required child view exists, packs them into a WalletBinding and sets up two
 * vertical RecyclerViews with their adapters. It also registers itself for clicks, search-text
 * changes, app bar offsets and swipe-to-refresh. LiveData observers tied to the view lifecycle
 * push text, balance and finance state into the UI. User actions either navigate through
 * ErrorUtils.navigateSafe or call into the view model. onResume starts a load and two repeating
 * Timer tasks stored on the view model, and onPause cancels them, so the two callbacks work as a
 * pair.
 */
package com.app.syrolia.wallet;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

import app.di.ErrorUtils;

import app.wallet.balance.BalanceAdapter;
import app.wallet.balance.ActionWalletToPortfolioFragment;
import app.wallet.balance.FinanceListener;
import app.wallet.balance.CurrentStakedHistoryActionListener;
import app.wallet.balance.HiltWalletFragment;
import app.wallet.balance.FinanceListAdapter;
import app.wallet.balance.SetDefaultCoinCoroutine;
import app.wallet.balance.WalletAppBarListener;
import app.wallet.balance.WalletBalanceCoroutine;
import app.wallet.balance.WalletLoadCoroutine;
import app.wallet.balance.WalletRefreshTask;
import app.wallet.balance.WalletToBalanceDirections;
import app.wallet.balance.WalletToCurrencyListDirections;
import app.wallet.balance.WalletToHistoryDirections;
import app.wallet.balance.WalletUpdateTask;

import app.ui.FragmentActionHandler;
import app.ui.binding.WalletBinding;
import app.staking.ui.ResultObserver;
import app.staking.ui.UiStateObserver;
import app.syrolia.navigation.ObserverDispatcher;

import com.app.syrolia.databinding.EmptyStateBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * Acts as the single listener for its own views: the click handler, the SearchView query
 * callbacks, and the item callbacks that both list adapters receive because they are built with
 * this fragment as their argument. The view model and the binding are the two pieces of state
 * every handler shares, and nearly every handler reaches the UI through the binding field.
 */
public final class WalletFragment extends HiltWalletFragment implements FinanceListener, View.OnClickListener, CurrentStakedHistoryActionListener, SearchView.OnQueryTextListener {
    public static final int ZERO = 0;
    // The class-init marker under the name the merged groups of app.ui read
    public static final int classInit = ZERO;
    /**
     * Assigned at the end of a successful onViewCreated and set back to null in onDestroyView. A
     * fragment instance can outlive its view, so every method here copies this field into a local
     * and skips the UI work when the copy is null instead of touching views that no longer exist.
     */
    public WalletBinding binding;
    /**
     * Set to true by onQueryTextChange on every change of the search text, including a change to
     * an empty or null query; nothing in this class resets it to false.
     */
    public boolean queryChanged;
    /**
     * Created in onViewCreated with this fragment as its listener; getBalanceAdapter returns it
     * without a null check, so it is usable only after the first onViewCreated has run.
     */
    public BalanceAdapter balanceAdapter;
    /**
     * Created in onViewCreated alongside the finance list; like the balance adapter, it is read
     * through an unchecked getter, so callers must run after the view has been set up.
     */
    public FinanceListAdapter financeAdapter;
    /**
     * Whatever list is stored here at click time is wrapped into a ListOfFinance and passed as the
     * argument of the portfolio navigation in onClick; this class itself assigns nothing to the
     * field.
     */
    public List<Finance> finances;
    /**
     * Holds the Kotlin lazy that resolves the WalletViewModel on first access and returns the
     * cached instance afterwards, so every getViewModel call in this class sees the same object
     * across view recreations.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Starts as true, is set back to true on each search-text change, and is set to false by the
     * balance list's scroll listener whenever that list reports a scroll.
     */
    public boolean scrollResetPending;

    /**
     * Passes the wallet layout id to the superclass and prepares, but does not yet resolve, the
     * view model. Nothing that needs an attached fragment runs here: the owner, store, extras and
     * factory are all wrapped in suppliers that are evaluated later, when getViewModel first runs.
     */
    public WalletFragment() {
        super(R.layout.fragment_wallet);
        FragmentProvider ownerFunction = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE adds no locking, so the owner lazy must be first read from a
        // single thread; in this class that happens through getViewModel, which is reached only
        // from lifecycle callbacks and UI listeners.
        Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(ownerFunction));
        // The store, creation-extras and factory suppliers all share the same owner lazy, so the
        // owner is computed once and reused for all three. The result is cast to ViewModelLazy,
        // the concrete Lazy that createViewModelLazy returns, which caches the ViewModel after its
        // first lookup.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WalletViewModel.class),
                new ViewModelStoreSupplier(storeOwnerLazy), new CreationExtrasSupplier(storeOwnerLazy),
                new FactorySupplier(this, storeOwnerLazy));
        // The flag starts set, so a freshly created fragment is in the same state as one whose
        // search text has just changed, before any scroll of the balance list has been seen.
        scrollResetPending = true;
    }

    /**
     * The first call asks the lazy delegate to fetch or create the WalletViewModel from the
     * owner's store; later calls return the cached object. The cast is needed because the delegate
     * is typed as a raw ViewModelLazy.
     */
    public final WalletViewModel getViewModel() {
        return (WalletViewModel) viewModelDelegate.getValue();
    }

    /**
     * Clears the binding after the superclass has finished tearing down the view. From this point
     * every binding-based step in the other handlers becomes a no-op until onViewCreated runs
     * again. The adapters and the view model are kept.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Returns the field as is, with no null check; the value is null until onViewCreated has
     * assigned it.
     */
    public final FinanceListAdapter getFinanceAdapter() {
        FinanceListAdapter financeAdapter = this.financeAdapter;
        return financeAdapter;
    }

    /**
     * Same contract as getFinanceAdapter: it returns the field unchecked, so it is null before the
     * first onViewCreated.
     */
    public final BalanceAdapter getBalanceAdapter() {
        BalanceAdapter balanceAdapter = this.balanceAdapter;
        return balanceAdapter;
    }

    /**
     * Called by BalanceAdapter when a row is tapped. It builds directions that carry the tapped
     * item and navigates from this fragment's NavController, passing the wallet destination id to
     * navigateSafe together with the directions.
     */
    @Override
    public final void onBalanceItemClick(BalanceItem item) {
        WalletToBalanceDirections directions = new WalletToBalanceDirections(item);
        ErrorUtils.navigateSafe(FragmentKt.findNavController(this), R.id.walletFragment, directions);
    }

    /**
     * Dispatches on the clicked view's id and stops after the first matching branch. Some pairs of
     * ids, such as an icon and its label, share a branch, so both lead to the same action. A click
     * on defaultCoin, which onViewCreated also registers, matches no branch and ends with no
     * effect.
     */
    @Override
    @SuppressLint("UseCompatLoadingForColorStateLists")
    public final void onClick(View v) {
        // A null view has no id to compare, so the method returns before calling getId.
        if (v == null) {
            return;
        }
        int id = v.getId();
        // Wraps the current finances list in ListOfFinance so the portfolio destination receives
        // it as its navigation argument.
        if (id == R.id.seePortfolio) {
            ListOfFinance listOfFinance = new ListOfFinance(finances);
            ActionWalletToPortfolioFragment directions = new ActionWalletToPortfolioFragment(listOfFinance);
            ErrorUtils.navigateSafe(FragmentKt.findNavController(this), R.id.walletFragment, directions);
            return;
        }
        // The search box is registered for clicks, but its click is consumed here with no further
        // action.
        if (id == R.id.searchView) {
            return;
        }
        // Toggles whether values are shown. The order matters: the coroutine runs first, then the
        // total text, both adapters and the eye icon are refreshed from the state it leaves
        // behind.
        if (id == R.id.txtShowValues) {
            WalletViewModel vm = getViewModel();
            // The coroutine is given to ErrorUtils.runBlocking before anything else in this
            // branch, and textState and G.isActive are read only after that call has returned.
            ErrorUtils.runBlocking(new WalletBalanceCoroutine(vm, null));
            WalletBinding bind = binding;
            if (bind != null) {
                TextView totalText = bind.txtTotal;
                if (totalText != null) {
                    // Copies the current textState value straight into the total label rather than
                    // waiting for the textState observer, so the label updates within this same
                    // click.
                    totalText.setText(getViewModel().textState.getValue());
                }
            }
            FinanceListAdapter adapter = getFinanceAdapter();
            G.Companion companion = G.Companion;
            // The same G.isActive value is written to both adapters, so the percent column in the
            // finance list and the balances in the balance list change together.
            adapter.showPercent = G.isActive;
            // notifyDataSetChanged rebinds every visible row, so each row picks up the new flag.
            // The animations on both lists are switched off in onViewCreated, so this full rebind
            // is drawn without item animations.
            getFinanceAdapter().notifyDataSetChanged();
            BalanceAdapter balanceAdapter = getBalanceAdapter();
            balanceAdapter.balanceVisible = G.isActive;
            getBalanceAdapter().notifyDataSetChanged();
            WalletBinding bind1 = binding;
            if (bind1 != null) {
                TextView element = bind1.txtShowValues;
                if (element != null) {
                    int i;
                    // The icon reflects the state after the toggle: when G.isActive is true the
                    // eye-off drawable is shown, and when it is false the open-eye drawable is
                    // shown.
                    if (G.isActive) {
                        i = R.drawable.ic_eye_off_small;
                    } else {
                        i = R.drawable.ic_eye_small;
                    }
                    // The relative variant takes start, top, end and bottom, with 0 meaning no
                    // drawable. The icon therefore sits at the end side of the label, which is the
                    // right in left-to-right layouts and the left in right-to-left layouts.
                    element.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, i, 0);
                }
            }
            return;
        }
        // Both currency buttons share one path; the only difference is the coin code passed to
        // SetDefaultCoinCoroutine. For example, btnBalanceUSDT passes "USDT".
        if (id == R.id.btnBalanceTMN || id == R.id.btnBalanceUSDT) {
            SetDefaultCoinCoroutine coroutine;
            if (id == R.id.btnBalanceTMN) {
                coroutine = new SetDefaultCoinCoroutine("TMN", getViewModel(), null);
            } else {
                coroutine = new SetDefaultCoinCoroutine("USDT", getViewModel(), null);
            }
            // checkVisibility and getBalances3 are called only after ErrorUtils.runBlocking has
            // returned with the coroutine.
            ErrorUtils.runBlocking(coroutine);
            getViewModel().checkVisibility();
            getViewModel().getBalances3();
            // Changing the coin also collapses any open search and scrolls the balance list back
            // to its first row.
            collapseSearch();
            return;
        }
        // Deposits and withdrawals share one destination class; only the string argument differs:
        // "DEPOSIT" here and "WITHDRAW" in the withdraw branch.
        if (id == R.id.btnOPenDeposits || id == R.id.txtOpenDeposit) {
            WalletToCurrencyListDirections directions = new WalletToCurrencyListDirections("DEPOSIT");
            ErrorUtils.navigateSafe(FragmentKt.findNavController(this), R.id.walletFragment, directions);
            return;
        }
        if (id == R.id.btnOpenStaking || id == R.id.txtOpenStaking) {
            // Staking needs no argument, so a plain ActionOnlyNavDirections built from the action
            // id is enough.
            ActionOnlyNavDirections directions2 = new ActionOnlyNavDirections(R.id.action_walletFragment_to_staking_navigation);
            ErrorUtils.navigateSafe(FragmentKt.findNavController(this), R.id.walletFragment, directions2);
            return;
        }
        if (id == R.id.btnOpenWithdraws || id == R.id.txtOpenWithdraws) {
            WalletToCurrencyListDirections directions = new WalletToCurrencyListDirections("WITHDRAW");
            ErrorUtils.navigateSafe(FragmentKt.findNavController(this), R.id.walletFragment, directions);
            return;
        }
        if (id == R.id.btnOpenSmalls || id == R.id.txtOpenSmalls) {
            // Like staking, the smalls screen is reached through an argument-free action id.
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_wallet_to_small);
            ErrorUtils.navigateSafe(FragmentKt.findNavController(this), R.id.walletFragment, directions);
            return;
        }
        // Three views act as one history control: the icon, its surrounding group and its text all
        // call navigateToHistory with tab 0.
        if (id == R.id.btnHistory || id == R.id.historyBtnGroup || id == R.id.historyText) {
            navigateToHistory(0);
            return;
        }
        // Flips the isVisible value on the UI thread, where LiveData.setValue must be called;
        // observers of isVisible are notified synchronously. For example, a current value of true
        // becomes false.
        if (id == R.id.btnToggleZeros) {
            MutableLiveData<Boolean> liveData = getViewModel().isVisible;
            Boolean value = liveData.getValue();
            liveData.setValue(!value);
        }
    }

    /**
     * Required by the listener interface; selecting a finance entry has no effect on this screen.
     */
    @Override
    public final void onFinanceSelected(Finance item) {
    }

    /**
     * Returning false tells the SearchView the submit was not handled here, so it applies its own
     * default submit behaviour. Filtering already happens as the text changes.
     */
    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }

    /**
     * Builds history directions with a null argument and navigates from the wallet destination the
     * same way as the other navigation branches in onClick.
     */
    public final void navigateToHistory(int tabIndex) {
        WalletToHistoryDirections directions = new WalletToHistoryDirections(null);
        ErrorUtils.navigateSafe(FragmentKt.findNavController(this), R.id.walletFragment, directions);
    }

    /** Collapses the search box and scrolls the balance list back to the top. */
    public final void collapseSearch() {
        // Each step re-reads the binding, so if the view has been destroyed every step is skipped
        // and the method does nothing. The SearchView steps run before the list is scrolled.
        WalletBinding bind = binding;
        if (bind != null) {
            SearchView searchView = bind.searchView;
            if (searchView != null) {
                // Tells the SearchView its action view has collapsed, which resets its query text
                // and expanded state.
                searchView.onActionViewCollapsed();
            }
        }
        WalletBinding bind1 = binding;
        if (bind1 != null) {
            SearchView searchView = bind1.searchView;
            if (searchView != null) {
                // Dropping focus makes the search field stop taking input, so the soft keyboard
                // has no focused field to serve.
                searchView.clearFocus();
            }
        }
        WalletBinding bind2 = binding;
        SearchView searchView;
        if (bind2 != null) {
            searchView = bind2.searchView;
        } else {
            searchView = null;
        }
        if (searchView != null) {
            // Forces the search box back to its icon-only form.
            searchView.setIconified(true);
        }
        WalletBinding bind3 = binding;
        if (bind3 != null) {
            RecyclerView balanceList = bind3.rvBalances;
            if (balanceList != null) {
                // Jumps to the first row without a smooth scroll, so the balance list shows its
                // top after the change.
                balanceList.scrollToPosition(0);
            }
        }
    }

    /**
     * Stops both repeating timers before the superclass pause runs. Each timer is cancelled,
     * purged and then cleared on the view model. This must mirror onResume, which schedules new
     * tasks each time it runs.
     */
    @Override
    public final void onPause() {
        WalletViewModel viewModel = getViewModel();
        Timer timer = viewModel.refreshTimer;
        if (timer != null) {
            // A cancelled java.util.Timer rejects new schedules with IllegalStateException, so the
            // field is cleared afterwards; that lets onResume see null and create a fresh Timer.
            timer.cancel();
        }
        if (viewModel.refreshTimer != null) {
            // purge removes the cancelled tasks from the timer's queue so they are no longer
            // referenced by it.
            viewModel.refreshTimer.purge();
        }
        viewModel.refreshTimer = null;
        WalletViewModel viewModel42 = getViewModel();
        Timer timer42 = viewModel42.pollTimer;
        if (timer42 != null) {
            timer42.cancel();
        }
        if (viewModel42.pollTimer != null) {
            viewModel42.pollTimer.purge();
        }
        // The poll timer follows the same cancel, purge and clear sequence as the refresh timer,
        // for the same reason.
        viewModel42.pollTimer = null;
        // The superclass pause is called last, after both timers have been stopped.
        super.onPause();
    }

    /**
     * Runs on each edit of the search text. It marks the screen as searching, then publishes the
     * normalised query on the view model's searchQuery LiveData, which is set on the UI thread
     * where the SearchView delivers this callback.
     */
    @Override
    public final boolean onQueryTextChange(String query) {
        WalletViewModel viewModel = getViewModel();
        boolean z = true;
        // Sets showEmptyState and scrollResetPending before the query is published, so anything
        // that reacts to searchQuery already sees both flags set.
        viewModel.showEmptyState = true;
        scrollResetPending = true;
        queryChanged = true;
        MutableLiveData<String> liveData = getViewModel().searchQuery;
        String upperQuery;
        if (query != null) {
            // Upper-cases with Locale.ROOT so the result does not depend on the device language.
            // For example, "btc" becomes "BTC"; under a Turkish locale "i" would become a dotted
            // capital I, but with ROOT it becomes plain "I".
            upperQuery = query.toUpperCase(Locale.ROOT);
        } else {
            // A null query is published as null rather than as an empty string.
            upperQuery = null;
        }
        liveData.setValue(upperQuery);
        // Returning true reports to the SearchView that this listener handled the change.
        return z;
    }

    /**
     * Restarts the screen's data flow each time it becomes visible. It calls getBalances3
     * directly, then starts an IO load, then starts two repeating timers, then shows the
     * navigation and sets the status bar colour. The timers created here are the ones onPause
     * cancels.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // getBalances3 runs directly on the calling thread before the background load is launched.
        getViewModel().getBalances3();
        WalletViewModel model = getViewModel();
        // Launches WalletLoadCoroutine on Dispatchers.IO within viewModelScope, so the load
        // belongs to the view model rather than to the view and is not cancelled when the view is
        // destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WalletLoadCoroutine(model, null));
        WalletViewModel model2 = getViewModel();
        // A fresh Timer is created when the field is null, which is the state onPause leaves it
        // in.
        if (model2.refreshTimer == null) {
            model2.refreshTimer = new Timer();
        }
        if (model2.refreshTimer != null) {
            // Runs WalletRefreshTask immediately (delay 0) and then every 10000 ms, which is 10
            // seconds, on the Timer's own background thread, until onPause cancels the timer.
            model2.refreshTimer.schedule(new WalletRefreshTask(model2), 0L, 10000L);
        }
        WalletViewModel model42 = getViewModel();
        if (model42.pollTimer == null) {
            model42.pollTimer = new Timer();
        }
        if (model42.pollTimer != null) {
            // WalletUpdateTask starts at once and repeats every 5000 ms, which is 5 seconds, so it
            // runs about twice as often as the refresh task, again on its own Timer thread.
            model42.pollTimer.schedule(new WalletUpdateTask(model42), 0L, 5000L);
        }
        // Asks the main activity, obtained through ErrorUtils, to show its navigation while this
        // screen is active.
        ErrorUtils.getMainActivity(this).showNavigation();
        FragmentActivity activity4 = getActivity();
        if (activity4 != null) {
            // Converts the colour resource into a "#"-prefixed hex string and parses it back. For
            // example, a colour of 0xFF1A1A1A becomes "#ff1a1a1a", which parseColor turns back
            // into the same ARGB int. The step is skipped when the fragment has no activity.
            ErrorUtils.setStatusBarColor(activity4, Color.parseColor(new StringBuilder().append('#').append(Integer.toHexString(getResources().getColor(R.color.backgroundForeground))).toString()));
        }
    }

    /**
     * Checks for every child view the layout must contain, stopping at the first one that is
     * missing. If all are present it builds the binding and wires the lists, listeners and
     * observers, then returns. If any is absent, control falls out of the nesting to the exception
     * at the end of the method.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // n always holds the id of the lookup in progress, so when a lookup returns null the
        // exception after the nesting can name that exact view.
        int n = R.id.DefaultCoin;
        View defaultCoin = ViewBindings.findChildViewById(view, n);
        if (defaultCoin != null) {
            n = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(view, n);
            if (appbar != null) {
                n = R.id.barrier2;
                // Some ids, such as barrier2, constraintLayout, coordinatorLayout, groupBalance,
                // rootChart, textView56, textView58 and view2 to view4, are only checked for
                // presence and are not passed to the WalletBinding.
                if (ViewBindings.findChildViewById(view, n) != null) {
                    n = R.id.btnBalanceTMN;
                    TextView btnBalanceTMN = ViewBindings.findChildViewById(view, n);
                    if (btnBalanceTMN != null) {
                        n = R.id.btnBalanceUSDT;
                        TextView btnBalanceUSDT = ViewBindings.findChildViewById(view, n);
                        if (btnBalanceUSDT != null) {
                            n = R.id.btnHistory;
                            ImageView btnHistory = ViewBindings.findChildViewById(view, n);
                            if (btnHistory != null) {
                                n = R.id.btnOPenDeposits;
                                ImageView btnOPenDeposits = ViewBindings.findChildViewById(view, n);
                                if (btnOPenDeposits != null) {
                                    n = R.id.btnOpenSmalls;
                                    ImageView btnOpenSmalls = ViewBindings.findChildViewById(view, n);
                                    if (btnOpenSmalls != null) {
                                        n = R.id.btnOpenStaking;
                                        ImageView btnOpenStaking = ViewBindings.findChildViewById(view, n);
                                        if (btnOpenStaking != null) {
                                            n = R.id.btnOpenWithdraws;
                                            ImageView btnOpenWithdraws = ViewBindings.findChildViewById(view, n);
                                            if (btnOpenWithdraws != null) {
                                                n = R.id.btnToggleZeros;
                                                TextView btnToggleZeros = ViewBindings.findChildViewById(view, n);
                                                if (btnToggleZeros != null) {
                                                    n = R.id.chart;
                                                    PieChart chart = ViewBindings.findChildViewById(view, n);
                                                    if (chart != null) {
                                                        n = R.id.constraintLayout;
                                                        if (ViewBindings.findChildViewById(view, n) != null) {
                                                            n = R.id.coordinatorLayout;
                                                            if (ViewBindings.findChildViewById(view, n) != null) {
                                                                n = R.id.groupBalance;
                                                                if (ViewBindings.findChildViewById(view, n) != null) {
                                                                    n = R.id.groupChart;
                                                                    Group groupChart = ViewBindings.findChildViewById(view, n);
                                                                    if (groupChart != null) {
                                                                        n = R.id.historyBtnGroup;
                                                                        LinearLayout historyBtnGroup = ViewBindings.findChildViewById(view, n);
                                                                        if (historyBtnGroup != null) {
                                                                            n = R.id.historyText;
                                                                            TextView historyText = ViewBindings.findChildViewById(view, n);
                                                                            if (historyText != null) {
                                                                                n = R.id.notFound;
                                                                                View notFound = ViewBindings.findChildViewById(view, n);
                                                                                if (notFound != null) {
                                                                                    // The notFound view is wrapped in its own
                                                                                    // EmptyStateBinding, and that nested binding is what
                                                                                    // WalletBinding receives.
                                                                                    EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(notFound);
                                                                                    // The root view itself is used as the
                                                                                    // SwipeRefreshLayout, so the layout's root must be
                                                                                    // of that type, or this cast fails with a
                                                                                    // ClassCastException.
                                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                                                                                    n = R.id.rootChart;
                                                                                    if (ViewBindings.findChildViewById(view, n) != null) {
                                                                                        n = R.id.rvBalances;
                                                                                        RecyclerView rvBalances = ViewBindings.findChildViewById(view, n);
                                                                                        if (rvBalances != null) {
                                                                                            n = R.id.rvFinance;
                                                                                            RecyclerView rvFinance = ViewBindings.findChildViewById(view, n);
                                                                                            if (rvFinance != null) {
                                                                                                n = R.id.searchView;
                                                                                                SearchView searchView = ViewBindings.findChildViewById(view, n);
                                                                                                if (searchView != null) {
                                                                                                    n = R.id.seePortfolio;
                                                                                                    TextView seePortfolio = ViewBindings.findChildViewById(view, n);
                                                                                                    if (seePortfolio != null) {
                                                                                                        n = R.id.textView56;
                                                                                                        if (ViewBindings.findChildViewById(view, n) != null) {
                                                                                                            n = R.id.textView58;
                                                                                                            if (ViewBindings.findChildViewById(view, n) != null) {
                                                                                                                n = R.id.txtOpenDeposit;
                                                                                                                TextView txtOpenDeposit = ViewBindings.findChildViewById(view, n);
                                                                                                                if (txtOpenDeposit != null) {
                                                                                                                    n = R.id.txtOpenSmalls;
                                                                                                                    TextView txtOpenSmalls = ViewBindings.findChildViewById(view, n);
                                                                                                                    if (txtOpenSmalls != null) {
                                                                                                                        n = R.id.txtOpenStaking;
                                                                                                                        TextView txtOpenStaking = ViewBindings.findChildViewById(view, n);
                                                                                                                        if (txtOpenStaking != null) {
                                                                                                                            n = R.id.txtOpenWithdraws;
                                                                                                                            TextView txtOpenWithdraws = ViewBindings.findChildViewById(view, n);
                                                                                                                            if (txtOpenWithdraws != null) {
                                                                                                                                n = R.id.txtShowValues;
                                                                                                                                TextView txtShowValues = ViewBindings.findChildViewById(view, n);
                                                                                                                                if (txtShowValues != null) {
                                                                                                                                    n = R.id.txtTotal;
                                                                                                                                    TextView txtTotal = ViewBindings.findChildViewById(view, n);
                                                                                                                                    if (txtTotal != null) {
                                                                                                                                        n = R.id.view2;
                                                                                                                                        if (ViewBindings.findChildViewById(view, n) != null) {
                                                                                                                                            n = R.id.view3;
                                                                                                                                            if (ViewBindings.findChildViewById(view, n) != null) {
                                                                                                                                                n = R.id.view4;
                                                                                                                                                if (ViewBindings.findChildViewById(view, n) != null) {
                                                                                                                                                    // Built only after every lookup has succeeded, so
                                                                                                                                                    // each view argument is non-null at this point; the
                                                                                                                                                    // handlers below still re-read the field
                                                                                                                                                    // defensively.
                                                                                                                                                    binding = new WalletBinding(defaultCoin, appbar, btnBalanceTMN, btnBalanceUSDT, btnHistory, btnOPenDeposits, btnOpenSmalls, btnOpenStaking, btnOpenWithdraws, btnToggleZeros, chart, groupChart, historyBtnGroup, historyText, emptyStateBinding, swipeRefreshLayout, rvBalances, rvFinance, searchView, seePortfolio, txtOpenDeposit, txtOpenSmalls, txtOpenStaking, txtOpenWithdraws, txtShowValues, txtTotal);
                                                                                                                                                    // The show-values label gets its click listener
                                                                                                                                                    // straight from the local variable, before the
                                                                                                                                                    // binding-based setup that follows.
                                                                                                                                                    txtShowValues.setOnClickListener(this);
                                                                                                                                                    WalletBinding bind = binding;
                                                                                                                                                    if (bind != null) {
                                                                                                                                                        View view3 = bind.searchView;
                                                                                                                                                        if (view3 != null) {
                                                                                                                                                            // The search box receives clicks too; onClick
                                                                                                                                                            // consumes them without acting.
                                                                                                                                                            view3.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind2 = binding;
                                                                                                                                                    RecyclerView financeList;
                                                                                                                                                    if (bind2 != null) {
                                                                                                                                                        financeList = bind2.rvFinance;
                                                                                                                                                    } else {
                                                                                                                                                        financeList = null;
                                                                                                                                                    }
                                                                                                                                                    if (financeList != null) {
                                                                                                                                                        // Orientation 1 is RecyclerView.VERTICAL and false
                                                                                                                                                        // means the order is not reversed, so finance rows
                                                                                                                                                        // stack top to bottom.
                                                                                                                                                        financeList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
                                                                                                                                                    }
                                                                                                                                                    // The finance adapter is created here, after the
                                                                                                                                                    // layout manager is set, and only then attached, so
                                                                                                                                                    // getFinanceAdapter returns non-null from this point
                                                                                                                                                    // on.
                                                                                                                                                    financeAdapter = new FinanceListAdapter(this);
                                                                                                                                                    WalletBinding bind3 = binding;
                                                                                                                                                    RecyclerView financeList2;
                                                                                                                                                    if (bind3 != null) {
                                                                                                                                                        financeList2 = bind3.rvFinance;
                                                                                                                                                    } else {
                                                                                                                                                        financeList2 = null;
                                                                                                                                                    }
                                                                                                                                                    if (financeList2 != null) {
                                                                                                                                                        financeList2.setAdapter(getFinanceAdapter());
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind4 = binding;
                                                                                                                                                    RecyclerView balanceList;
                                                                                                                                                    if (bind4 != null) {
                                                                                                                                                        balanceList = bind4.rvBalances;
                                                                                                                                                    } else {
                                                                                                                                                        balanceList = null;
                                                                                                                                                    }
                                                                                                                                                    if (balanceList != null) {
                                                                                                                                                        balanceList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
                                                                                                                                                    }
                                                                                                                                                    // The balance adapter also receives this fragment,
                                                                                                                                                    // which is how row taps reach onBalanceItemClick.
                                                                                                                                                    balanceAdapter = new BalanceAdapter(this);
                                                                                                                                                    WalletBinding bind5 = binding;
                                                                                                                                                    RecyclerView balanceList2;
                                                                                                                                                    if (bind5 != null) {
                                                                                                                                                        balanceList2 = bind5.rvBalances;
                                                                                                                                                    } else {
                                                                                                                                                        balanceList2 = null;
                                                                                                                                                    }
                                                                                                                                                    if (balanceList2 != null) {
                                                                                                                                                        balanceList2.setAdapter(getBalanceAdapter());
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind6 = binding;
                                                                                                                                                    RecyclerView financeList3;
                                                                                                                                                    if (bind6 != null) {
                                                                                                                                                        financeList3 = bind6.rvFinance;
                                                                                                                                                    } else {
                                                                                                                                                        financeList3 = null;
                                                                                                                                                    }
                                                                                                                                                    if (financeList3 != null) {
                                                                                                                                                        // Removing the item animator from both lists means
                                                                                                                                                        // the notifyDataSetChanged calls in onClick and any
                                                                                                                                                        // other data changes redraw rows without change
                                                                                                                                                        // animations.
                                                                                                                                                        financeList3.setItemAnimator(null);
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind7 = binding;
                                                                                                                                                    RecyclerView balanceList3;
                                                                                                                                                    if (bind7 != null) {
                                                                                                                                                        balanceList3 = bind7.rvBalances;
                                                                                                                                                    } else {
                                                                                                                                                        balanceList3 = null;
                                                                                                                                                    }
                                                                                                                                                    if (balanceList3 != null) {
                                                                                                                                                        balanceList3.setItemAnimator(null);
                                                                                                                                                    }
                                                                                                                                                    // From here onward, every navigation view, the
                                                                                                                                                    // currency buttons, the default-coin view and the
                                                                                                                                                    // portfolio link get this fragment as their click
                                                                                                                                                    // listener, so all of their clicks go through the id
                                                                                                                                                    // dispatch in onClick.
                                                                                                                                                    WalletBinding bind8 = binding;
                                                                                                                                                    if (bind8 != null) {
                                                                                                                                                        View oA = bind8.btnToggleZeros;
                                                                                                                                                        if (oA != null) {
                                                                                                                                                            oA.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind9 = binding;
                                                                                                                                                    if (bind9 != null) {
                                                                                                                                                        View oA1 = bind9.btnOPenDeposits;
                                                                                                                                                        if (oA1 != null) {
                                                                                                                                                            oA1.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind10 = binding;
                                                                                                                                                    if (bind10 != null) {
                                                                                                                                                        View oA2 = bind10.txtOpenDeposit;
                                                                                                                                                        if (oA2 != null) {
                                                                                                                                                            oA2.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind11 = binding;
                                                                                                                                                    if (bind11 != null) {
                                                                                                                                                        View oA3 = bind11.btnOpenWithdraws;
                                                                                                                                                        if (oA3 != null) {
                                                                                                                                                            oA3.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind12 = binding;
                                                                                                                                                    if (bind12 != null) {
                                                                                                                                                        View oA4 = bind12.txtOpenWithdraws;
                                                                                                                                                        if (oA4 != null) {
                                                                                                                                                            oA4.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind13 = binding;
                                                                                                                                                    if (bind13 != null) {
                                                                                                                                                        View oA5 = bind13.btnOpenSmalls;
                                                                                                                                                        if (oA5 != null) {
                                                                                                                                                            oA5.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind14 = binding;
                                                                                                                                                    if (bind14 != null) {
                                                                                                                                                        View oA6 = bind14.txtOpenStaking;
                                                                                                                                                        if (oA6 != null) {
                                                                                                                                                            oA6.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind15 = binding;
                                                                                                                                                    if (bind15 != null) {
                                                                                                                                                        View oA7 = bind15.btnOpenStaking;
                                                                                                                                                        if (oA7 != null) {
                                                                                                                                                            oA7.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind16 = binding;
                                                                                                                                                    if (bind16 != null) {
                                                                                                                                                        View oA8 = bind16.txtOpenSmalls;
                                                                                                                                                        if (oA8 != null) {
                                                                                                                                                            oA8.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind17 = binding;
                                                                                                                                                    if (bind17 != null) {
                                                                                                                                                        View oA9 = bind17.btnHistory;
                                                                                                                                                        if (oA9 != null) {
                                                                                                                                                            oA9.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind18 = binding;
                                                                                                                                                    if (bind18 != null) {
                                                                                                                                                        View oA10 = bind18.historyBtnGroup;
                                                                                                                                                        if (oA10 != null) {
                                                                                                                                                            oA10.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind19 = binding;
                                                                                                                                                    if (bind19 != null) {
                                                                                                                                                        View oA11 = bind19.historyText;
                                                                                                                                                        if (oA11 != null) {
                                                                                                                                                            oA11.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind20 = binding;
                                                                                                                                                    if (bind20 != null) {
                                                                                                                                                        View oA12 = bind20.btnBalanceTMN;
                                                                                                                                                        if (oA12 != null) {
                                                                                                                                                            oA12.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind21 = binding;
                                                                                                                                                    if (bind21 != null) {
                                                                                                                                                        View oA13 = bind21.btnBalanceUSDT;
                                                                                                                                                        if (oA13 != null) {
                                                                                                                                                            oA13.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind22 = binding;
                                                                                                                                                    if (bind22 != null) {
                                                                                                                                                        View oA14 = bind22.defaultCoin;
                                                                                                                                                        if (oA14 != null) {
                                                                                                                                                            oA14.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind23 = binding;
                                                                                                                                                    if (bind23 != null) {
                                                                                                                                                        View oA15 = bind23.seePortfolio;
                                                                                                                                                        if (oA15 != null) {
                                                                                                                                                            oA15.setOnClickListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding bind24 = binding;
                                                                                                                                                    if (bind24 != null) {
                                                                                                                                                        AppBarLayout oA16 = bind24.appbar;
                                                                                                                                                        if (oA16 != null) {
                                                                                                                                                            // WalletAppBarListener receives this fragment and is
                                                                                                                                                            // notified on every vertical offset change of the
                                                                                                                                                            // app bar as it collapses or expands.
                                                                                                                                                            oA16.addOnOffsetChangedListener(new WalletAppBarListener(this));
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // Both observers are bound to getViewLifecycleOwner,
                                                                                                                                                    // so they are removed automatically when the view is
                                                                                                                                                    // destroyed and are added again on the next
                                                                                                                                                    // onViewCreated. Each observer receives this
                                                                                                                                                    // fragment and a numeric argument.
                                                                                                                                                    getViewModel().textState.observe(getViewLifecycleOwner(), new ResultObserver(this, 7));
                                                                                                                                                    getViewModel().filteredBalances.observe(getViewLifecycleOwner(), new UiStateObserver(this, 6));
                                                                                                                                                    WalletBinding oA17 = binding;
                                                                                                                                                    if (oA17 != null) {
                                                                                                                                                        RecyclerView balancesView = oA17.rvBalances;
                                                                                                                                                        if (balancesView != null) {
                                                                                                                                                            // Any onScrolled callback from the balance list
                                                                                                                                                            // clears scrollResetPending; onQueryTextChange sets
                                                                                                                                                            // it again.
                                                                                                                                                            balancesView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                                                                                                                                @Override
                                                                                                                                                                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                                                                                                                                    scrollResetPending = false;
                                                                                                                                                                }
                                                                                                                                                            });
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // The finance state observer is also bound to the
                                                                                                                                                    // view lifecycle and gets this fragment together
                                                                                                                                                    // with a numeric argument.
                                                                                                                                                    getViewModel().financeState.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 15));
                                                                                                                                                    WalletBinding oA20 = binding;
                                                                                                                                                    if (oA20 != null) {
                                                                                                                                                        SearchView sV = oA20.searchView;
                                                                                                                                                        if (sV != null) {
                                                                                                                                                            // The query listener is attached last among the
                                                                                                                                                            // search setup, so text changes reach
                                                                                                                                                            // onQueryTextChange only once the lists and
                                                                                                                                                            // observers are already in place.
                                                                                                                                                            sV.setOnQueryTextListener(this);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    WalletBinding oA21 = binding;
                                                                                                                                                    if (oA21 != null) {
                                                                                                                                                        SwipeRefreshLayout sR = oA21.swipeRefreshLayout;
                                                                                                                                                        if (sR != null) {
                                                                                                                                                            // Pulling down on the root SwipeRefreshLayout calls
                                                                                                                                                            // a FragmentActionHandler built with this fragment
                                                                                                                                                            // and a numeric argument.
                                                                                                                                                            sR.setOnRefreshListener(new FragmentActionHandler(this, 15));
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // A successful setup returns here, so the exception
                                                                                                                                                    // below is reached only when one of the lookups
                                                                                                                                                    // above returned null.
                                                                                                                                                    return;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the failing id is appended to a fixed prefix. For example, a
        // missing balance list produces a message ending in ":id/rvBalances".
        String maybeInfo = "Missing required view with ID: ";
        String title = maybeInfo.concat(view.getResources().getResourceName(n));
        // A missing required view stops setup with a NullPointerException that names the view,
        // rather than leaving the fragment with a half-built binding.
        throw new NullPointerException(title);
    }
}
