/*
 * Applies three more trade-screen streams to the held TradeFragment, with the mode given at
 * construction choosing the handler. Mode 0 handles an open-order removal Resource: it reloads
 * open orders, saves user input for non-guests, refreshes the percent buttons, drops the row at
 * the returned position and updates the empty view, the cancel-all button and the open-order
 * count. Mode 1 shows a message when the market is reported empty and resets that flag. Other
 * modes rebuild the announcement strip, one inflated row with a close button per announcement.
 */
package app.trade.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.app.syrolia.R;
import api.Resource;
import com.app.syrolia.trade.Announcement;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.util.G;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.di.ErrorUtils;
import app.paging.AnnouncementBinding;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

/**
 * The caller must pair each mode with the matching LiveData, since onChanged casts without
 * checking: Resource for mode 0 and the default branch, Boolean for mode 1.
 */
public final class TradeDataObserver implements Observer {
    public final int mode;
    public final TradeFragment fragment;

    public TradeDataObserver(TradeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                final TradeFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                switch (resource.status) {
                    case SUCCESS: {
                        // 更新交易状态为市场状态
                        fragment.getViewModel().getOpenOrders();
                        if (!G.isGuest) {
                            fragment.getViewModel().saveUserInput();
                        }
                        // Whatever orderSide currently holds is passed through, including null.
                        fragment.updatePercentButtons(fragment.getViewModel().orderSide.getValue());
                        ListAdapter adapter = fragment.openOrderAdapter;
                        // resource.data carries the list position of the removed order; a null
                        // position becomes -1.
                        Integer position = (Integer) resource.data;
                        int index = position != null ? position.intValue() : -1;
                        // 按返回的位置从列表中移除订单
                        try {
                            // The adapter's current list is read-only, so it is copied into a
                            // mutable list before removal and the copy is submitted. If anything
                            // in this block throws, for example remove at index -1 or past the
                            // end, the exception is swallowed and the adapter keeps its list.
                            List list = CollectionsKt.toMutableList(adapter.getCurrentList());
                            ((ArrayList) list).remove(index);
                            adapter.submitList(list);
                        } catch (Exception ignored) {
                        }
                        // 8 is View.GONE and 0 View.VISIBLE; cancel-all starts hidden and is shown
                        // only for a non-guest whose adapter has at least one item.
                        int cancelAllVisibility = 8;
                        View btnCancelAll;
                        if (!G.isGuest) {
                            // 获取并设置RecyclerView的NotFound视图的可见性
                            View notFound = fragment.binding.notFound.notFound;
                            // The not-found view is visible when the adapter has no items and gone
                            // otherwise.
                            notFound.setVisibility(fragment.openOrderAdapter.getItemCount() == 0 ? 0 : 8);
                            btnCancelAll = fragment.binding.btnCancelAll;
                            if (fragment.openOrderAdapter.getItemCount() != 0) {
                                cancelAllVisibility = 0;
                            }
                        } else {
                            // 获取并设置RecyclerView的NotFound视图的可见性
                            fragment.binding.notFound.notFound.setVisibility(0);
                            btnCancelAll = fragment.binding.btnCancelAll;
                        }
                        btnCancelAll.setVisibility(cancelAllVisibility);
                        TextView txtOpenOrders = fragment.binding.txtOpenOrders;
                        // The item count fills the open_orders_n format string as its single
                        // argument.
                        Object[] args = new Object[1];
                        args[0] = fragment.openOrderAdapter.getItemCount();
                        txtOpenOrders.setText(fragment.getString(R.string.open_orders_n, args));
                        return;
                    }
                    case ERROR:
                        ErrorUtils.showMessage(fragment, resource.message);
                        return;
                    default:
                        return;
                }
            }
            case 1: {
                final TradeFragment fragment = this.fragment;
                Boolean isEmpty = (Boolean) obj;
                // Only TRUE shows the message; FALSE and null do nothing. After the message the
                // view model's marketEmpty flag is set back to FALSE.
                if (Objects.equals(isEmpty, Boolean.TRUE)) {
                    ErrorUtils.showMessage(fragment, "market is empty");
                    fragment.getViewModel().marketEmpty.setValue(Boolean.FALSE);
                    return;
                }
                return;
            }
            default: {
                final TradeFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                // 处理公告变更
                switch (resource.status) {
                    case SUCCESS: {
                        Collection data = (Collection) resource.data;
                        // A null or empty list returns before removeAllViews, so the announcements
                        // already on screen stay.
                        if (data == null || data.isEmpty())
                            return;
                        List<Announcement> list = (List<Announcement>) resource.data;
                        // Existing rows are cleared first so a new list does not add to the old
                        // rows.
                        fragment.binding.layoutAnnouncements.removeAllViews();
                        for (final Announcement announcement : list) {
                            LayoutInflater layoutInflater = fragment.getLayoutInflater();
                            View view = layoutInflater.inflate(R.layout.layout_announcement, fragment.binding.layoutAnnouncements, false);
                            // missingId records which lookup failed, so the exception names
                            // btnClose when it is absent and txtAnnouncement when only that view
                            // is absent.
                            int missingId = R.id.btnClose;
                            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
                            if (btnClose != null) {
                                // The inflated root is cast to LinearLayout, so the layout's root
                                // view must be one; it is passed twice to AnnouncementBinding.
                                LinearLayout layout = (LinearLayout) view;
                                missingId = R.id.txtAnnouncement;
                                TextView txtAnnouncement = (TextView) ViewBindings.findChildViewById(view, R.id.txtAnnouncement);
                                if (txtAnnouncement != null) {
                                    AnnouncementBinding announcementBinding = new AnnouncementBinding(layout, btnClose, layout, txtAnnouncement, 5);
                                    fragment.binding.layoutAnnouncements.addView(announcementBinding.getRoot());
                                    txtAnnouncement.setText(announcement.getContent());
                                    // The close listener gets the fragment, this row's binding and
                                    // its announcement.
                                    btnClose.setOnClickListener(new AnnouncementClickListener(fragment, announcementBinding, announcement));
                                    // Skips the throw below once both child views are found.
                                    continue;
                                }
                            }
                            String resourceName = view.getResources().getResourceName(missingId);
                            // Thrown when either child view is missing; it ends the loop, so later
                            // announcements are not added.
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        return;
                    }
                    case ERROR:
                        ErrorUtils.showMessage(fragment, resource.message);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
