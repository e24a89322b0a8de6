package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

// The views of fragment_bottom_confirm (the confirm bottom sheet, ConfirmBottomSheet), bound by hand there;
// R8 gave the deposit row's binding (item_deposit, DepositListAdapter) the same class, so its views stand here too.
public final class NotificationBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnCancel;
    public final ImageView btnClose;
    public final AppCompatButton btnSubmit;
    public final TextView txtContent;
    public final TextView txtTitle;
    public final View divider;
    public final TextView abbreviationView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;

    public NotificationBinding(ConstraintLayout rootView, AppCompatButton btnCancel, ImageView btnClose,
            AppCompatButton btnSubmit, TextView txtContent, TextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
        this.divider = null;
        this.abbreviationView = null;
        this.amountView = null;
        this.dateView = null;
        this.statusView = null;
    }

    // The deposit row.
    public NotificationBinding(ConstraintLayout rootView, View divider, TextView abbreviationView, TextView amountView,
            TextView dateView, TextView statusView) {
        this.rootView = rootView;
        this.divider = divider;
        this.abbreviationView = abbreviationView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.btnCancel = null;
        this.btnClose = null;
        this.btnSubmit = null;
        this.txtContent = null;
        this.txtTitle = null;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
