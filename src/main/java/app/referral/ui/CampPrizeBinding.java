package app.referral.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of a camp-prize row (layout item_camp_prizes), bound by hand in CampPrizesAdapter. */
public final class CampPrizeBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView description;
    public final TextView title;

    public CampPrizeBinding(RelativeLayout root, ImageView icon, TextView description, TextView title, int variant) {
        this.root = root;
        this.icon = icon;
        this.description = description;
        this.title = title;
    }
}
