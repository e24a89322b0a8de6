/*
 * Shows small items in a RecyclerView, lets the user select all of them with a switch, and sends
 * the selection to SmallViewModel. The constructor sets up a lazily created view model scoped to
 * this fragment. onViewCreated binds the views, installs the adapter and listeners, and observes
 * the view model's three LiveData fields; onDestroyView then drops the binding. Both the switch
 * and the submit button are handled in onClick, and the adapter's selected list is the state they
 * share.
 */
package com.app.syrolia.small;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ChartPriceBinding;

import com.app.syrolia.R;

import di.DividerDecoration;
import app.di.ErrorUtils;

import java.util.ArrayList;
import java.util.Objects;

import jobs.BaseSmallFragment;
import app.small.jobs.ConvertSmallsCoroutineKt;
import app.small.jobs.SmallAdapter;
import app.small.jobs.SmallClickListener;
import app.small.jobs.SubmitSmallsCoroutineKt;

import com.app.syrolia.databinding.EmptyStateBinding;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.syrolia.navigation.ObserverDispatcher;

import app.ui.ClickDispatcher4;
import app.ui.ResultObserver;
import app.ui.ResultObserver2;

public final class SmallFragment extends BaseSmallFragment implements SmallClickListener, View.OnClickListener {
    /**
     * The binding is valid only between onViewCreated and onDestroyView, because it is set to null
     * afterwards; the checkNotNull calls throw if it is read outside that window.
     */
    public ChartPriceBinding binding;

    /**
     * Created in onViewCreated; reading it before then throws the Kotlin uninitialized-property
     * exception.
     */
    public SmallAdapter smallAdapter;

    /**
     * The view model is resolved on the first call through viewModelDelegate, and later calls
     * return the same cached instance.
     */
    public final SmallViewModel getViewModel() {
        return (SmallViewModel) this.viewModelDelegate.getValue();
    }

    public final ViewModelLazy viewModelDelegate;

    public SmallFragment() {
        super(R.layout.fragment_small);
        // The owner chain starts from this fragment, so the view model is kept in this fragment's
        // own ViewModelStore.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyKt.lazy caches the owner, so the store, extras and factory lambdas below all share
        // one instance, resolved only when the view model is first requested.
        kotlin.Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
        // Nothing is built here: the view model is created on the first getViewModel call, which
        // comes after the view exists.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SmallViewModel.class), new ViewModelStoreGetter(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ErrorUtils.register(this);
        FragmentActivity activity = getActivity();
        // getActivity returns null when the fragment is detached, and the status bar update is
        // skipped in that case.
        if (activity != null) {
            // The color resource is turned into a hex string and parsed back; for example, the
            // opaque 0xFF121212 becomes "#ff121212", which Color.parseColor reads as the same ARGB
            // value.
            ErrorUtils.setStatusBarColor(activity, Color.parseColor(new StringBuilder().append('#').append(Integer.toHexString(getResources().getColor(R.color.colorBackground))).toString()));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.btnSubmit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
        if (btnSubmit != null) {
            missingId = R.id.notFound;
            View notFound = ViewBindings.findChildViewById(view, R.id.notFound);
            if (notFound != null) {
                // The included empty-state layout is bound as its own EmptyStateBinding and stored
                // inside the screen binding.
                EmptyStateBinding bind = EmptyStateBinding.bind(notFound);
                // Worked case: if btnSubmit and notFound exist but rvSmall does not, the nesting
                // is left with missingId set to R.id.rvSmall, and the exception message names that
                // resource.
                missingId = R.id.rvSmall;
                RecyclerView rvSmall = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSmall);
                if (rvSmall != null) {
                    missingId = R.id.switchSelectAll;
                    SwitchCompat switchSelectAll = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switchSelectAll);
                    if (switchSelectAll != null) {
                        missingId = R.id.textView33;
                        TextView textView33 = (TextView) ViewBindings.findChildViewById(view, R.id.textView33);
                        if (textView33 != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                missingId = R.id.txtTotal;
                                TextView txtTotal = (TextView) ViewBindings.findChildViewById(view, R.id.txtTotal);
                                if (txtTotal != null) {
                                    missingId = R.id.view13;
                                    // view13 must be present, but it is only checked and is not
                                    // stored in the binding.
                                    if (ViewBindings.findChildViewById(view, R.id.view13) != null) {
                                        // The root view is cast to CoordinatorLayout, so the
                                        // layout's root must be one or this line throws a
                                        // ClassCastException.
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                        // binding is assigned before any of the code below reads
                                        // this.binding, so the checkNotNull calls that follow
                                        // cannot fail on this path.
                                        this.binding = new ChartPriceBinding(coordinatorLayout, btnSubmit, bind, rvSmall, switchSelectAll, textView33, toolbar, txtTotal);
                                        toolbar.setNavigationOnClickListener(new ClickDispatcher4(this, 18));
                                        ChartPriceBinding binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        RecyclerView recyclerView = (RecyclerView) binding.rvSmall;
                                        // The RecyclerView lays out no rows without a layout
                                        // manager; this one is a vertical LinearLayoutManager.
                                        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
                                        Context context = this.requireContext();
                                        Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider);
                                        // Throws if the divider drawable resource cannot be
                                        // loaded.
                                        Intrinsics.checkNotNull(divider);
                                        DividerDecoration decoration = new DividerDecoration(divider);
                                        binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        ((RecyclerView) binding.rvSmall).addItemDecoration(decoration);
                                        // The adapter is given this fragment, which implements
                                        // SmallClickListener; it must exist before onClick reads
                                        // smallAdapter.
                                        this.smallAdapter = new SmallAdapter(this);
                                        binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        RecyclerView smallList = (RecyclerView) binding.rvSmall;
                                        SmallAdapter adapter = this.smallAdapter;
                                        if (adapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("smallAdapter");
                                            throw null;
                                        }
                                        smallList.setAdapter(adapter);
                                        binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        ((Button) binding.btnSubmit).setOnClickListener(this);
                                        // The observers are tied to the view lifecycle owner, so
                                        // they stop when the view is destroyed, and a recreated
                                        // view registers fresh ones without piling up duplicates.
                                        this.getViewModel().messageState.observe(this.getViewLifecycleOwner(), new ResultObserver2(this, 29));
                                        this.getViewModel().smallsState.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 4));
                                        this.getViewModel().errorState.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 29));
                                        // The switch shares onClick with the submit button, and
                                        // onClick tells the two apart by view id.
                                        binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        ((SwitchCompat) binding.switchSelectAll).setOnClickListener(this);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onSmallClick(Small small) {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held while the fragment instance lives
        // on, for example on the back stack.
        this.binding = null;
    }

    @Override
    public final void submitSmalls(ArrayList<Small> smalls) {
        Intrinsics.checkNotNullParameter(smalls, "smalls");
        SmallViewModel viewModel = this.getViewModel();
        Objects.requireNonNull(viewModel);
        // The job runs in viewModelScope on the IO dispatcher, with ErrorUtils.INSTANCE added to
        // the coroutine context, so it is cancelled when the view model is cleared and not when
        // the view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO().plus(ErrorUtils.INSTANCE), CoroutineStart.DEFAULT, (scope, continuation) -> SubmitSmallsCoroutineKt.submitSmalls(viewModel, smalls, continuation));
    }

    @Override
    public final void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        // A null view gives a null id, which matches neither button, so the click does nothing.
        if (viewId == null || viewId.intValue() != R.id.switchSelectAll) {
            if (viewId != null && viewId.intValue() == R.id.btnSubmit) {
                SmallViewModel viewModel = this.getViewModel();
                SmallAdapter adapter = this.smallAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smallAdapter");
                    throw null;
                }
                // The selected items' symbols are joined with commas; for example, symbols A and B
                // give "A,B".
                ArrayList<Small> selected = adapter.selected;
                ArrayList symbols = new ArrayList<>(selected.size());
                for (Small small : selected) {
                    symbols.add(small.getSymbol());
                }
                String joinedSymbols = String.join(",", symbols);
                Objects.requireNonNull(viewModel);
                ConvertSmallsCoroutineKt.convertSmalls(viewModel, joinedSymbols);
            }
        } else {
            SmallAdapter adapter = this.smallAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smallAdapter");
                throw null;
            }
            ChartPriceBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // The switch's state after the click decides whether every item becomes selected or
            // deselected.
            boolean checked = ((SwitchCompat) binding.switchSelectAll).isChecked();
            // The adapter's current list of items
            Iterable currentList = adapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            // Each item's flag is set to match the switch; notifyDataSetChanged then redraws every
            // row, since any of them may have changed.
            for (Small small : (Iterable<Small>) currentList) {
                small.setSelected(checked);
            }

            adapter.notifyDataSetChanged();
            if (checked) {
                ArrayList selected = adapter.selected;
                ArrayList copy = new ArrayList<>(adapter.getCurrentList().size());
                for (Small small : (Iterable<Small>) currentList) {
                    copy.add(small);
                }
                selected.addAll(copy);
            } else {
                adapter.selected.clear();
            }

            // selected is cleared here and refilled with the whole current list only when checked,
            // so it ends up equal to the list when the switch is on and empty when it is off.
            adapter.selected.clear();
            if (checked) {
                adapter.selected.addAll(adapter.getCurrentList());
            }

            // The updated selection is handed to the adapter's callback through submitSmalls.
            adapter.callback.submitSmalls(adapter.selected);
        }
    }

    public static final int DEFAULT_VALUE = 0;

}
