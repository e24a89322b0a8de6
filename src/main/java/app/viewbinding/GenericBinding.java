package app.viewbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

// The views of item_slider (a home slider card, SliderAdapter): the card, its image and its title.
public final class GenericBinding {
    public final CardView root;
    public final ImageView image;
    public final TextView title;
    // Which R8-merged binding this stands for (4: the slider card).
    public final int kind;

    public GenericBinding(CardView root, ImageView image, TextView title, int kind) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.kind = kind;
    }

    public CardView getRoot() {
        return root;
    }
}
