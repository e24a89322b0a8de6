package com.app.syrolia.small;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChartPriceBinding;

import com.app.syrolia.R;

import di.DividerDecoration;
import app.di.ErrorUtils;

import h6.n_2;

import java.util.ArrayList;
import java.util.Objects;

import jobs.BaseSmallFragment;
import app.small.jobs.ConvertSmallsCoroutine;
import jobs.SmallAdapter;
import jobs.SmallCallbacks;
import jobs.SubmitSmallsCoroutine;

import layouts.EmptyStateBinding;

import lg.m0_2;

import app.syrolia.navigation.ObserverDispatcher;

import rf.i_2;

import app.ui.ClickDispatcher4;
import app.ui.ResultObserver;
import app.ui.ResultObserver2;

public final class SmallFragment extends BaseSmallFragment implements SmallCallbacks, View.OnClickListener {
    public ChartPriceBinding binding;

    public SmallAdapter adapter;

    public final SmallViewModel getViewModel() {
        return (SmallViewModel) this.viewModelDelegate.getValue();
    }

    public final ViewModelLazy viewModelDelegate;

    public SmallFragment() {
        super(R.layout.fragment_small);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        qf.d_2 ownerLazy = qf.e_2.b(new StoreOwnerProvider(fragmentProvider));
        this.viewModelDelegate = (ViewModelLazy) r0_2.d(this, dg.s_2.a(SmallViewModel.class), new ViewModelStoreGetter(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ErrorUtils.navigator(this).update();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ErrorUtils.setStatusBarColor(activity, Color.parseColor(n_2.a('#').append(yg.b_2.x(getResources().getColor(R.color.colorBackground))).toString()));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.btnSubmit;
        Button btnSubmit = (Button) e.b_2.e(view, R.id.btnSubmit);
        if (btnSubmit != null) {
            missingId = R.id.notFound;
            View notFound = e.b_2.e(view, R.id.notFound);
            if (notFound != null) {
                EmptyStateBinding bind = EmptyStateBinding.bind(notFound);
                missingId = R.id.rvSmall;
                RecyclerView rvSmall = (RecyclerView) e.b_2.e(view, R.id.rvSmall);
                if (rvSmall != null) {
                    missingId = R.id.switchSelectAll;
                    SwitchCompat switchSelectAll = (SwitchCompat) e.b_2.e(view, R.id.switchSelectAll);
                    if (switchSelectAll != null) {
                        missingId = R.id.textView33;
                        TextView textView33 = (TextView) e.b_2.e(view, R.id.textView33);
                        if (textView33 != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) e.b_2.e(view, R.id.toolbar);
                            if (toolbar != null) {
                                missingId = R.id.txtTotal;
                                TextView txtTotal = (TextView) e.b_2.e(view, R.id.txtTotal);
                                if (txtTotal != null) {
                                    missingId = R.id.view13;
                                    if (e.b_2.e(view, R.id.view13) != null) {
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                        this.binding = new ChartPriceBinding(coordinatorLayout, btnSubmit, bind, rvSmall, switchSelectAll, textView33, toolbar, txtTotal);
                                        toolbar.setNavigationOnClickListener(new ClickDispatcher4(this, 18));
                                        ChartPriceBinding binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        RecyclerView recyclerView = (RecyclerView) binding.rvSmall;
                                        this.requireContext();
                                        recyclerView.setLayoutManager(new LinearLayoutManager(1));
                                        Context context = this.requireContext();
                                        Object lock = c0.b_2.a;
                                        Drawable divider = c0.b_2.b_3.b(context, R.drawable.divider);
                                        Intrinsics.checkNotNull(divider);
                                        DividerDecoration decoration = new DividerDecoration(divider);
                                        binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        ((RecyclerView) binding.rvSmall).g(decoration);
                                        this.adapter = new SmallAdapter(this);
                                        binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        RecyclerView smallList = (RecyclerView) binding.rvSmall;
                                        SmallAdapter adapter = this.adapter;
                                        if (adapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("smallAdapter");
                                            throw null;
                                        }
                                        smallList.setAdapter(adapter);
                                        binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        ((Button) binding.btnSubmit).setOnClickListener(this);
                                        this.getViewModel().messageState.observe(this.getViewLifecycleOwner(), new ResultObserver2(this, 29));
                                        this.getViewModel().smallsState.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 4));
                                        this.getViewModel().errorState.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 29));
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

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onSmallClick(Small small) {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void submitSmalls(ArrayList<Small> smalls) {
        Intrinsics.checkNotNullParameter(smalls, "smalls");
        SmallViewModel viewModel = this.getViewModel();
        Objects.requireNonNull(viewModel);
        r1.k_2.l(o_2.c(viewModel), m0_2.c.plus(ErrorUtils.defaultContext), 0, new SubmitSmallsCoroutine(smalls, viewModel, null), 2);
    }

    @Override
    public final void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        if (viewId == null || viewId.intValue() != R.id.switchSelectAll) {
            if (viewId != null && viewId.intValue() == R.id.btnSubmit) {
                SmallViewModel viewModel = this.getViewModel();
                SmallAdapter adapter = this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smallAdapter");
                    throw null;
                }
                ArrayList<Small> selected = adapter.selected;
                ArrayList symbols = new ArrayList<>(i_2.k(selected, 10));
                for (Small small : selected) {
                    symbols.add(small.getSymbol());
                }
                String joinedSymbols = rf.l_2.r(symbols, ",", null, null, null, 62);
                Objects.requireNonNull(viewModel);
                r1.k_2.l(o_2.c(viewModel), m0_2.c.plus(ErrorUtils.defaultContext), 0, new ConvertSmallsCoroutine(joinedSymbols, viewModel, null), 2);
            }
        } else {
            SmallAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smallAdapter");
                throw null;
            }
            ChartPriceBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            boolean checked = ((SwitchCompat) binding.switchSelectAll).isChecked();
            // The adapter's current list of items
            Iterable currentList = adapter.a.f;
            Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            for (Small small : (Iterable<Small>) currentList) {
                small.setSelected(checked);
            }

            adapter.notifyDataSetChanged();
            if (checked) {
                ArrayList selected = adapter.selected;
                ArrayList copy = new ArrayList<>(i_2.k(currentList, 10));
                for (Small small : (Iterable<Small>) currentList) {
                    copy.add(small);
                }
                selected.addAll(copy);
            } else {
                adapter.selected.clear();
            }

            adapter.selected.clear();
            if (checked) {
                adapter.selected.addAll(adapter.a.f);
            }

            adapter.callback.submitSmalls(adapter.selected);
        }
    }

    public static final int DEFAULT_VALUE = 0;

}
