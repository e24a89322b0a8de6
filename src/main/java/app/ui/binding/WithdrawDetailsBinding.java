package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

/** Views of a withdrawal's details (res/layout/fragment_withdraw_details.xml). */
public final class WithdrawDetailsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView btnCancel;
    public final android.widget.TextView txtAmount;
    public final android.widget.TextView txtStatus;
    public final android.widget.TextView txtStatusHeader;
    public final android.widget.TextView txtDate;
    public final android.widget.TextView txtTag;
    public final android.widget.TextView txtTagTitle;
    public final android.widget.TextView txtNetwork;
    public final android.widget.TextView txtNetworkTitle;
    public final android.widget.TextView txtFee;
    public final android.widget.TextView txtTxid;
    public final android.widget.TextView txtTxidTitle;
    public final android.widget.TextView txtAddress;
    public final android.widget.TextView txtAddressTitle;
    public final android.widget.TextView txtMessage;

    private WithdrawDetailsBinding(CoordinatorLayout root, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView btnCancel, android.widget.TextView txtAmount, android.widget.TextView txtStatus, android.widget.TextView txtStatusHeader, android.widget.TextView txtDate, android.widget.TextView txtTag, android.widget.TextView txtTagTitle, android.widget.TextView txtNetwork, android.widget.TextView txtNetworkTitle, android.widget.TextView txtFee, android.widget.TextView txtTxid, android.widget.TextView txtTxidTitle, android.widget.TextView txtAddress, android.widget.TextView txtAddressTitle, android.widget.TextView txtMessage) {
        this.root = root;
        this.toolbar = toolbar;
        this.btnCancel = btnCancel;
        this.txtAmount = txtAmount;
        this.txtStatus = txtStatus;
        this.txtStatusHeader = txtStatusHeader;
        this.txtDate = txtDate;
        this.txtTag = txtTag;
        this.txtTagTitle = txtTagTitle;
        this.txtNetwork = txtNetwork;
        this.txtNetworkTitle = txtNetworkTitle;
        this.txtFee = txtFee;
        this.txtTxid = txtTxid;
        this.txtTxidTitle = txtTxidTitle;
        this.txtAddress = txtAddress;
        this.txtAddressTitle = txtAddressTitle;
        this.txtMessage = txtMessage;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    public static WithdrawDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            android.widget.TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.txtAmount;
            android.widget.TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }
            id = R.id.txtStatus;
            android.widget.TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }
            id = R.id.txtStatusHeader;
            android.widget.TextView txtStatusHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtStatusHeader == null) {
                break missingId;
            }
            id = R.id.txtDate;
            android.widget.TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }
            id = R.id.txtTag;
            android.widget.TextView txtTag = ViewBindings.findChildViewById(rootView, id);
            if (txtTag == null) {
                break missingId;
            }
            id = R.id.txtTagTitle;
            android.widget.TextView txtTagTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTagTitle == null) {
                break missingId;
            }
            id = R.id.txtNetwork;
            android.widget.TextView txtNetwork = ViewBindings.findChildViewById(rootView, id);
            if (txtNetwork == null) {
                break missingId;
            }
            id = R.id.txtNetworkTitle;
            android.widget.TextView txtNetworkTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNetworkTitle == null) {
                break missingId;
            }
            id = R.id.txtFee;
            android.widget.TextView txtFee = ViewBindings.findChildViewById(rootView, id);
            if (txtFee == null) {
                break missingId;
            }
            id = R.id.txtTxid;
            android.widget.TextView txtTxid = ViewBindings.findChildViewById(rootView, id);
            if (txtTxid == null) {
                break missingId;
            }
            id = R.id.txtTxidTitle;
            android.widget.TextView txtTxidTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTxidTitle == null) {
                break missingId;
            }
            id = R.id.txtAddress;
            android.widget.TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }
            id = R.id.txtAddressTitle;
            android.widget.TextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtAddressTitle == null) {
                break missingId;
            }
            id = R.id.txtMessage;
            android.widget.TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }
            return new WithdrawDetailsBinding((CoordinatorLayout) rootView, toolbar, btnCancel, txtAmount, txtStatus, txtStatusHeader, txtDate, txtTag, txtTagTitle, txtNetwork, txtNetworkTitle, txtFee, txtTxid, txtTxidTitle, txtAddress, txtAddressTitle, txtMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
