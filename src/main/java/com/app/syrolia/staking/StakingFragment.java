/*
 * Shows the staking product list with search, filter toggles, and the user's coin balances. The
 * constructor wires a lazily created StakingViewModel. onViewCreated binds the views, registers
 * this fragment as the listener for search, menu, clicks and swipe-to-refresh, and observes the
 * view model's LiveData. onResume, the refresh menu item and reset() each re-request staking info
 * and balances. Product taps arrive through onStakingLoaded, which either opens a subscribe sheet
 * with the available balance or registers a reminder. Guests are sent to the host's login flow
 * instead.
 */
package com.app.syrolia.staking;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.changemobile.FragmentCallbackAdapter;
import app.kyc.dialog.ClickHandler;
import kotlin.collections.CollectionsKt;
import app.ui.ConfirmDialog;
import app.ui.FeatureCallbacks;
import app.ui.binding.SpendItemBinding;
import app.di.ErrorUtils;
import app.syrolia.navigation.ObserverDispatcher;
import kotlin.jvm.internal.Reflection;
import app.staking.ui.ActionStakeToHistory;
import app.staking.ui.RegisterStakeReminderKt;
import app.staking.ui.Resettable;
import app.staking.ui.ResultObserver;
import app.staking.ui.StakeSubscribeSheet;
import app.staking.ui.StakingCallback;
import app.staking.ui.StakingFragmentBase;
import app.staking.ui.StakingInfoAdapter;
import app.staking.ui.StakingOffsetListener;
import app.staking.ui.UiEventObserver;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceItem;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.app.syrolia.databinding.EmptyStateBinding;


/**
 * The fragment itself is the listener for query text, toolbar menu items, button clicks, adapter
 * callbacks (StakingCallback) and Resettable.reset.
 */
public final class StakingFragment extends StakingFragmentBase implements Toolbar.OnMenuItemClickListener, View.OnClickListener, StakingCallback, Resettable, SearchView.OnQueryTextListener {
    public static final int DEFAULT_VALUE = 0;
    // DEFAULT_VALUE under the names ResultObserver and UiEventObserver give it
    public static final int REQUEST_CODE = DEFAULT_VALUE;
    public static final int DEFAULT_INT = DEFAULT_VALUE;
    /**
     * Null until onViewCreated finishes binding. Every method that reads it calls checkNotNull
     * first, so calling them before the view exists throws NullPointerException.
     */
    public SpendItemBinding binding;
    /**
     * Created in onViewCreated with this fragment as its StakingCallback, so item taps come back
     * to onInfoClick and onStakingLoaded.
     */
    public StakingInfoAdapter adapter;
    /**
     * Read by onStakingLoaded to work out the available balance. While it is null, that balance
     * stays zero.
     */
    public List<BalanceItem> balances;
    /**
     * Holds the view model lazily. The ViewModel is created or fetched from the store on the first
     * getViewModel call, not in the constructor.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Builds the same chain a Kotlin viewModels() delegate produces. The fragment provider feeds
     * the owner provider, whose result is cached in one Lazy. The store, extras and factory
     * providers all read the owner from that Lazy.
     */
    public StakingFragment() {
        super(R.layout.fragment_staking);
        final StakingFragment$fragmentProvider fragmentProvider = new StakingFragment$fragmentProvider(this);
        // LazyThreadSafetyMode.NONE does no synchronization, so the owner is computed once per
        // fragment on whichever thread first reads it.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StakingFragment$ownerProvider(fragmentProvider));
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StakingViewModel.class), new StakingFragment$storeProvider(lazy), new StakingFragment$extrasProvider(lazy), new StakingFragment$factoryProvider(this, lazy));
    }

    /**
     * Each call returns the same instance once created. It throws if the owner's store cannot
     * supply the view model.
     */
    public final StakingViewModel getViewModel() {
        return (StakingViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Collapses the search view, then drops its focus, then iconifies it. Each step rereads the
     * binding, and a null searchView reference skips that step.
     */
    public final void clearSearch() {
        SearchView searchView;
        SearchView searchView2;
        SearchView searchView3;
        SpendItemBinding spendItemBinding = this.binding;
        Intrinsics.checkNotNull(spendItemBinding);
        searchView3 = (SearchView) spendItemBinding.searchView;
        if (searchView3 != null) {
            searchView3.onActionViewCollapsed();
        }
        SpendItemBinding spendItemBinding2 = this.binding;
        Intrinsics.checkNotNull(spendItemBinding2);
        searchView2 = (SearchView) spendItemBinding2.searchView;
        if (searchView2 != null) {
            searchView2.clearFocus();
        }
        SpendItemBinding spendItemBinding3 = this.binding;
        Intrinsics.checkNotNull(spendItemBinding3);
        searchView = (SearchView) spendItemBinding3.searchView;
        if (searchView == null) {
            return;
        }
        searchView.setIconified(true);
    }

    /**
     * Asks the host to start its login flow. Guest-only actions in this fragment call this instead
     * of proceeding.
     */
    public final void navigateBack() {
        ErrorUtils.requireHost(this).requestLogin();
    }

    /**
     * Builds a ConfirmDialog with the given title and body, a fixed confirm label and the cancel_2
     * string as the second label. The dialog is shown in the child fragment manager with an empty
     * tag.
     */
    public final void showInfoDialog(String title, String body) {
        ConfirmDialog newInstance = ConfirmDialog.Factory.newInstance(title, "متوجه شدم", getString(R.string.cancel_2), body, false, 64);
        // Assigns the shared default listener, so pressing confirm runs
        // FeatureCallbacks.DEFAULT_LISTENER rather than fragment-specific code.
        newInstance.confirmListener = FeatureCallbacks.DEFAULT_LISTENER;
        newInstance.show(getChildFragmentManager(), "");
    }

    /**
     * Binds the views by hand, wires listeners and observers to the view lifecycle, and kicks off
     * the initial data loads. If any required child view is missing, it throws
     * NullPointerException naming that view's resource.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each required child view is looked up in turn; the id of the first missing one is reported below.
        int id = R.id.appbar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBar != null) {
            id = R.id.btnJustMyAsset;
            TextView btnJustMyAsset = (TextView) ViewBindings.findChildViewById(view, R.id.btnJustMyAsset);
            if (btnJustMyAsset != null) {
                id = R.id.btnToggleEnableProduct;
                TextView btnToggleEnableProduct = (TextView) ViewBindings.findChildViewById(view, R.id.btnToggleEnableProduct);
                if (btnToggleEnableProduct != null) {
                    id = R.id.constraintLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                    if (constraintLayout != null) {
                        id = R.id.coordinatorLayout;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout);
                        if (coordinatorLayout != null) {
                            id = R.id.groupBalance;
                            Group groupBalance = (Group) ViewBindings.findChildViewById(view, R.id.groupBalance);
                            if (groupBalance != null) {
                                id = R.id.imgCoin;
                                ImageView imgCoin = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCoin);
                                if (imgCoin != null) {
                                    id = R.id.notFound;
                                    View notFound = ViewBindings.findChildViewById(view, R.id.notFound);
                                    if (notFound != null) {
                                        // Binds the included empty-state layout found under
                                        // notFound.
                                        EmptyStateBinding notFoundBinding = EmptyStateBinding.bind(notFound);
                                        // The root view must be a SwipeRefreshLayout or this cast
                                        // throws. The same object is passed to the binding as both
                                        // root and swipeRefresh.
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                                        id = R.id.rvStaking;
                                        RecyclerView rvStaking = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvStaking);
                                        if (rvStaking != null) {
                                            id = R.id.searchView;
                                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
                                            if (searchView != null) {
                                                id = R.id.shimmer_view_container;
                                                ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                                                        R.id.shimmer_view_container);
                                                if (shimmerViewContainer != null) {
                                                    id = R.id.textView106;
                                                    TextView textView106 = (TextView) ViewBindings.findChildViewById(view, R.id.textView106);
                                                    if (textView106 != null) {
                                                        id = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // Stores the binding before any listener is
                                                            // attached, because later steps read the views back
                                                            // through this.binding.
                                                            this.binding = new SpendItemBinding(swipeRefreshLayout, appBar, btnJustMyAsset,
                                                                    btnToggleEnableProduct, constraintLayout, coordinatorLayout, groupBalance,
                                                                    imgCoin, notFoundBinding, swipeRefreshLayout, rvStaking, searchView,
                                                                    shimmerViewContainer, textView106, toolbar);
                                                            // Search edits go to onQueryTextChange, and toolbar
                                                            // menu taps go to onMenuItemClick.
                                                            searchView.setOnQueryTextListener(this);
                                                            SpendItemBinding spendItemBinding = this.binding;
                                                            Intrinsics.checkNotNull(spendItemBinding);
                                                            ((Toolbar) spendItemBinding.toolbar).setOnMenuItemClickListener(this);
                                                            SpendItemBinding spendItemBinding2 = this.binding;
                                                            Intrinsics.checkNotNull(spendItemBinding2);
                                                            // Both filter buttons share onClick, which tells
                                                            // them apart by view id.
                                                            spendItemBinding2.toggleEnableButton.setOnClickListener(this);
                                                            SpendItemBinding spendItemBinding3 = this.binding;
                                                            Intrinsics.checkNotNull(spendItemBinding3);
                                                            spendItemBinding3.justMyAssetButton.setOnClickListener(this);
                                                            SpendItemBinding spendItemBinding4 = this.binding;
                                                            Intrinsics.checkNotNull(spendItemBinding4);
                                                            ((Toolbar) spendItemBinding4.toolbar).setNavigationOnClickListener(new ClickHandler(this, 14));
                                                            SpendItemBinding spendItemBinding5 = this.binding;
                                                            Intrinsics.checkNotNull(spendItemBinding5);
                                                            ((SwipeRefreshLayout) spendItemBinding5.swipeRefresh).setOnRefreshListener(new FragmentCallbackAdapter(this, 9));
                                                            SpendItemBinding spendItemBinding6 = this.binding;
                                                            Intrinsics.checkNotNull(spendItemBinding6);
                                                            AppBarLayout appBarLayout = (AppBarLayout) spendItemBinding6.appBar;
                                                            // The app bar reference is null-checked before a
                                                            // StakingOffsetListener is attached to react to
                                                            // collapse offsets.
                                                            if (appBarLayout != null) {
                                                                appBarLayout.addOnOffsetChangedListener(new StakingOffsetListener(this));
                                                            }
                                                            SpendItemBinding spendItemBinding7 = this.binding;
                                                            Intrinsics.checkNotNull(spendItemBinding7);
                                                            ((RecyclerView) spendItemBinding7.recyclerView).setLayoutManager(new GridLayoutManager(requireContext(), 1));
                                                            this.adapter = new StakingInfoAdapter(this);
                                                            SpendItemBinding spendItemBinding8 = this.binding;
                                                            Intrinsics.checkNotNull(spendItemBinding8);
                                                            RecyclerView recyclerView = (RecyclerView) spendItemBinding8.recyclerView;
                                                            StakingInfoAdapter stakingInfoAdapter = this.adapter;
                                                            // The adapter was assigned just above, so this
                                                            // branch does not run in practice. It mirrors
                                                            // Kotlin's lateinit check.
                                                            if (stakingInfoAdapter == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("StakingInfoAdapter");
                                                                throw null;
                                                            }
                                                            recyclerView.setAdapter(stakingInfoAdapter);
                                                            // All four observers use getViewLifecycleOwner, so
                                                            // they detach when the view is destroyed and are
                                                            // re-added on the next onViewCreated.
                                                            getViewModel().mediator.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 8));
                                                            // Starts both loads before the state observers are
                                                            // registered. The LiveData observers are added next
                                                            // and receive the current value as soon as the view
                                                            // lifecycle is started.
                                                            getViewModel().getStakingInfo();
                                                            getViewModel().getBalances2();
                                                            getViewModel().stakingInfoState.observe(getViewLifecycleOwner(), new UiEventObserver(this, 2));
                                                            getViewModel().balances.observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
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
        // Reached only when a lookup above returned null. id then holds the resource id of that
        // first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows a dialog for the keys "duration", "type" and "apy", each with its own title and body.
     * Any other key, including null, shows nothing.
     */
    @Override
    public final void onInfoClick(String key) {
        if (Intrinsics.areEqual(key, "duration")) {
            showInfoDialog("طول مدت دوره", "مدت زمانی که دارایی باید نزد صرافی نمونه محفوظ بماند");
        }
        if (Intrinsics.areEqual(key, "type")) {
            showInfoDialog("نوع سرمایه گذاری", "در سرمایه گذاری قفل شده در صورت انصراف زودتر از موعد سودی به سرمایه گذار تعلق نخواهد گرفت در حالی که در سرمایه گذاری منعطف این طور نیست.");
        }
        if (Intrinsics.areEqual(key, "apy")) {
            showInfoDialog("نرخ سود سالانه", "به معنای درصد پاداش در صورت استیک کردن در بازه یک ساله است. در صورت مشارکت در طرح‌های کمتر از یک سال، این درصد متناسب با مدت زمان طرح محاسبه می‌شود. درصد به صورت روزانه از شبکه فراخوانی شده و به روزرسانی می‌شود و درصد اعلامی مقداری تقریبی از وضعیت فعلی شبکه است.");
        }
    }

    /**
     * Handles a tap on the product at position in item. Guests go to login. An enabled product
     * ("1") opens a StakeSubscribeSheet carrying the list, the position and the user's available
     * balance of the matching coin. Any other enable value registers a reminder request for that
     * product's id.
     */
    @Override
    public final void onStakingLoaded(List<StakingInfo> item, int position) {
        if (!G.isGuest) {
            if (Intrinsics.areEqual(item.get(position).getEnable(), "1")) {
                // Available balance starts at zero and stays zero if balances is null or nothing
                // matches.
                BigDecimal bigDecimal = new BigDecimal(0);
                List<BalanceItem> list = this.balances;
                if (list != null) {
                    int index = 0;
                    for (Object obj : list) {
                        int nextIndex = index + 1;
                        // index starts at zero and only grows, so it turns negative only after
                        // passing Integer.MAX_VALUE, which then throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        BalanceItem balanceItem = (BalanceItem) obj;
                        // Compares each balance's symbol with the coin of the first list entry. If
                        // several balances match, the last one's result is kept.
                        if (Intrinsics.areEqual(item.get(0).getCoin(), balanceItem.getSymbol())) {
                            // Available balance: amount minus blocked.
                            String amount = balanceItem.getAmount();
                            // A null or non-numeric amount or blocked string is treated as zero
                            // instead of throwing.
                            BigDecimal amountValue = amount == null ? null : StringsKt.toBigDecimalOrNull(amount);
                            if (amountValue == null) {
                                amountValue = BigDecimal.ZERO;
                            }
                            Intrinsics.checkNotNullExpressionValue(amountValue, "balance.amount?.toBigDec…       ?: BigDecimal.ZERO");
                            String blocked = balanceItem.getBlocked();
                            BigDecimal blockedValue = blocked == null ? null : StringsKt.toBigDecimalOrNull(blocked);
                            if (blockedValue == null) {
                                blockedValue = BigDecimal.ZERO;
                            }
                            Intrinsics.checkNotNullExpressionValue(blockedValue, "balance.blocked?.toBigDe…       ?: BigDecimal.ZERO");
                            // For example, amount "10.5" and blocked "2" give an available balance
                            // of 8.5. With amount "abc" and blocked "2", the result is -2.
                            bigDecimal = amountValue.subtract(blockedValue);
                            Intrinsics.checkNotNullExpressionValue(bigDecimal, "this.subtract(other)");
                        }
                        index = nextIndex;
                    }
                }
                StakeSubscribeSheet stakeSubscribeSheet = new StakeSubscribeSheet();
                // Request code 1 identifies this sheet's result when it reports back to this
                // fragment as its target.
                stakeSubscribeSheet.setTargetFragment(this, 1);
                Bundle bundle = new Bundle();
                // The list, the available balance and the position travel together under the
                // "item" key for the sheet to read.
                bundle.putParcelable("item", new StakeItemParcelable(item, bigDecimal, position));
                stakeSubscribeSheet.setArguments(bundle);
                stakeSubscribeSheet.show(requireFragmentManager(), "StakeSubscribe");
                return;
            }
            // Runs the reminder request for products whose enable value isn't "1".
            try {
                StakingViewModel viewModel = getViewModel();
                String id = item.get(position).getId();
                // A null product id throws here. The catch below absorbs it, so neither the
                // request nor the toast happens.
                Intrinsics.checkNotNull(id);
                Objects.requireNonNull(viewModel);
                // Launches the reminder call on the IO dispatcher in the view model's scope, so it
                // stops if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RegisterStakeReminderKt.registerStakeReminder(viewModel, id, continuation));
                // The toast appears right after launch, before the reminder request has finished.
                ErrorUtils.showToast(this, "درخواست اطلاع رسانی شما ثبت شد");
                return;
            } catch (Exception unused) {
                return;
            }
        }
        // Guests never see the sheet or the reminder path.
        navigateBack();
    }

    /**
     * Reloads staking info and balances, then navigates from stakingFragment to the history screen
     * through ErrorUtils.navigateSafe.
     */
    @Override
    public final void reset() {
        getViewModel().getStakingInfo();
        getViewModel().getBalances2();
        ActionStakeToHistory actionStakeToHistory = new ActionStakeToHistory(null);
        ErrorUtils.navigateSafe(FragmentKt.findNavController(this), R.id.stakingFragment, actionStakeToHistory);
    }

    /**
     * Returning false leaves submit handling to the SearchView's default behavior; filtering
     * already follows each text change.
     */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Sets the view model's pending flag, then posts the upper-cased query to searchQuery.
     * Returning true marks the change as handled.
     */
    @Override
    public final boolean onQueryTextChange(String newText) {
        getViewModel().pending = true;
        MutableLiveData<String> searchQuery = getViewModel().searchQuery;
        String upperCase = newText;
        if (newText != null) {
            // Locale.ROOT keeps the case mapping independent of the device language. For example,
            // "btc" becomes "BTC". A null text is passed through as null.
            String upperCase2 = newText.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            upperCase = upperCase2;
        }
        searchQuery.setValue(upperCase);
        return true;
    }

    /**
     * Tells the host a page resumed and reloads both data sets every time the fragment resumes,
     * including right after the first onViewCreated. It then tints the status bar if the fragment
     * is still attached to an activity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ErrorUtils.requireHost(this).onPageResumed();
        getViewModel().getStakingInfo();
        getViewModel().getBalances2();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Turns the color int into a hex string and parses it back. For an opaque color such as
        // 0xFF1A1A1A, this gives "#ff1a1a1a", which parseColor reads as the same ARGB value.
        String colorHex = new StringBuilder().append('#').append(Integer.toHexString(getResources().getColor(R.color.backgroundForeground))).toString();
        ErrorUtils.setStatusBarColor(activity, Color.parseColor(colorHex));
    }

    /**
     * The toggle-enabled button flips enabledOnly for everyone. The just-my-assets button flips
     * favoritesOnly, but guests are sent to login instead. Clicks from other views, or a null
     * view, do nothing.
     */
    @Override
    public final void onClick(View v) {
        Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
        if (!(viewId != null && viewId.intValue() == R.id.btnToggleEnableProduct)) {
            if (viewId != null && viewId.intValue() == R.id.btnJustMyAsset) {
                if (G.isGuest) {
                    navigateBack();
                    return;
                }
                MutableLiveData<Boolean> favoritesOnly = getViewModel().favoritesOnly;
                Boolean current = favoritesOnly.getValue();
                // The LiveData must already hold a value. An unset favoritesOnly throws
                // NullPointerException here, and the same holds for enabledOnly below.
                Intrinsics.checkNotNull(current);
                favoritesOnly.setValue(Boolean.valueOf(!current.booleanValue()));
                return;
            }
            return;
        }
        MutableLiveData<Boolean> enabledOnly = getViewModel().enabledOnly;
        Boolean current = enabledOnly.getValue();
        Intrinsics.checkNotNull(current);
        enabledOnly.setValue(Boolean.valueOf(!current.booleanValue()));
    }

    /**
     * The history item sends guests to login and others to the history screen. The refresh item
     * shows the spinner, reloads both data sets and clears the search. It returns true for both.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Integer itemId = item != null ? Integer.valueOf(item.getItemId()) : null;
        if (!(itemId != null && itemId.intValue() == R.id.history)) {
            if (itemId == null || itemId.intValue() != R.id.refresh) {
                // Any other item, or a null item, returns false so the toolbar can pass it on.
                return false;
            }
            SpendItemBinding spendItemBinding = this.binding;
            Intrinsics.checkNotNull(spendItemBinding);
            ((SwipeRefreshLayout) spendItemBinding.swipeRefresh).setRefreshing(true);
            getViewModel().getStakingInfo();
            getViewModel().getBalances2();
            // Clearing the search after reloading means the refreshed list is not filtered by the
            // old query view state.
            clearSearch();
            return true;
        }
        if (G.isGuest) {
            navigateBack();
            return true;
        }
        ActionStakeToHistory actionStakeToHistory = new ActionStakeToHistory(null);
        ErrorUtils.navigateSafe(FragmentKt.findNavController(this), R.id.stakingFragment, actionStakeToHistory);
        return true;
    }
}
