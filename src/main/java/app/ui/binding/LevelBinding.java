package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of the user-level screen (layout fragment_level), bound by hand in LevelFragment; the fields carry
 * the names LevelFragment and its limitation observer (ResultObserver case 0) use.
 */
public final class LevelBinding {
    public final TextView allLevelsButton;
    public final ImageView imgLevel1;
    public final ImageView imgLevel2;
    public final ImageView imgLevel3;
    public final ImageView imgLevel4;
    public final ImageView imgLevel5;
    public final ProgressBar progress24h;
    public final ProgressBar progress30d;
    public final Toolbar toolbar;
    public final TextView txt24HourUpgrade;
    public final TextView txt30DayUpgrade;
    public final TextView txtDailyOther;
    public final TextView txtDailyTmn;
    public final TextView txtLevel;
    public final TextView txtMakerFee;
    public final TextView txtMonthlyCap;
    public final TextView txtTakerFee;
    public final TextView txtTotalDaily;
    public final TextView txtTotalMonthly;
    /** The limit rows, hidden until the limitations arrive: the five level labels, then the four withdraw limits and the monthly cap. */
    public final View row1;
    public final View row2;
    public final View row3;
    public final View row4;
    public final View row5;
    public final View row6;
    public final View row7;
    public final View row8;
    public final View row9;
    public final View row10;

    public LevelBinding(TextView btnAllUserLevels, ImageView item1, ImageView item2, ImageView item3, ImageView item4,
                        ImageView item5, ProgressBar progress24Hour, ProgressBar progress30Day, TextView textView4,
                        TextView textView5, TextView textView6, TextView textView7, TextView textView8, Toolbar toolbar,
                        TextView txt24HourUpgrade, TextView txt30DayUpgrade, TextView txtDailyWithdrawOther,
                        TextView txtDailyWithdrawTmn, TextView txtLevel, TextView txtMakerFee, TextView txtMonthlyCap,
                        TextView txtTakerFee, TextView txtTotalDailyWithdraw, TextView txtTotalMonthlyWithdraw) {
        this.allLevelsButton = btnAllUserLevels;
        this.imgLevel1 = item1;
        this.imgLevel2 = item2;
        this.imgLevel3 = item3;
        this.imgLevel4 = item4;
        this.imgLevel5 = item5;
        this.progress24h = progress24Hour;
        this.progress30d = progress30Day;
        this.toolbar = toolbar;
        this.txt24HourUpgrade = txt24HourUpgrade;
        this.txt30DayUpgrade = txt30DayUpgrade;
        this.txtDailyOther = txtDailyWithdrawOther;
        this.txtDailyTmn = txtDailyWithdrawTmn;
        this.txtLevel = txtLevel;
        this.txtMakerFee = txtMakerFee;
        this.txtMonthlyCap = txtMonthlyCap;
        this.txtTakerFee = txtTakerFee;
        this.txtTotalDaily = txtTotalDailyWithdraw;
        this.txtTotalMonthly = txtTotalMonthlyWithdraw;
        this.row1 = textView4;
        this.row2 = textView5;
        this.row3 = textView6;
        this.row4 = textView7;
        this.row5 = textView8;
        this.row6 = txtDailyWithdrawTmn;
        this.row7 = txtDailyWithdrawOther;
        this.row8 = txtTotalDailyWithdraw;
        this.row9 = txtTotalMonthlyWithdraw;
        this.row10 = txtMonthlyCap;
    }
}
