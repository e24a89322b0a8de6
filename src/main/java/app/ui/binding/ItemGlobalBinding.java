package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_success, under the name SuccessDialogFragment gives it (R8 merged the bindings of the layouts
 * of this shape; variant says which one built it). a() is getRoot().
 */
public final class ItemGlobalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final LottieAnimationView confetti;

    @NonNull
    public final LottieAnimationView imgIcon;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtTitle;

    public final int variant;

    public ItemGlobalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull ImageView btnClose,
            @NonNull MaterialButton btnSubmit, @NonNull LottieAnimationView confetti, @NonNull LottieAnimationView imgIcon,
            @NonNull TextView txtContent, @NonNull TextView txtTitle, int variant) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.confetti = confetti;
        this.imgIcon = imgIcon;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
        this.variant = variant;
    }

    /** The root view (R8's name for getRoot). */
    @NonNull
    public ConstraintLayout a() {
        return rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
