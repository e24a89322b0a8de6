package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// The views of fragment_chart_setting (the chart-source dialog, ChartSettingDialog), bound by hand there.
public final class FragmentGlobalBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout autoSelect;
    public final ConstraintLayout bitycleSelect;
    public final ImageView btnClose;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final TextView textView104;
    public final TextView textView105;
    public final ConstraintLayout tvSelect;
    public final TextView txtTitle;

    public FragmentGlobalBinding(ConstraintLayout rootView, ConstraintLayout autoSelect, ConstraintLayout bitycleSelect,
            ImageView btnClose, ImageView imageView2, ImageView imageView3, TextView textView104,
            TextView textView105, ConstraintLayout tvSelect, TextView txtTitle) {
        this.rootView = rootView;
        this.autoSelect = autoSelect;
        this.bitycleSelect = bitycleSelect;
        this.btnClose = btnClose;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView104 = textView104;
        this.textView105 = textView105;
        this.tvSelect = tvSelect;
        this.txtTitle = txtTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
