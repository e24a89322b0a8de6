package app.dalrelix;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of the card list's header row (layout item_card_header), bound by hand in CardAdapter. */
public final class CardHeaderBinding {
    public final LinearLayout rootView;
    public final TextView btnDelete;
    public final TextView imgStatus;
    public final TextView txtBank;
    public final TextView txtNumber;
    public final TextView txtRow;

    public CardHeaderBinding(LinearLayout rootView, TextView btnDelete, TextView imgStatus, TextView txtBank, TextView txtNumber, TextView txtRow) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.imgStatus = imgStatus;
        this.txtBank = txtBank;
        this.txtNumber = txtNumber;
        this.txtRow = txtRow;
    }
}
