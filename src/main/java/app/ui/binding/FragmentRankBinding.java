package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

// The views of fragment_rank_page (the rating dialog), bound by hand in RankDialogFragment.onCreateView;
// R8 gave the social-network sheet's binding (SocialNetworkSheet) the same class, so its views stand here too.
public final class FragmentRankBinding {
    public final ConstraintLayout rootView;
    public final Button cancelButton;
    public final ImageView closeButton;
    public final MaterialButton submitButton;
    public final LinearLayout ratingLayout1;
    public final LinearLayout ratingLayout2;
    public final LinearLayout ratingLayout3;
    public final LinearLayout ratingLayout4;
    public final LinearLayout ratingLayout5;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final TextView contentText;
    public final TextView titleText;
    public final ConstraintLayout root;
    public final ImageView btnClose;
    public final ConstraintLayout eita;
    public final ConstraintLayout instagram;
    public final ConstraintLayout rubika;
    public final ConstraintLayout telegram;
    public final ConstraintLayout twitter;

    public FragmentRankBinding(ConstraintLayout rootView, Button cancelButton, ImageView closeButton,
            MaterialButton submitButton, LinearLayout ratingLayout1, LinearLayout ratingLayout2,
            LinearLayout ratingLayout3, LinearLayout ratingLayout4, LinearLayout ratingLayout5,
            ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5,
            TextView contentText, TextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.ratingLayout1 = ratingLayout1;
        this.ratingLayout2 = ratingLayout2;
        this.ratingLayout3 = ratingLayout3;
        this.ratingLayout4 = ratingLayout4;
        this.ratingLayout5 = ratingLayout5;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.contentText = contentText;
        this.titleText = titleText;
        this.root = rootView;
        this.btnClose = closeButton;
        this.eita = null;
        this.instagram = null;
        this.rubika = null;
        this.telegram = null;
        this.twitter = null;
    }

    // The social-network sheet: its links (each a ConstraintLayout) and the close button.
    public FragmentRankBinding(ConstraintLayout rootView, ImageView btnClose, View divider1, View divider2,
            View divider4, ConstraintLayout eita, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ConstraintLayout instagram,
            ConstraintLayout rubika, ConstraintLayout telegram, TextView textView103, ConstraintLayout twitter) {
        this.rootView = rootView;
        this.root = rootView;
        this.btnClose = btnClose;
        this.closeButton = btnClose;
        this.eita = eita;
        this.instagram = instagram;
        this.rubika = rubika;
        this.telegram = telegram;
        this.twitter = twitter;
        this.titleText = textView103;
        this.cancelButton = null;
        this.submitButton = null;
        this.ratingLayout1 = null;
        this.ratingLayout2 = null;
        this.ratingLayout3 = null;
        this.ratingLayout4 = null;
        this.ratingLayout5 = null;
        this.star1 = null;
        this.star2 = null;
        this.star3 = null;
        this.star4 = null;
        this.star5 = null;
        this.contentText = null;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
