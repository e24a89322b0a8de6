package app.kyc.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_social_network, under the name SocialNetworkSheet gives it (the decompiler reused FragmentRankBinding); built by the sheet from the views it looks up. */
public final class FragmentRankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider4;

    @NonNull
    public final ConstraintLayout eita;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ConstraintLayout instagram;

    @NonNull
    public final ConstraintLayout rubika;

    @NonNull
    public final ConstraintLayout telegram;

    @NonNull
    public final TextView textView103;

    @NonNull
    public final ConstraintLayout twitter;

    public FragmentRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull View divider1, @NonNull View divider2, @NonNull View divider4, @NonNull ConstraintLayout eita, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ConstraintLayout instagram, @NonNull ConstraintLayout rubika, @NonNull ConstraintLayout telegram, @NonNull TextView textView103, @NonNull ConstraintLayout twitter) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider4 = divider4;
        this.eita = eita;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.instagram = instagram;
        this.rubika = rubika;
        this.telegram = telegram;
        this.textView103 = textView103;
        this.twitter = twitter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
