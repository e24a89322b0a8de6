/*
 * Shows a list of notifications with an all/unread chip filter. The constructor wires a lazily
 * created NotificationViewModel whose store, creation extras and factory all come from one cached
 * owner lazy, and that lazy resolves to this fragment. onViewCreated checks the layout's views,
 * builds the binding, attaches a NotificationAdapter to the RecyclerView and observes the view
 * model's unreadCount. Chip changes write the filter back into the view model's filterType, which
 * drives that observed data. The binding lives only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.notification;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.databinding.FragmentNotificationBinding;

import com.app.syrolia.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.ui.ClickDispatcher4;
import app.ui.ResultObserver2;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import notifications.BaseFragment;
import app.notification.NotificationAdapter;
import app.notification.NotificationListener;

import androidx.viewbinding.ViewBindings;
public final class NotificationFragment extends BaseFragment implements NotificationListener, ChipGroup.OnCheckedChangeListener {
    /**
     * Equals the value 0 that NotificationViewModel gives filterType at construction.
     */
    public static final int DEFAULT_FILTER = 0;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Non-null only while the view exists; onDestroyView clears it so the destroyed view hierarchy
     * is not kept.
     */
    public FragmentNotificationBinding binding;
    public NotificationAdapter notificationAdapter;

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(group, "group");
        // Any checked id other than chipAll maps to 0, including -1, which ChipGroup passes when
        // the selection is cleared. So chipAll gives 1, while chipUnread or no selection gives 0.
        getViewModel().filterType.setValue(checkedId == R.id.chipAll ? Integer.valueOf(1) : Integer.valueOf(0)); // 1 -> all and 0 -> unread
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each lookup records its id first, so a missing view is reported by name
        int missingId = R.id.chipAll;
        Chip chipAll = (Chip) ViewBindings.findChildViewById(view, R.id.chipAll);
        if (chipAll != null) {
            missingId = R.id.chipGroup;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroup);
            if (chipGroup != null) {
                missingId = R.id.chipUnread;
                Chip chipUnread = (Chip) ViewBindings.findChildViewById(view, R.id.chipUnread);
                if (chipUnread != null) {
                    missingId = R.id.rvNotification;
                    RecyclerView rvNotification = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvNotification);
                    if (rvNotification != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            // The per-view lookups above only prove that each child exists; the
                            // binding itself is built from the root, and the cast assumes that
                            // root is a CoordinatorLayout.
                            FragmentNotificationBinding binding = FragmentNotificationBinding.bind(root);
                            this.binding = binding;

                            rvNotification.setLayoutManager(new LinearLayoutManager(requireContext()));
                            // The adapter receives this fragment as its NotificationListener.
                            this.notificationAdapter = new NotificationAdapter(this);

                            rvNotification.setAdapter(this.notificationAdapter);
                            // Declares that adapter changes do not alter the RecyclerView's own
                            // size, which lets it skip re-measuring itself on updates.
                            rvNotification.setHasFixedSize(true);

                            ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ClickDispatcher4(this, 15));

                            // مشاهده داده‌ها از ویومودل
                            getViewModel().unreadCount.observe(getViewLifecycleOwner(), new ResultObserver2(this, 22));

                            ((ChipGroup) binding.chipGroup).setOnCheckedChangeListener(this);
                            return;
                        }
                    }
                }
            }
        }
        // missingId holds the last id set before the failed lookup, so the error names the first
        // absent view; for example, it names the toolbar when the four views before it exist.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The first call makes the ViewModelLazy fetch or create the view model through the owner's
     * store and factory; later calls return the cached instance.
     */
    public final NotificationViewModel getViewModel() {
        return (NotificationViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public NotificationFragment() {
        super(R.layout.fragment_notification);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        // All three providers share ownerLazy, so the store, extras and factory are resolved from
        // the same owner, which FragmentProvider makes this fragment.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void onNotificationSelected(Notification clickedNotification) {
        onNotificationClicked(clickedNotification);
    }

    public final void onNotificationClicked(Notification clickedNotification) {
    }
}
