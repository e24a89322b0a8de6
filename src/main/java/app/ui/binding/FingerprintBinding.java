package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_message_sheet, under the name the message sheets give it (InfoBottomSheet, MessageSheet).
 * The two sheets name the same views differently; the second names are the same objects.
 */
public final class FingerprintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final MaterialButton btnCancel;

    /** Same view as txtTitle. */
    @NonNull
    public final TextView titleText;

    /** Same view as txtContent. */
    @NonNull
    public final TextView contentText;

    /** Same view as btnSubmit. */
    @NonNull
    public final MaterialButton submitButton;

    /** Same view as btnCancel. */
    @NonNull
    public final MaterialButton cancelButton;

    private FingerprintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull TextView txtTitle,
            @NonNull TextView txtContent, @NonNull MaterialButton btnSubmit, @NonNull MaterialButton btnCancel) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.txtTitle = txtTitle;
        this.txtContent = txtContent;
        this.btnSubmit = btnSubmit;
        this.btnCancel = btnCancel;
        this.titleText = txtTitle;
        this.contentText = txtContent;
        this.submitButton = btnSubmit;
        this.cancelButton = btnCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message_sheet, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingerprintBinding bind(@NonNull View rootView) {
        int id = R.id.btnClose;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle != null) {
                id = R.id.txtContent;
                TextView txtContent = ViewBindings.findChildViewById(rootView, id);
                if (txtContent != null) {
                    id = R.id.btnSubmit;
                    MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
                    if (btnSubmit != null) {
                        id = R.id.btnCancel;
                        MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
                        if (btnCancel != null) {
                            return new FingerprintBinding((ConstraintLayout) rootView, btnClose, txtTitle, txtContent, btnSubmit, btnCancel);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
