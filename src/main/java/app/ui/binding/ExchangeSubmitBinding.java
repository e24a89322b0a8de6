package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the exchange confirmation sheet (layout fragment_exchange_submit), bound by hand in ExchangeSubmitFragment:
 * the change-point note, the amounts and prices, the hint box, the buttons and the progress overlay.
 */
public final class ExchangeSubmitBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout changePoint;
    public final TextView changePointText;
    public final Button btnCancel;
    public final ImageView btnClose;
    public final TextView btnOpenExplainMore;
    public final MaterialButton btnSubmit;
    public final ConstraintLayout containerHint;
    public final TextView hintBody;
    public final TextView hintTitle;
    public final TextView price1Title;
    public final TextView price1Value;
    public final TextView price2Title;
    public final TextView price2Value;
    public final FrameLayout progressbar;
    public final TextView txtAmount;
    public final TextView txtFrom;
    public final TextView txtRatio;

    public ExchangeSubmitBinding(ConstraintLayout root, LinearLayout changePoint, TextView changePointText, Button btnCancel, ImageView btnClose, TextView btnOpenExplainMore, MaterialButton btnSubmit, ConstraintLayout containerHint, TextView hintBody, TextView hintTitle, TextView price1Title, TextView price1Value, TextView price2Title, TextView price2Value, FrameLayout progressbar, TextView txtAmount, TextView txtFrom, TextView txtRatio) {
        this.root = root;
        this.changePoint = changePoint;
        this.changePointText = changePointText;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnOpenExplainMore = btnOpenExplainMore;
        this.btnSubmit = btnSubmit;
        this.containerHint = containerHint;
        this.hintBody = hintBody;
        this.hintTitle = hintTitle;
        this.price1Title = price1Title;
        this.price1Value = price1Value;
        this.price2Title = price2Title;
        this.price2Value = price2Value;
        this.progressbar = progressbar;
        this.txtAmount = txtAmount;
        this.txtFrom = txtFrom;
        this.txtRatio = txtRatio;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
