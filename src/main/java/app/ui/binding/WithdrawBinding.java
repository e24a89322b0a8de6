package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

/**
 * Views of the crypto withdraw screen (res/layout/fragment_withdraw.xml): the network, the address and tag with their
 * errors, the amount, the withdrawable balance, fee, minimum and limits, and the submit button.
 */
public final class WithdrawBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView txtNetwork;
    public final android.widget.ImageView btnNetworkInfo;
    public final android.widget.TextView txtNote;
    public final android.widget.EditText edtAddress;
    public final android.widget.TextView btnPasteAddress;
    public final android.widget.ImageView btnScanAddress;
    public final android.widget.TextView txtAddressError;
    public final android.widget.LinearLayout tagContainer;
    public final android.widget.EditText edtTag;
    public final android.widget.ImageView btnScanTag;
    public final android.widget.TextView txtTagError;
    public final android.widget.LinearLayout amountLayout;
    public final android.widget.EditText edtValue;
    public final android.widget.TextView btnAll;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView txtFee;
    public final android.widget.TextView txtMinAmount;
    public final android.widget.TextView limitsText;
    public final android.widget.Button btnSubmit;

    private WithdrawBinding(CoordinatorLayout root, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView txtNetwork, android.widget.ImageView btnNetworkInfo, android.widget.TextView txtNote, android.widget.EditText edtAddress, android.widget.TextView btnPasteAddress, android.widget.ImageView btnScanAddress, android.widget.TextView txtAddressError, android.widget.LinearLayout tagContainer, android.widget.EditText edtTag, android.widget.ImageView btnScanTag, android.widget.TextView txtTagError, android.widget.LinearLayout amountLayout, android.widget.EditText edtValue, android.widget.TextView btnAll, android.widget.TextView balanceText, android.widget.TextView txtFee, android.widget.TextView txtMinAmount, android.widget.TextView limitsText, android.widget.Button btnSubmit) {
        this.root = root;
        this.toolbar = toolbar;
        this.txtNetwork = txtNetwork;
        this.btnNetworkInfo = btnNetworkInfo;
        this.txtNote = txtNote;
        this.edtAddress = edtAddress;
        this.btnPasteAddress = btnPasteAddress;
        this.btnScanAddress = btnScanAddress;
        this.txtAddressError = txtAddressError;
        this.tagContainer = tagContainer;
        this.edtTag = edtTag;
        this.btnScanTag = btnScanTag;
        this.txtTagError = txtTagError;
        this.amountLayout = amountLayout;
        this.edtValue = edtValue;
        this.btnAll = btnAll;
        this.balanceText = balanceText;
        this.txtFee = txtFee;
        this.txtMinAmount = txtMinAmount;
        this.limitsText = limitsText;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    public static WithdrawBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.txtNetwork;
            android.widget.TextView txtNetwork = ViewBindings.findChildViewById(rootView, id);
            if (txtNetwork == null) {
                break missingId;
            }
            id = R.id.btnNetworkInfo;
            android.widget.ImageView btnNetworkInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnNetworkInfo == null) {
                break missingId;
            }
            id = R.id.txtNote;
            android.widget.TextView txtNote = ViewBindings.findChildViewById(rootView, id);
            if (txtNote == null) {
                break missingId;
            }
            id = R.id.edtAddress;
            android.widget.EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }
            id = R.id.btnPasteAddress;
            android.widget.TextView btnPasteAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnPasteAddress == null) {
                break missingId;
            }
            id = R.id.btnScanAddress;
            android.widget.ImageView btnScanAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnScanAddress == null) {
                break missingId;
            }
            id = R.id.txtAddressError;
            android.widget.TextView txtAddressError = ViewBindings.findChildViewById(rootView, id);
            if (txtAddressError == null) {
                break missingId;
            }
            id = R.id.tagContainer;
            android.widget.LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }
            id = R.id.edtTag;
            android.widget.EditText edtTag = ViewBindings.findChildViewById(rootView, id);
            if (edtTag == null) {
                break missingId;
            }
            id = R.id.btnScanTag;
            android.widget.ImageView btnScanTag = ViewBindings.findChildViewById(rootView, id);
            if (btnScanTag == null) {
                break missingId;
            }
            id = R.id.txtTagError;
            android.widget.TextView txtTagError = ViewBindings.findChildViewById(rootView, id);
            if (txtTagError == null) {
                break missingId;
            }
            id = R.id.amountLayout;
            android.widget.LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }
            id = R.id.edtValue;
            android.widget.EditText edtValue = ViewBindings.findChildViewById(rootView, id);
            if (edtValue == null) {
                break missingId;
            }
            id = R.id.btnAll;
            android.widget.TextView btnAll = ViewBindings.findChildViewById(rootView, id);
            if (btnAll == null) {
                break missingId;
            }
            id = R.id.balanceText;
            android.widget.TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }
            id = R.id.txtFee;
            android.widget.TextView txtFee = ViewBindings.findChildViewById(rootView, id);
            if (txtFee == null) {
                break missingId;
            }
            id = R.id.txtMinAmount;
            android.widget.TextView txtMinAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtMinAmount == null) {
                break missingId;
            }
            id = R.id.limitsText;
            android.widget.TextView limitsText = ViewBindings.findChildViewById(rootView, id);
            if (limitsText == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            android.widget.Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            return new WithdrawBinding((CoordinatorLayout) rootView, toolbar, txtNetwork, btnNetworkInfo, txtNote, edtAddress, btnPasteAddress, btnScanAddress, txtAddressError, tagContainer, edtTag, btnScanTag, txtTagError, amountLayout, edtValue, btnAll, balanceText, txtFee, txtMinAmount, limitsText, btnSubmit);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
