package app.otp;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of a manual-setup guide page (layout item_manual), bound by hand in ManualListAdapter. */
public final class ManualPageBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgManual;

    public ManualPageBinding(ConstraintLayout rootView, ImageView imgManual, int variant) {
        this.rootView = rootView;
        this.imgManual = imgManual;
    }
}
