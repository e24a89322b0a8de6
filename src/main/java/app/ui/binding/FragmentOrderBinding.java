package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.syrolia.databinding.EmptyStateBinding;

/** Views of an order's details and its trades (res/layout/fragment_order.xml), built by OrderFragment. */
public final class FragmentOrderBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button btnCancel;
    public final EmptyStateBinding notFound;
    public final RecyclerView rvTrade;
    public final Toolbar toolbar;
    public final TextView txtAmount;
    public final TextView txtMarket;
    public final TextView txtNumber;
    public final TextView txtPrice;
    public final TextView txtStatus;
    public final TextView txtTime;
    public final TextView txtType;

    public FragmentOrderBinding(CoordinatorLayout root, Button btnCancel, EmptyStateBinding notFound, RecyclerView rvTrade,
            Toolbar toolbar, TextView txtAmount, TextView txtMarket, TextView txtNumber, TextView txtPrice,
            TextView txtStatus, TextView txtTime, TextView txtType) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.notFound = notFound;
        this.rvTrade = rvTrade;
        this.toolbar = toolbar;
        this.txtAmount = txtAmount;
        this.txtMarket = txtMarket;
        this.txtNumber = txtNumber;
        this.txtPrice = txtPrice;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
        this.txtType = txtType;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
