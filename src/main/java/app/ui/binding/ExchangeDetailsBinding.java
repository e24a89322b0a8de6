package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of an exchange's details (res/layout/fragment_exchange_details.xml), bound by hand in ExchangeDetailsFragment.
 * The merged observer case names some views by their role; those names are the same views.
 */
public final class ExchangeDetailsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextView WhatWillHappen;
    public final Button btnCancel;
    public final ConstraintLayout constraintLayout5;
    public final TextView convertToTitle;
    public final TextView detailsTitle;
    public final TextView ratioTitle;
    public final SwipeRefreshLayout swipeRefresh;
    /** swipeRefresh, under the name the stop-refresh action uses. */
    public final SwipeRefreshLayout refreshLayout;
    public final TextView textView10;
    public final TextView textView38;
    public final TextView textView42;
    public final TextView textView43;
    public final Toolbar toolbar;
    public final TextView txtDate;
    public final TextView txtExeTime;
    public final TextView txtExeTimeTitle;
    public final TextView txtFrom;
    public final TextView txtFrom2;
    public final TextView txtFromPrice;
    public final TextView txtFromTitle;
    public final TextView txtRatio;
    public final TextView txtStatus;
    public final TextView txtTo;
    public final TextView txtTo2;
    public final TextView txtToPrice;
    public final TextView txtToTitle;
    public final TextView txtType;
    public final TextView lblExeTime;
    public final TextView txtDoneLabel;
    public final ConstraintLayout rowRate;
    public final TextView txtPriceLabel1;
    public final TextView txtPriceValue1;
    public final TextView txtPriceLabel2;
    public final TextView txtPriceValue2;
    public final TextView lblPrice;
    public final TextView txtPrice;
    public final TextView txtTs;
    public final TextView txtFromDetail;
    public final TextView txtToDetail;

    public ExchangeDetailsBinding(CoordinatorLayout rootView, TextView WhatWillHappen, Button btnCancel, ConstraintLayout constraintLayout5, TextView convertToTitle, TextView detailsTitle, TextView ratioTitle, SwipeRefreshLayout swipeRefresh, TextView textView10, TextView textView38, TextView textView42, TextView textView43, Toolbar toolbar, TextView txtDate, TextView txtExeTime, TextView txtExeTimeTitle, TextView txtFrom, TextView txtFrom2, TextView txtFromPrice, TextView txtFromTitle, TextView txtRatio, TextView txtStatus, TextView txtTo, TextView txtTo2, TextView txtToPrice, TextView txtToTitle) {
        this.rootView = rootView;
        this.WhatWillHappen = WhatWillHappen;
        this.btnCancel = btnCancel;
        this.constraintLayout5 = constraintLayout5;
        this.convertToTitle = convertToTitle;
        this.detailsTitle = detailsTitle;
        this.ratioTitle = ratioTitle;
        this.swipeRefresh = swipeRefresh;
        this.refreshLayout = swipeRefresh;
        this.textView10 = textView10;
        this.textView38 = textView38;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.toolbar = toolbar;
        this.txtDate = txtDate;
        this.txtExeTime = txtExeTime;
        this.txtExeTimeTitle = txtExeTimeTitle;
        this.txtFrom = txtFrom;
        this.txtFrom2 = txtFrom2;
        this.txtFromPrice = txtFromPrice;
        this.txtFromTitle = txtFromTitle;
        this.txtRatio = txtRatio;
        this.txtStatus = txtStatus;
        this.txtTo = txtTo;
        this.txtTo2 = txtTo2;
        this.txtToPrice = txtToPrice;
        this.txtToTitle = txtToTitle;
        this.txtType = WhatWillHappen;
        this.lblExeTime = txtExeTimeTitle;
        this.txtDoneLabel = convertToTitle;
        this.rowRate = constraintLayout5;
        this.txtPriceLabel1 = txtFromTitle;
        this.txtPriceValue1 = txtFromPrice;
        this.txtPriceLabel2 = txtToTitle;
        this.txtPriceValue2 = txtToPrice;
        this.lblPrice = ratioTitle;
        this.txtPrice = txtRatio;
        this.txtTs = txtDate;
        this.txtFromDetail = txtFrom2;
        this.txtToDetail = txtTo2;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
