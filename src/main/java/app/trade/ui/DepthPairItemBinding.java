package app.trade.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a market row of the market picker (res/layout/item_depth_pair.xml), bound by hand in {@link DepthAdapter}.
 * The merged click case reads the favourite star as {@code rowView}: the same view as {@code btnFavorite}.
 */
public final class DepthPairItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnFavorite;
    public final ImageView imgCoin;
    public final TextView txtPercent;
    public final TextView txtPrice;
    public final TextView txtSymbol;
    public final ImageView rowView;

    public DepthPairItemBinding(ConstraintLayout rootView, ImageView btnFavorite, ImageView imgCoin, TextView txtPercent, TextView txtPrice, TextView txtSymbol) {
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
        this.imgCoin = imgCoin;
        this.txtPercent = txtPercent;
        this.txtPrice = txtPrice;
        this.txtSymbol = txtSymbol;
        this.rowView = btnFavorite;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
