package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one alert-type row (layout item_alert_type), bound by hand in app.deposit.tasks.AlertTypeAdapter. */
public final class AlertTypeItemBinding {
    private final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView txtDesc;
    public final TextView txtInactive;
    public final TextView txtName;
    public final ImageView vipIcon;

    public AlertTypeItemBinding(ConstraintLayout rootView, ImageView icon, TextView txtDesc, TextView txtInactive,
                                TextView txtName, ImageView vipIcon) {
        this.rootView = rootView;
        this.icon = icon;
        this.txtDesc = txtDesc;
        this.txtInactive = txtInactive;
        this.txtName = txtName;
        this.vipIcon = vipIcon;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
