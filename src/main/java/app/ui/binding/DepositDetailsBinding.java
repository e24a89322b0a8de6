package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Views of a deposit's details (res/layout/fragment_deposit_details.xml), bound by hand in DepositDetailsFragment. */
public final class DepositDetailsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final TextView txtAmount;
    public final TextView txtDate;
    public final TextView txtDepositMessage;
    public final TextView txtStatus;
    public final TextView txtStatus2;
    public final TextView txtTxid;

    public DepositDetailsBinding(CoordinatorLayout rootView, Toolbar toolbar, TextView txtAmount, TextView txtDate,
                                 TextView txtDepositMessage, TextView txtStatus, TextView txtStatus2, TextView txtTxid) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtDepositMessage = txtDepositMessage;
        this.txtStatus = txtStatus;
        this.txtStatus2 = txtStatus2;
        this.txtTxid = txtTxid;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
