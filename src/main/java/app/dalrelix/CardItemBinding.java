package app.dalrelix;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** Views of a bank-card row (layout item_card), bound by hand in CardAdapter. */
public final class CardItemBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnDelete;
    public final ImageView imgBank;
    public final ImageView imgStatus;
    public final TextView txtNumber;
    public final TextView txtRow;

    public CardItemBinding(LinearLayout rootView, MaterialButton btnDelete, ImageView imgBank, ImageView imgStatus, TextView txtNumber, TextView txtRow) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.imgBank = imgBank;
        this.imgStatus = imgStatus;
        this.txtNumber = txtNumber;
        this.txtRow = txtRow;
    }
}
