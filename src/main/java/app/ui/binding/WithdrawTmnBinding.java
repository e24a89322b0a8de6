package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Views of the toman withdraw screen (res/layout/fragment_withdraw_tmn.xml), built by
 * WithdrawTmnFragment from the views it looks up. Its observers name some views by their role:
 * spinnerCard is the card spinner, btnWithdraw the submit button, balanceText the fee
 * (txtTransaction), resultText the amount received (txtRemain), and layoutFee/inputLayout and
 * layoutTotal/divider the progress shown while the fee and the amount received are computed.
 */
public final class WithdrawTmnBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final TextView btnAll;
    public final Button btnSubmit;
    public final EditText edtAmount;
    public final SpinKitView progressRemain;
    public final SpinKitView progressTransaction;
    public final SwipeRefreshLayout swipeRefresh;
    public final Spinner spinnerCards;
    public final Toolbar toolbar;
    public final TextView txtAvailable;
    public final TextView txtRemain;
    public final TextView txtSchedule;
    public final TextView txtTransaction;

    public final Spinner spinnerCard;
    public final Button btnWithdraw;
    public final TextView balanceText;
    public final TextView resultText;
    public final View layoutFee;
    public final View inputLayout;
    public final View layoutTotal;
    public final View divider;
    // The cards spinner under the name the spinner listener gives it (the same object).
    public final Spinner spinner;
    // The cards spinner under the name the touch listener (FragmentTouchListener case 0) gives it (the same object).
    public final Spinner cardSelector;

    public WithdrawTmnBinding(TextView btnAll, Button btnSubmit, EditText edtAmount, SpinKitView progressRemain,
            SpinKitView progressTransaction, SwipeRefreshLayout swipeRefresh, Spinner spinnerCards, Toolbar toolbar,
            TextView txtAvailable, TextView txtRemain, TextView txtSchedule, TextView txtTransaction) {
        this.root = swipeRefresh;
        this.btnAll = btnAll;
        this.btnSubmit = btnSubmit;
        this.edtAmount = edtAmount;
        this.progressRemain = progressRemain;
        this.progressTransaction = progressTransaction;
        this.swipeRefresh = swipeRefresh;
        this.spinnerCards = spinnerCards;
        this.toolbar = toolbar;
        this.txtAvailable = txtAvailable;
        this.txtRemain = txtRemain;
        this.txtSchedule = txtSchedule;
        this.txtTransaction = txtTransaction;
        this.spinnerCard = spinnerCards;
        this.btnWithdraw = btnSubmit;
        this.balanceText = txtTransaction;
        this.resultText = txtRemain;
        this.layoutFee = progressTransaction;
        this.inputLayout = progressTransaction;
        this.layoutTotal = progressRemain;
        this.divider = progressRemain;
        this.spinner = spinnerCards;
        this.cardSelector = spinnerCards;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.root;
    }
}
