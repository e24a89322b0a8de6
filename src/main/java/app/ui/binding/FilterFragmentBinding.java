package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

// The views of the history filter screen (FilterFragment), bound by hand there.
public final class FilterFragmentBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnClose;
    public final TextView btnCurrency;
    public final TextView btnCurrency2;
    public final TextView btnFrom;
    public final TextView btnMarket;
    // The market picker (MarketPickerDialog) writes the chosen pair here: the market button's text.
    public final TextView marketText;
    public final Button btnReset;
    public final MaterialButton btnSubmit;
    public final TextView btnTo;
    public final Chip chip1;
    public final Chip chip2;
    public final Chip chip3;
    public final ChipGroup chipGroup;
    public final Group groupCoins;
    public final Group groupMarket;

    public FilterFragmentBinding(ConstraintLayout rootView, ImageView btnClose, TextView btnCurrency,
            TextView btnCurrency2, TextView btnFrom, TextView btnMarket, Button btnReset, MaterialButton btnSubmit,
            TextView btnTo, Chip chip1, Chip chip2, Chip chip3, ChipGroup chipGroup, Group groupCoins,
            Group groupMarket) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCurrency = btnCurrency;
        this.btnCurrency2 = btnCurrency2;
        this.btnFrom = btnFrom;
        this.btnMarket = btnMarket;
        this.marketText = btnMarket;
        this.btnReset = btnReset;
        this.btnSubmit = btnSubmit;
        this.btnTo = btnTo;
        this.chip1 = chip1;
        this.chip2 = chip2;
        this.chip3 = chip3;
        this.chipGroup = chipGroup;
        this.groupCoins = groupCoins;
        this.groupMarket = groupMarket;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
